// Stand-in for the Google Mobile Ads SDK's MobileAds: only what the SDK calls; loads and shows nothing.
package com.google.android.gms.ads;

public class MobileAds {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    private static final VersionInfo VERSION = new VersionInfo(0, 0, 0);

    public static String getVersionString() {
        return VERSION.toString();
    }

    public static VersionInfo getVersion() {
        return VERSION;
    }
}
