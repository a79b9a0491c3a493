// Stand-in for the Fyber FairBid SDK's Interstitial: only what the SDK calls; loads and shows nothing.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public class Interstitial {
    private static InterstitialListener listener;

    /** No ad is ever loaded by a stand-in. */
    public static boolean isAvailable(String placementId) {
        return false;
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }
}
