package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Keys of the outcome fields in an event's JSON.
 */
final class EventKeys {
    /**
     * The values are the JSON key names themselves; renaming one changes the event's fields.
     */
    static final String status = "status";
    static final String threat = "threat";
    static final String result = "result";
    static final String fallbackResult = "fallbackResult";

    private EventKeys() {
    }
}
