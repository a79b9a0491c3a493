package com.ironsource.adqualitysdk.sdk.strings;

import android.util.Base64;

/**
 * Standard Base64 (no line breaks) between bytes and text.
 */
final class Base64Codec {
    private Base64Codec() {
    }

    static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Throws IllegalArgumentException when the text is not valid Base64.
     */
    static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
