// Stand-in for the Yahoo Mobile SDK's CreativeInfo: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads;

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
