package com.ironsource.adqualitysdk.sdk.strings;

import com.vungle.ads.BuildConfig;
import com.vungle.ads.internal.network.VungleApiClient;

/** Bridge to the Vungle SDK (com.vungle.ads): its version and its client class. */
final class VungleBridge extends PassiveBridge {
    VungleBridge(String tag) {
        super(tag);
    }

    @Override
    public final String computeSdkVersion() {
        // Taken from the Vungle SDK's BuildConfig rather than from a runtime call.
        return BuildConfig.VERSION_NAME;
    }

    @Override
    protected final Class findClass(String name) {
        // Only "VungleApiClient" resolves; every other name gives null.
        return "VungleApiClient".equals(name) ? VungleApiClient.class : null;
    }
}
