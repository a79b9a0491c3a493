package com.ironsource.adqualitysdk.sdk.strings;

import com.smaato.sdk.core.SmaatoSdk;

/** Bridge to the Smaato SDK: its version and its SDK class. */
final class SmaatoBridge extends PassiveBridge {
    SmaatoBridge(String tag) {
        super(tag);
    }

    @Override
    public final String computeSdkVersion() {
        return SmaatoSdk.getVersion();
    }

    @Override
    protected final Class findClass(String name) {
        // Only the exact name "SmaatoSdk" maps to a class. Any other name, including null, yields
        // null.
        return "SmaatoSdk".equals(name) ? SmaatoSdk.class : null;
    }
}
