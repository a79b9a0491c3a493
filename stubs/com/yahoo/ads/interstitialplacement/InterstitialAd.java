// Stand-in for the Yahoo Mobile SDK's InterstitialAd: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.interstitialplacement;

import com.yahoo.ads.AdSession;

public class InterstitialAd {
    private String placementId;
    private AdSession adSession;

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    public interface InterstitialAdListener {
    }
}
