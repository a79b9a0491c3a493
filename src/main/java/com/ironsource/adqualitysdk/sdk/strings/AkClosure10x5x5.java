package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Tells the batch's listener that its request was accepted.
 */
final class AkClosure10x5x5 extends ReportingRunnable {
    private final ResponseHandler handler;
    private final NetworkResponse response;

    AkClosure10x5x5(ResponseHandler handler, NetworkResponse response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public final void doWork() {
        handler.reportCallback.listener.onResponse(response);
    }
}
