/*
 * Failure reasons passed to adQualitySdkInitFailed of ISAdQualityInitListener, together with a
 * message string.
 */
package com.ironsource.adqualitysdk.sdk;

/** Why the SDK's initialisation failed. */
public enum ISAdQualityInitError {
    AD_QUALITY_ALREADY_INITIALIZED,
    AD_QUALITY_SDK_WAS_SHUTDOWN,
    ILLEGAL_USER_ID,
    ILLEGAL_APP_KEY,
    EXCEPTION_ON_INIT,
    AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
    AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK
}
