package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/** A binding AdSessionRegistry keeps: its JSON and the callback told of each update. */
final class Binding {
    /** The callers' dispatch key for clearing a binding: args {binding}. */
    static final int CLEAR = 495590686;
    private JSONObject json;
    private BindingCallback callback;

    Binding(JSONObject json) {
        this.json = json;
    }

    /**
     * The callback is read under the lock but called outside it. It may therefore call setCallback
     * or update itself, and may still run after setCallback(null) has returned.
     */
    void update(JSONObject newJson) {
        BindingCallback target;
        synchronized (this) {
            json = newJson;
            target = callback;
        }
        if (target != null) {
            target.onBindingUpdated(this, newJson);
        }
    }

    synchronized void setCallback(BindingCallback callback) {
        this.callback = callback;
    }

    /** Key CLEAR: drops the binding's callback. */
    static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        // Any other key throws with the key as its message. negatedKey and identity are never
        // read.
        if (key != CLEAR) {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        ((Binding) args[0]).setCallback(null);
        return null;
    }
}
