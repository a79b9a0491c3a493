package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.provider.Settings;

/**
 * Key parts that come from the app's context.
 */
final class ContextKeys {
    private ContextKeys() {
    }

    /** The app's Android id on this device ("" when the system gives none). */
    static String derive(Context context) {
        // The id comes through the context's content resolver, so context must not be null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
