package com.ironsource.adqualitysdk.sdk.strings;

/**
 * After the endpoint refused a batch, generates an event that waited for that batch.
 */
final class AkClosure10x5x4 extends ReportingRunnable {
    private final ResponseHandler handler;
    private final PendingEvent event;

    AkClosure10x5x4(ResponseHandler handler, PendingEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public final void doWork() {
        EventManager.access$41400(handler.reportCallback.eventManager, event);
    }
}
