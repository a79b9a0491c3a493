package com.ironsource.adqualitysdk.sdk.strings;

import tv.superawesome.sdk.publisher.AwesomeAds;

/** Bridge to the SuperAwesome SDK: its version and its SDK class. */
final class AwesomeAdsBridge extends PassiveBridge {
    AwesomeAdsBridge(String tag) {
        super(tag);
    }

    @Override
    public final String computeSdkVersion() {
        return AwesomeAds.getVersion();
    }

    @Override
    protected final Class findClass(String name) {
        // Only the exact name "AwesomeAds" resolves; any other name, null included, gives null.
        return "AwesomeAds".equals(name) ? AwesomeAds.class : null;
    }
}
