// Stand-in for the Yahoo Mobile SDK's InterstitialWebAdapter: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.interstitialwebadapter;

import com.yahoo.ads.AdContent;

public class InterstitialWebAdapter {
    private AdContent adContent;

    public AdContent getAdContent() {
        return adContent;
    }
}
