package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/**
 * Hands the batch event that BatchEventBuildTask built to its listener.
 */
final class BatchEventDeliveryTask extends ReportingRunnable {
    private final BatchEventBuildTask parent;
    private final JSONObject event;

    BatchEventDeliveryTask(BatchEventBuildTask parent, JSONObject event) {
        this.parent = parent;
        this.event = event;
    }

    @Override
    public final void doWork() {
        // The event instance is handed to the parent's callback as given; a null event is passed
        // on unchanged.
        parent.callback.onEventGenerated(event);
    }
}
