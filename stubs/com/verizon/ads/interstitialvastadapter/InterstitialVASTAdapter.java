// Stand-in for the Verizon Ads SDK's InterstitialVASTAdapter: only what the SDK calls; loads and shows nothing.
package com.verizon.ads.interstitialvastadapter;

import com.verizon.ads.AdContent;

public class InterstitialVASTAdapter {
    private AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
