// Stand-in for the Yahoo Mobile SDK's InterstitialWebAdapter: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.interstitialwebadapter;

import com.yahoo.ads.AdContent;

public class InterstitialWebAdapter {
    private final AdContent adContent;

    public InterstitialWebAdapter(AdContent adContent) {
        this.adContent = adContent;
    }

    public AdContent getAdContent() {
        return adContent;
    }
}
