// Stand-in for the Verizon Ads SDK's InterstitialAd: only what the SDK calls; loads and shows nothing.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession;

public class InterstitialAd {
    private final String placementId;
    private final AdSession adSession;

    public InterstitialAd(String placementId, AdSession adSession) {
        this.placementId = placementId;
        this.adSession = adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }
}
