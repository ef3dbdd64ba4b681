package com.lorvirel.mylib.event;

import java.io.Serializable;

/**
 * An event that carries a tab position; MainActivity selects the tab at that index, 0 to 3.
 */
public class SelectPositionEvent implements Serializable {
    private int position;

    public int getPosition() {
        return position;
    }

    public SelectPositionEvent(int position) {
        this.position = position;
    }

    public SelectPositionEvent() {
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
