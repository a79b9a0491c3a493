package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/** One entry of the config's item map: the values it lists as keys. */
final class ConfigItem {
    private final JSONObject json;

    ConfigItem(JSONObject json) {
        // A null JSON becomes an empty one, so isAllowed then returns false for every value.
        this.json = json != null ? json : new JSONObject();
    }

    /** True when the entry lists the value. */
    boolean isAllowed(String value) {
        return value != null && json.has(value);
    }
}
