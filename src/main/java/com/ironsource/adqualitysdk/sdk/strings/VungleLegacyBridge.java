package com.ironsource.adqualitysdk.sdk.strings;

import com.vungle.warren.BuildConfig;
import com.vungle.warren.VungleApiClient;

/** Bridge to the older Vungle SDK (com.vungle.warren): its version and its client class. */
final class VungleLegacyBridge extends PassiveBridge {
    VungleLegacyBridge(String tag) {
        super(tag);
    }

    @Override
    public final String computeSdkVersion() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    protected final Class findClass(String name) {
        // Only the client class resolves here; any other name gives null.
        return "VungleApiClient".equals(name) ? VungleApiClient.class : null;
    }
}
