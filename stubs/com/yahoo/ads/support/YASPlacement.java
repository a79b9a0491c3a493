// Stand-in for the Yahoo Mobile SDK's YASPlacement: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.support;

import com.yahoo.ads.CreativeInfo;

public class YASPlacement {
    private CreativeInfo creativeInfo;

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
