// Stand-in for the Verizon Ads SDK's VASAds: only what the SDK calls; loads and shows nothing.
package com.verizon.ads;

public class VASAds {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    private static final SDKInfo SDK_INFO = new SDKInfo("0.0.0");

    public static SDKInfo getSDKInfo() {
        return SDK_INFO;
    }

    /** No site id: a stand-in is never initialised. */
    public static String getSiteId() {
        return null;
    }
}
