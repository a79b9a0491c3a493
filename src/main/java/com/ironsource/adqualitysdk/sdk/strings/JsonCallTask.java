/*
 * Captures a listener call with a JSON object and two arguments so that it can run later as a
 * ReportingRunnable; doWork makes that call with the stored values.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

final class JsonCallTask extends ReportingRunnable {
    private ReflectionAction outer;
    private EventListener listener;
    private JSONObject json;
    private Object first;
    private Object second;

    JsonCallTask(ReflectionAction action, EventListener eventListener, JSONObject json, Object first, Object second) {
        outer = action;
        this.listener = eventListener;
        this.json = json;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void doWork() {
        listener.onEvent(json, first, second);
    }
}
