package com.ironsource.adqualitysdk.sdk;

/** How much the SDK writes to the log. */
public enum ISAdQualityLogLevel {
    /**
     * INFO is the Builder's default; ERROR is used only when set through setLogLevel.
     */
    ERROR,
    INFO
}
