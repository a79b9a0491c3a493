// Stand-in for the Verizon Ads SDK's InterstitialVASTAdapter: only what the SDK calls; loads and shows nothing.
package com.verizon.ads.interstitialvastadapter;

import com.verizon.ads.AdContent;

public class InterstitialVASTAdapter {
    private final AdContent adContent;

    public InterstitialVASTAdapter(AdContent adContent) {
        this.adContent = adContent;
    }

    public AdContent getAdContent() {
        return adContent;
    }
}
