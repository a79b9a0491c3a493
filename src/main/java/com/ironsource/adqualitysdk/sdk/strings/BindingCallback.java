package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/** Hears when a registered Binding gets new JSON. */
interface BindingCallback {

    /**
     * Called on the thread that ran update, outside the binding's lock, with the same JSON just
     * stored.
     */
    void onBindingUpdated(Binding binding, JSONObject json);
}
