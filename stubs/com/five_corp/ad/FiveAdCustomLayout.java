// Stand-in for the FIVE ad SDK's FiveAdCustomLayout: only what the SDK calls; loads and shows nothing.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    private String advertiserName;

    public String getAdvertiserName() {
        return advertiserName;
    }
}
