package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/**
 * Hands the event that AqClosure5 prepared to its listener.
 */
final class AqClosure5x1 extends ReportingRunnable {
    private final AqClosure5 parent;
    private final JSONObject event;

    AqClosure5x1(AqClosure5 parent, JSONObject event) {
        this.parent = parent;
        this.event = event;
    }

    @Override
    public final void doWork() {
        parent.callback.onEventGenerated(event);
    }
}
