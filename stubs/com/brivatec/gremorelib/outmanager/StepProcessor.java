/*
 * Builds in code a non-cancelable consent dialog whose four buttons call the callback or dismiss
 * it; the stop and destroy steps only log.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivatec.gremorelib.IPolicyDialogCallback;

/**
 * Stand-in for the ad SDK's home steps: stepInitHome shows a plain consent dialog whose choices
 * call the callback; the other steps only log.
 */
public class StepProcessor {
    private static final String TAG = "StepProcessor";

    public static void stepInitHome(Activity activity, IPolicyDialogCallback callback) {
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(activity);
        message.setText("请阅读并同意下列条款");
        layout.addView(message);
        addChoice(layout, "用户协议", v -> callback.onClickUserPolicy());
        addChoice(layout, "隐私政策", v -> callback.onClickPrivacyPolicy());
        addChoice(layout, "不同意", v -> {
            dialog.dismiss();
            callback.onCancel();
        });
        addChoice(layout, "同意", v -> dialog.dismiss());
        dialog.setContentView(layout);
        dialog.show();
    }

    private static void addChoice(LinearLayout layout, String text, View.OnClickListener listener) {
        Button button = new Button(layout.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
    }

    public static void stepStopHome() {
        Log.i(TAG, "stepStopHome");
    }

    public static void stepDestroyHome() {
        Log.i(TAG, "stepDestroyHome");
    }
}
