package com.ironsource.adqualitysdk.sdk.strings;

/**
 * After the endpoint refused a batch, generates an event that waited for that batch.
 */
final class PendingEventRetryTask extends ReportingRunnable {
    private final ResponseHandler handler;
    private final PendingEvent event;

    PendingEventRetryTask(ResponseHandler handler, PendingEvent event) {
        this.handler = handler;
        this.event = event;
    }

    /**
     * Reads the manager through the handler when the task runs, so it uses the callback's
     * eventManager at that moment.
     */
    @Override
    public final void doWork() {
        EventManager.generatePendingEvent(handler.reportCallback.eventManager, event);
    }
}
