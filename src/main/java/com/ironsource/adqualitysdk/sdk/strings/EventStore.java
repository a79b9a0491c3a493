package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store of events waiting to be sent, kept in a KeyValueStore under this reporter's key prefix;
 * reads run on the KeyValueStore worker thread and answer through the listeners.
 */
final class EventStore {
    /** Callers' invokeDispatch key: args {EventStore, String name} give the stored key. */
    static final int KEY = -1744721318;
    static final String ENTRY_PAYLOAD = "payload";
    static final String ENTRY_ID = "id";

    private final KeyValueStore client;
    private final String prefix;
    private final String tag;

    /** tag is the log tag for entries that fail to parse. */
    EventStore(KeyValueStore client, String prefix, String tag) {
        this.client = client;
        this.prefix = prefix;
        this.tag = tag;
    }

    /** Receives one page of stored events. */
    interface ResultListener {
        void onResults(List<JsonPayload> payloads);
    }

    /** Receives the number of stored events. */
    interface CountListener {
        void onCount(int count);
    }

    static KeyValueStore getClient(EventStore reporter) {
        return reporter.client;
    }

    static String getTag(EventStore reporter) {
        return reporter.tag;
    }

    /** Key KEY: the stored key of name, args[1], under this reporter's prefix. */
    static Object invokeDispatch(Object[] args, int key, int negatedKey, int identity) {
        if (key != KEY) {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        // This is the same key form save and remove use: the prefix followed directly by the name,
        // with no separator.
        return ((EventStore) args[0]).prefix + args[1];
    }

    /** Counts the stored events and hands the count to listener. */
    void readCount(CountListener listener) {
        // Both reads are posted to the shared KeyValueStore worker handler, so they run there in
        // the order they were posted.
        KeyValueStore.getWorkerHandler().post(new StoredCountReadTask(this, listener));
    }

    /** Reads up to limit stored events and hands them to listener. */
    void readPage(int limit, ResultListener listener) {
        KeyValueStore.getWorkerHandler().post(new StoredPageReadTask(this, limit, listener));
    }

    /** Stores the event under its id. */
    void save(JsonPayload payload) {
        JSONObject entry = new JSONObject();
        try {
            entry.put(ENTRY_PAYLOAD, payload.getPayload()).put(ENTRY_ID, payload.getUuid());
        } catch (JSONException e) {
            // JSON errors become unchecked, so save never passes a JSONException to callers.
            throw new IllegalArgumentException(e);
        }
        // The entry is the payload plus its id, stored as a JSON string under the prefix and uuid;
        // the same uuid reuses the same key.
        client.put(prefix + payload.getUuid(), entry.toString());
    }

    /** Deletes the stored event. */
    void remove(JsonPayload payload) {
        // The key must match save's prefix plus uuid; entries saved under a different prefix are
        // not reached.
        client.remove(prefix + payload.getUuid());
    }
}
