// Stand-in for the Pangle SDK's PAGSdk: only what the SDK calls; loads and shows nothing.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getSDKVersion() {
        return "0.0.0";
    }
}
