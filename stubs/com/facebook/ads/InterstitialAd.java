// Stand-in for the Facebook Audience Network SDK's InterstitialAd: only what the SDK calls; loads and shows nothing.
package com.facebook.ads;

public class InterstitialAd {
    private InterstitialAdListener adListener;

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }
}
