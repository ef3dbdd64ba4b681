package com.brivatec.gremorelib;

/** Stand-in for the ad SDK's consent dialog callback. */
public interface IPolicyDialogCallback {
    void onCancel();

    void onClickUserPolicy();

    void onClickPrivacyPolicy();
}
