package com.ironsource.adqualitysdk.sdk;

/** Kind of ad that was shown, as the SDK's events carry it in numbers. */
public enum ISAdQualityAdType {
    /**
     * These numbers are what events carry and what fromInt reads back, so each must stay distinct.
     */
    UNKNOWN(0),
    INTERSTITIAL(1),
    REWARDED_VIDEO(2),
    BANNER(3),
    NATIVE(4);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type with this number, or UNKNOWN. */
    public static ISAdQualityAdType fromInt(int value) {
        // If two constants shared a number, the earlier one would always win, since the scan
        // returns the first match.
        for (ISAdQualityAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
