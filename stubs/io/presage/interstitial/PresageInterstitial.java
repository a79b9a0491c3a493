// Stand-in for the Ogury Presage SDK's PresageInterstitial: only what the SDK calls; loads and shows nothing.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback interstitialCallback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.interstitialCallback = callback;
    }
}
