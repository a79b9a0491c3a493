package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/**
 * One event kept for sending: its JSON, whether it was read back from storage, and its id.
 */
public final class JsonPayload {
    private final JSONObject payload;
    private final boolean stored;
    private final String uuid;

    /**
     * The payload is kept by reference, so changes made to it after construction show through
     * getPayload.
     */
    JsonPayload(JSONObject payload, boolean stored, String uuid) {
        this.payload = payload;
        this.stored = stored;
        this.uuid = uuid;
    }

    JSONObject getPayload() {
        return payload;
    }

    String getUuid() {
        return uuid;
    }
}
