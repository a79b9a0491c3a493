package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** One section of the SDK's config: the JSON merged into it and the remote config it is bound to. */
abstract class ConfigBase {
    private JSONObject json = new JSONObject();
    private RemoteConfig remoteConfig;

    final synchronized void bindRemoteConfig(RemoteConfig config) {
        remoteConfig = config;
    }

    final synchronized RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    final synchronized JSONObject getJsonConfig() {
        return json;
    }

    /** Takes each top-level value of the given JSON, over any value held under the same key. */
    synchronized void merge(JSONObject config) {
        // A null config leaves the held JSON as it is.
        if (config == null) {
            return;
        }
        // The result is built in a new object and swapped in only after both copies succeed, so a
        // JSONException keeps the old config.
        JSONObject merged = new JSONObject();
        try {
            // Old values go in first so incoming ones overwrite them on shared keys.
            copy(json, merged);
            copy(config, merged);
        } catch (JSONException e) {
            return;
        }
        json = merged;
    }

    private static void copy(JSONObject from, JSONObject to) throws JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
