/*
 * Dialog base that builds its view binding in onCreate, shows the binding's root and only then
 * calls initData, so dialogBinding stays null until the dialog is first created.
 */
package com.dalvono.shuiwujisuan.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingDialog<T extends ViewBinding> extends Dialog {
    protected T dialogBinding;

    public BaseBindingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBinding = getViewBinding();
        setContentView(dialogBinding.getRoot());
        initData();
    }

    public abstract T getViewBinding();

    public abstract void initData();
}
