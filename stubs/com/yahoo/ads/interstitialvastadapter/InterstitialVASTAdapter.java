// Stand-in for the Yahoo Mobile SDK's InterstitialVASTAdapter: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.interstitialvastadapter;

import com.yahoo.ads.AdContent;

public class InterstitialVASTAdapter {
    private AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
