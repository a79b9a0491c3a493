// Stand-in for the Pangle SDK's TTAdSdk: only what the SDK calls; loads and shows nothing.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
