package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.util.Log;

import com.brivatec.gremorelib.IShowListener;

/** Stand-in for the ad SDK's interstitials, with no ad network: it logs and ends at once. */
public class OutIntAdProcessor {
    private static final String TAG = "OutIntAdProcessor";

    public static void showTwoIntAd(Activity activity, String placement, IShowListener listener) {
        Log.i(TAG, "showTwoIntAd " + placement);
        if (listener != null) {
            listener.onAdEnd();
        }
    }

    public static void showTwoIntAd(Activity activity, String placement) {
        showTwoIntAd(activity, placement, null);
    }

    public static void showSingleIntAd(Activity activity, String placement) {
        Log.i(TAG, "showSingleIntAd " + placement);
    }
}
