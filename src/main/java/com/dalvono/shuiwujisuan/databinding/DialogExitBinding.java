/*
 * Wraps the exit dialog layout: a LinearLayout root with an ad container and cancel, close and
 * exit buttons, each found once by id in the private constructor.
 */
package com.dalvono.shuiwujisuan.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dalvono.shuiwujisuan.R;

/** Binding for layout/dialog_exit.xml, as view binding generates it. */
public final class DialogExitBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout adContainer;

    public final Button btnCancel;

    public final Button btnClose;

    public final Button btnExit;

    private DialogExitBinding(LinearLayout rootView) {
        this.rootView = rootView;
        adContainer = rootView.findViewById(R.id.ad_container);
        btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnClose = rootView.findViewById(R.id.btn_close);
        btnExit = rootView.findViewById(R.id.btn_exit);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogExitBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root tag's layout attributes are dropped; the caller,
        // such as a dialog's setContentView, attaches getRoot().
        return new DialogExitBinding((LinearLayout) inflater.inflate(R.layout.dialog_exit, null, false));
    }
}
