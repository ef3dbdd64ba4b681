/*
 * Shows one bundled HTML page in a WebView; the view made in getContentView is kept in a field so
 * onActivityCreate, which runs after the content is set, can load it.
 */
package com.dalvono.shuiwujisuan.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.dalvono.shuiwujisuan.R;
import com.dalvono.shuiwujisuan.base.BaseActivity;

public class WebActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected View getContentView() {
        webView = new WebView(this);
        return webView;
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        // getIntExtra gives 0 when the extra is missing; only 1 picks the privacy policy, every
        // other value opens the user agreement.
        if (getIntent().getIntExtra("type", 0) == 1) {
            setTitle(R.string.privacy_policy);
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else {
            setTitle(R.string.user_agreement);
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initObserver() {

    }
}
