// Stand-in for the Tencent GDT ad SDK's UnifiedInterstitialAD: only what the SDK calls; loads and shows nothing.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public class UnifiedInterstitialAD {
    private final Map<String, Object> ext;

    public UnifiedInterstitialAD(Map<String, Object> ext) {
        this.ext = ext;
    }

    public Map<String, Object> getExt() {
        return ext;
    }
}
