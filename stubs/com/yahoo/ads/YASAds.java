// Stand-in for the Yahoo Mobile SDK's YASAds: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads;

public class YASAds {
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
