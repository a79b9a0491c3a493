package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import org.json.JSONException;
import org.json.JSONObject;

/** Keeps the user segment the app last set, as the JSON the SDK's reports carry. */
final class SegmentReporter {
    static final String TAG = "AdQualitySegment";
    static final String KEY_NAME = "name";
    static final String KEY_CUSTOM = "custom";
    private JSONObject segment = new JSONObject();

    synchronized void updateSegment(ISAdQualitySegment value) {
        JSONObject json = new JSONObject();
        if (value != null) {
            try {
                json.put(KEY_NAME, value.getName());
                json.put(KEY_CUSTOM, value.getCustomData());
            } catch (JSONException e) {
                AdQualityLogger.logError(TAG, "segment not kept: " + e.getMessage());
                return;
            }
        }
        segment = json;
        AdQualityLogger.logInfo(TAG, "segment set: " + json);
    }
}
