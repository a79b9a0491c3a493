// Stand-in for the maio SDK's MaioAds: only what the SDK calls; loads and shows nothing.
package jp.maio.sdk.android;

public class MaioAds {
    private static MaioAdsListenerInterface listener;

    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getSdkVersion() {
        return "0.0.0";
    }

    /**
     * This stub only stores the listener and never calls it, unlike maio, which reports its ad
     * events to it.
     */
    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        listener = maioAdsListener;
    }
}
