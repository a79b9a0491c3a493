package com.ironsource.adqualitysdk.sdk.strings;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** Bridge to the Pangle SDK, new (PAGSdk) or old (TTAdSdk): its version and its SDK classes. */
final class PangleBridge extends PassiveBridge {
    PangleBridge(String tag) {
        super(tag);
    }

    @Override
    public final String computeSdkVersion() {
        // If PAGSdk is absent at runtime, the call raises a LinkageError and the version comes
        // from TTAdSdk instead.
        try {
            return PAGSdk.getSDKVersion();
        } catch (LinkageError noPagSdk) {
            return TTAdSdk.getAdManager().getSDKVersion();
        }
    }

    @Override
    protected final Class findClass(String name) {
        switch (name) {
            case "PAGSdk":
                return PAGSdk.class;
            case "TTAdSdk":
                return TTAdSdk.class;
            // Any other name gives null.
            default:
                return null;
        }
    }
}
