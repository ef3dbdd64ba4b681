package com.brivatec.gremorelib;

/** Stand-in for the ad SDK's interstitial listener. */
public interface IShowListener {
    void onAdEnd();
}
