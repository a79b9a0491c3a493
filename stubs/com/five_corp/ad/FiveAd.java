// Stand-in for the FIVE ad SDK's FiveAd: only what the SDK calls; loads and shows nothing.
package com.five_corp.ad;

public class FiveAd {
    private static final FiveAd SINGLETON = new FiveAd();

    public static FiveAd getSingleton() {
        return SINGLETON;
    }

    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getSdkSemanticVersion() {
        return "0.0.0";
    }
}
