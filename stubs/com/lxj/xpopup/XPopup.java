package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

/** Stand-in for XPopup (not served): the builder hands back the popup, which shows itself. */
public class XPopup {

    public static class Builder {

        public Builder(Context context) {
        }

        public CenterPopupView asCustom(CenterPopupView popupView) {
            return popupView;
        }
    }
}
