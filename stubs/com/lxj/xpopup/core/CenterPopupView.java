package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's centre popup, which no registry serves: show() inflates getImplLayoutId(),
 * calls onCreate() once and lays it centred on a dim backdrop over the activity's content.
 */
public abstract class CenterPopupView extends FrameLayout {

    public CenterPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public CenterPopupView show() {
        if (getChildCount() == 0) {
            View popup = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) popup.getLayoutParams()).gravity = Gravity.CENTER;
            addView(popup);
            onCreate();
        }
        if (getParent() == null) {
            ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).addView(this);
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
