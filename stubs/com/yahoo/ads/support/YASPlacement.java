// Stand-in for the Yahoo Mobile SDK's YASPlacement: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.support;

import com.yahoo.ads.CreativeInfo;

public class YASPlacement {
    private final CreativeInfo creativeInfo;

    public YASPlacement(CreativeInfo creativeInfo) {
        this.creativeInfo = creativeInfo;
    }

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
