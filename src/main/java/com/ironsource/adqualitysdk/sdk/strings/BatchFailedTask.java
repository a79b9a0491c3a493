/*
 * Failure counterpart of BatchAcceptedTask: it keeps the handler, the response and a text
 * description, and in doWork passes the response and description together to onFailure of the
 * listener under handler.reportCallback.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Tells the batch's listener that its request failed.
 */
final class BatchFailedTask extends ReportingRunnable {
    private final ResponseHandler handler;
    private final NetworkResponse response;
    private final String description;

    BatchFailedTask(ResponseHandler handler, NetworkResponse response, String description) {
        this.handler = handler;
        this.response = response;
        this.description = description;
    }

    @Override
    public final void doWork() {
        handler.reportCallback.listener.onFailure(response, description);
    }
}
