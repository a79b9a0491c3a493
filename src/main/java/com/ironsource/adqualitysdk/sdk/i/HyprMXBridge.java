package com.ironsource.adqualitysdk.sdk.i;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.strings.PassiveBridge;

/** Bridge to the HyprMX SDK: its version and its placement type class. */
final class HyprMXBridge extends PassiveBridge {
    HyprMXBridge(String tag) {
        super(tag);
    }

    @Override
    public final String computeSdkVersion() {
        // The version comes from HyprMX's BuildConfig.
        return BuildConfig.VERSION_NAME;
    }

    @Override
    protected final Class findClass(String name) {
        // Only "PlacementType" resolves, to HyprMX's placement type class. Other names, and null,
        // give null.
        return "PlacementType".equals(name) ? PlacementType.class : null;
    }
}
