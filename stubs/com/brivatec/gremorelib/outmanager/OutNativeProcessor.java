package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/** Stand-in for the ad SDK's native ads, with no ad network: it logs the placement only. */
public class OutNativeProcessor {

    public static void showNativeAd(Activity activity, ViewGroup container, String placement) {
        Log.i("OutNativeProcessor", "showNativeAd " + placement);
    }
}
