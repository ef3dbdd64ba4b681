package com.lorvirel.mylib.event;

import java.io.Serializable;

/**
 * An event that carries one integer money amount, set in the constructor or through the setter.
 */
public class AllMoneyEvent implements Serializable {
    private int money;

    public AllMoneyEvent() {
    }

    public int getMoney() {
        return money;
    }

    public AllMoneyEvent(int money) {
        this.money = money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
