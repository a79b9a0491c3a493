// Stand-in for the Verizon Ads SDK's InlineAdView: only what the SDK calls; loads and shows nothing.
package com.verizon.ads.inlineplacement;

public class InlineAdView {
    private final String placementId;

    public InlineAdView(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
