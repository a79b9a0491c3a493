// Stand-in for the Yahoo Mobile SDK's InlineAdView: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.inlineplacement;

import com.yahoo.ads.AdSession;

public class InlineAdView {
    private String placementId;
    private AdSession adSession;

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    public interface InlineAdListener {
    }
}
