package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/**
 * An event handed to EventManager while a batch was being sent; it is generated once the send ends.
 */
final class PendingEvent {
    final String type;
    final JSONObject params;
    final JSONObject extra;

    /**
     * Stores the three references as given; no argument is checked for null here.
     */
    PendingEvent(String type, JSONObject params, JSONObject extra) {
        this.type = type;
        this.params = params;
        this.extra = extra;
    }
}
