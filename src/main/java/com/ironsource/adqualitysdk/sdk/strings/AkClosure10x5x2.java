package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Tells the batch's listener that its request failed.
 */
final class AkClosure10x5x2 extends ReportingRunnable {
    private final ResponseHandler handler;
    private final NetworkResponse response;
    private final String description;

    AkClosure10x5x2(ResponseHandler handler, NetworkResponse response, String description) {
        this.handler = handler;
        this.response = response;
        this.description = description;
    }

    @Override
    public final void doWork() {
        handler.reportCallback.listener.onFailure(response, description);
    }
}
