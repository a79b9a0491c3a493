/*
 * Runs as a posted task that passes one prepared event to the listener in the parent's callback
 * field, which is read when doWork runs rather than when the task is built.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/**
 * Hands the event that EventBuildTask prepared to its listener.
 */
final class EventDeliveryTask extends ReportingRunnable {
    private final EventBuildTask parent;
    private final JSONObject event;

    EventDeliveryTask(EventBuildTask parent, JSONObject event) {
        this.parent = parent;
        this.event = event;
    }

    @Override
    public final void doWork() {
        parent.callback.onEventGenerated(event);
    }
}
