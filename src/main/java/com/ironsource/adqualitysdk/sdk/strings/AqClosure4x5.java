package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/**
 * Hands the batch event that AqClosure4 built to its listener.
 */
final class AqClosure4x5 extends ReportingRunnable {
    private final AqClosure4 parent;
    private final JSONObject event;

    AqClosure4x5(AqClosure4 parent, JSONObject event) {
        this.parent = parent;
        this.event = event;
    }

    @Override
    public final void doWork() {
        parent.callback.onEventGenerated(event);
    }
}
