package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Receives the body of a completed request.
 */
interface ResponseCallback {
    void onResult(String body);
}
