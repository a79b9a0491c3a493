// Stand-in for the Facebook Audience Network SDK's AdView: only what the SDK calls; loads and shows nothing.
package com.facebook.ads;

public class AdView {
    private String placementId;
    private AdListener adListener;

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
