package com.ironsource.adqualitysdk.sdk.strings;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Tells whether a touch's raw position lies on the screen. */
final class TouchValidator {
    private TouchValidator() {
    }

    static boolean isValidTouch(int rawX, int rawY) {
        // System display metrics cover the whole screen rather than one window.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The bounds are half-open: on a screen 1080 pixels wide, x from 0 to 1079 passes and 1080
        // fails.
        return rawX >= 0 && rawY >= 0 && rawX < metrics.widthPixels && rawY < metrics.heightPixels;
    }
}
