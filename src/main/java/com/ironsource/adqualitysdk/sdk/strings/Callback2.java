package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Receives the body of a completed request.
 */
interface Callback2 {
    void onResult(String body);
}
