// Stand-in for the Verizon Ads SDK's InterstitialWebAdapter: only what the SDK calls; loads and shows nothing.
package com.verizon.ads.interstitialwebadapter;

import com.verizon.ads.AdContent;

public class InterstitialWebAdapter {
    private AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
