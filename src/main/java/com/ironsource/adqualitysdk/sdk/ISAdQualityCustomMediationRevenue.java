/*
 * An immutable value holding one impression's mediation network name, ad type and revenue, each
 * fixed at construction. The constructor checks none of them, so null names or types and any
 * double, including negative or NaN, pass through as given.
 */
package com.ironsource.adqualitysdk.sdk;

/** Revenue of one impression that the app's own mediation earned. */
public final class ISAdQualityCustomMediationRevenue {
    private final String mediationNetwork;
    private final ISAdQualityAdType adType;
    private final double revenue;

    public ISAdQualityCustomMediationRevenue(String mediationNetwork, ISAdQualityAdType adType, double revenue) {
        this.mediationNetwork = mediationNetwork;
        this.adType = adType;
        this.revenue = revenue;
    }

    public String getMediationNetwork() {
        return mediationNetwork;
    }

    public ISAdQualityAdType getAdType() {
        return adType;
    }

    public double getRevenue() {
        return revenue;
    }
}
