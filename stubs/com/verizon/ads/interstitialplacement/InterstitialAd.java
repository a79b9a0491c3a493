// Stand-in for the Verizon Ads SDK's InterstitialAd: only what the SDK calls; loads and shows nothing.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession;

public class InterstitialAd {
    private String placementId;
    private AdSession adSession;

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }
}
