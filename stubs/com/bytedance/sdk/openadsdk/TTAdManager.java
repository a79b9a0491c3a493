// Stand-in for the Pangle SDK's TTAdManager: only what the SDK calls; loads and shows nothing.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public String getSDKVersion() {
        return "0.0.0";
    }
}
