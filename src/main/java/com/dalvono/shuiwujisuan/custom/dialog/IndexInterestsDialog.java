/*
 * Centre popup that inflates the interests layout and dismisses itself when its OK button is
 * clicked; the listener is attached in onCreate, after the layout exists.
 */
package com.dalvono.shuiwujisuan.custom.dialog;

import android.content.Context;

import com.dalvono.shuiwujisuan.R;
import com.lxj.xpopup.core.CenterPopupView;

public class IndexInterestsDialog extends CenterPopupView {

    public IndexInterestsDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_index_interests;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_interests_ok).setOnClickListener(v -> dismiss());
    }
}
