// Stand-in for the Fyber FairBid SDK's InterstitialListener: only what the SDK calls; loads and shows nothing.
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
