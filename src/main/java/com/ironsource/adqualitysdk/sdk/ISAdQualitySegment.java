package com.ironsource.adqualitysdk.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/** A user segment the app reports: a name and its custom values. */
public final class ISAdQualitySegment {
    private final String name;
    /**
     * Starts empty and is returned as the same object by getCustomData, so changes made through
     * either are shared.
     */
    private final JSONObject customData = new JSONObject();

    public ISAdQualitySegment(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Adds one custom value to the segment. */
    public ISAdQualitySegment setCustomData(String key, String value) {
        try {
            // Setting the same key again replaces the earlier value.
            customData.put(key, value);
        } catch (JSONException e) {
            // Wraps the checked JSONException in an unchecked one so the chainable setter needs no
            // throws clause.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public JSONObject getCustomData() {
        return customData;
    }
}
