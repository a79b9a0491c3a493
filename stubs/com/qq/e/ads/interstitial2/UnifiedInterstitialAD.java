// Stand-in for the Tencent GDT ad SDK's UnifiedInterstitialAD: only what the SDK calls; loads and shows nothing.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public class UnifiedInterstitialAD {
    private Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }
}
