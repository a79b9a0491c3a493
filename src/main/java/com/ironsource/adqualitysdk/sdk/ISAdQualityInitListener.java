package com.ironsource.adqualitysdk.sdk;

/** Told whether the SDK's initialisation succeeded. */
public interface ISAdQualityInitListener {

    void adQualitySdkInitSuccess();

    /**
     * Gets the failure reason plus a message for the same failure.
     */
    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
