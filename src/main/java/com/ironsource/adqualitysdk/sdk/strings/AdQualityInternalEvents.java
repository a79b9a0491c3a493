package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Keys of the ad fields inside the SDK's internal event parameters.
 */
final class AdQualityInternalEvents {
    static final String AD_ID = "adId";
    static final String AD_TYPE = "adType";
    static final String AD_SOURCE = "adSource";

    /**
     * Holds only constants, so the private constructor keeps it from being instantiated.
     */
    private AdQualityInternalEvents() {
    }
}
