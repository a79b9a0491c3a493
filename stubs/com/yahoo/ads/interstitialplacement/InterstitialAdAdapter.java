// Stand-in for the Yahoo Mobile SDK's InterstitialAdAdapter: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.interstitialplacement;

public class InterstitialAdAdapter {
    public interface InterstitialAdAdapterListener {
    }
}
