package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/**
 * Writes each generated event to the debug log under its tag.
 */
final class EventRecorder {
    private final String tag;

    EventRecorder(String tag) {
        this.tag = tag;
    }

    void record(JSONObject event) {
        // Logged under this recorder's tag with the fixed label "event".
        AdQualityLogger.logObject(tag, "event", event);
    }
}
