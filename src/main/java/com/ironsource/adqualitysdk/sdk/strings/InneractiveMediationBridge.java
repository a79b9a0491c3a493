package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

/** Bridge to the Inneractive SDK: its version and its SDK class. */
final class InneractiveMediationBridge extends PassiveBridge {
    InneractiveMediationBridge(String tag) {
        super(tag);
    }

    @Override
    public final String computeSdkVersion() {
        return InneractiveAdManager.getVersion();
    }

    @Override
    protected final Class findClass(String name) {
        // Only the exact name InneractiveAdManager resolves; any other name, including null, gives
        // null.
        return "InneractiveAdManager".equals(name) ? InneractiveAdManager.class : null;
    }
}
