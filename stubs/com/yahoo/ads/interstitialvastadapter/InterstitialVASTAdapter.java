// Stand-in for the Yahoo Mobile SDK's InterstitialVASTAdapter: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.interstitialvastadapter;

import com.yahoo.ads.AdContent;

public class InterstitialVASTAdapter {
    private final AdContent adContent;

    public InterstitialVASTAdapter(AdContent adContent) {
        this.adContent = adContent;
    }

    public AdContent getAdContent() {
        return adContent;
    }
}
