// Stand-in for the Verizon Ads SDK's CreativeInfo: only what the SDK calls; loads and shows nothing.
package com.verizon.ads;

public class CreativeInfo {
    private String creativeId;
    private String demandSource;

    public String getCreativeId() {
        return creativeId;
    }

    public String getDemandSource() {
        return demandSource;
    }
}
