package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Receives the outcome of an HTTP request: the response, or a failure with its description (the
 * response may then be null).
 */
interface ResponseListener {
    void onResponse(NetworkResponse response);

    void onFailure(NetworkResponse response, String description);
}
