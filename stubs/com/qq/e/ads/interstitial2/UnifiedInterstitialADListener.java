// Stand-in for the Tencent GDT ad SDK's UnifiedInterstitialADListener: only what the SDK calls; loads and shows nothing.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
