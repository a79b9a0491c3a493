// Stand-in for the Verizon Ads SDK's VASPlacement: only what the SDK calls; loads and shows nothing.
package com.verizon.ads.support;

import com.verizon.ads.CreativeInfo;

public class VASPlacement {
    private CreativeInfo creativeInfo;

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
