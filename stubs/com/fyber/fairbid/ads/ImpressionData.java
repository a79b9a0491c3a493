// Stand-in for the Fyber FairBid SDK's ImpressionData: only what the SDK calls; loads and shows nothing.
package com.fyber.fairbid.ads;

public class ImpressionData {
    private final String demandSource;
    private final String networkInstanceId;
    private final String creativeId;
    private final String campaignId;
    private final String advertiserDomain;
    private final String renderingSdk;
    private final String renderingSdkVersion;
    private final double netPayout;

    public ImpressionData(String demandSource, String networkInstanceId, String creativeId, String campaignId,
            String advertiserDomain, String renderingSdk, String renderingSdkVersion, double netPayout) {
        this.demandSource = demandSource;
        this.networkInstanceId = networkInstanceId;
        this.creativeId = creativeId;
        this.campaignId = campaignId;
        this.advertiserDomain = advertiserDomain;
        this.renderingSdk = renderingSdk;
        this.renderingSdkVersion = renderingSdkVersion;
        this.netPayout = netPayout;
    }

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
