package com.ironsource.adqualitysdk.sdk;

/** Told when an ad is shown and closed. */
public interface ISAdQualityAdListener {

    /**
     * Called when the ad with this id and type is shown.
     */
    void adDisplayed(String adId, ISAdQualityAdType adType);

    /**
     * Called when the ad with this id and type is closed.
     */
    void adClosed(String adId, ISAdQualityAdType adType);
}
