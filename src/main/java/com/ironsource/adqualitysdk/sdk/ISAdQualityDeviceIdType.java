package com.ironsource.adqualitysdk.sdk;

/** Which device id the SDK reports. */
public enum ISAdQualityDeviceIdType {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    NONE,
    GAID
}
