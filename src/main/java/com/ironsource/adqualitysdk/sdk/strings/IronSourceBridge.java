package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.utils.IronSourceUtils;

/** Bridge to the ironSource mediation SDK: its version and its SDK class. */
final class IronSourceBridge extends PassiveBridge {
    IronSourceBridge(String tag) {
        super(tag);
    }

    @Override
    public final String computeSdkVersion() {
        return IronSourceUtils.getSDKVersion();
    }

    @Override
    protected final Class findClass(String name) {
        return "IronSource".equals(name) ? IronSource.class : null;
    }
}
