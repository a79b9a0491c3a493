// Stand-in for the FIVE ad SDK's FiveAdCustomLayout: only what the SDK calls; loads and shows nothing.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    private final String advertiserName;

    public FiveAdCustomLayout(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }
}
