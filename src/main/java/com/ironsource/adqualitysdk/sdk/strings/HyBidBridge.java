package com.ironsource.adqualitysdk.sdk.strings;

import net.pubnative.lite.sdk.HyBid;

/** Bridge to the HyBid SDK: its version and its SDK class. */
final class HyBidBridge extends PassiveBridge {
    HyBidBridge(String tag) {
        super(tag);
    }

    @Override
    public final String computeSdkVersion() {
        return HyBid.getSDKVersionInfo();
    }

    @Override
    protected final Class findClass(String name) {
        // Only the exact name "HyBid" resolves; every other name gets null.
        return "HyBid".equals(name) ? HyBid.class : null;
    }
}
