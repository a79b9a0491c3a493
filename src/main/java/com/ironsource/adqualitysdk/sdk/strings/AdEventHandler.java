package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/** Sees each ad event AdEventDispatcher handles; may give back a change to merge into its params. */
interface AdEventHandler {

    /**
     * eventType and params come from the dispatcher; the returned object is the change merged into
     * params.
     */
    JSONObject handleEvent(String eventType, JSONObject params);
}
