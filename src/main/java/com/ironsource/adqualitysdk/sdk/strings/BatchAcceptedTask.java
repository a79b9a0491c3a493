/*
 * Holds the handler and response until the task runs; doWork then reaches the listener through
 * handler.reportCallback and passes that same response to its onResponse.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Tells the batch's listener that its request was accepted.
 */
final class BatchAcceptedTask extends ReportingRunnable {
    private final ResponseHandler handler;
    private final NetworkResponse response;

    BatchAcceptedTask(ResponseHandler handler, NetworkResponse response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public final void doWork() {
        handler.reportCallback.listener.onResponse(response);
    }
}
