// Stand-in for the Verizon Ads SDK's InlineAdView: only what the SDK calls; loads and shows nothing.
package com.verizon.ads.inlineplacement;

public class InlineAdView {
    private String placementId;

    public String getPlacementId() {
        return placementId;
    }
}
