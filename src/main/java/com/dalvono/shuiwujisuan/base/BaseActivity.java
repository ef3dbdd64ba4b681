/*
 * Template for activities: onCreate sets the subclass's content view, then calls onActivityCreate,
 * initListener and initObserver in that order, so views exist before setup and setup comes before
 * listeners and observers.
 */
package com.dalvono.shuiwujisuan.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        onActivityCreate(savedInstanceState);
        initListener();
        initObserver();
    }

    protected abstract View getContentView();

    protected abstract void onActivityCreate(Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initObserver();

    /**
     * onCreate never calls this, so a subclass that wants a transparent status bar must call it
     * itself.
     */
    protected void setStatusBarTrans() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
