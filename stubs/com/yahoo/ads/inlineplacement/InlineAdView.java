// Stand-in for the Yahoo Mobile SDK's InlineAdView: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.inlineplacement;

import com.yahoo.ads.AdSession;

public class InlineAdView {
    private final String placementId;
    private final AdSession adSession;

    public InlineAdView(String placementId, AdSession adSession) {
        this.placementId = placementId;
        this.adSession = adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    public interface InlineAdListener {
    }
}
