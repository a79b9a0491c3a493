// Stand-in for the Fyber FairBid SDK's ImpressionData: only what the SDK calls; loads and shows nothing.
package com.fyber.fairbid.ads;

public class ImpressionData {
    private String demandSource;
    private String networkInstanceId;
    private String creativeId;
    private String campaignId;
    private String advertiserDomain;
    private String renderingSdk;
    private String renderingSdkVersion;
    private double netPayout;

    public String getDemandSource() {
        return demandSource;
    }

    public String getNetworkInstanceId() {
        return networkInstanceId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getAdvertiserDomain() {
        return advertiserDomain;
    }

    public String getRenderingSdk() {
        return renderingSdk;
    }

    public String getRenderingSdkVersion() {
        return renderingSdkVersion;
    }

    public double getNetPayout() {
        return netPayout;
    }
}
