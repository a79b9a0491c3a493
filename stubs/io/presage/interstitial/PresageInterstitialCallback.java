// Stand-in for the Ogury Presage SDK's PresageInterstitialCallback: only what the SDK calls; loads and shows nothing.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
}
