// Stand-in for the myTarget SDK's InterstitialAd: only what the SDK calls; loads and shows nothing.
package com.my.target.ads;

public class InterstitialAd {
    public interface InterstitialAdListener {
    }
}
