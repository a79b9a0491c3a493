/*
 * Records mediation revenue reports as JSON objects in an in-memory array, one per non-null
 * report, and logs each outcome.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Keeps the impression revenues the app's own mediation reported, as JSON records. */
final class MediationRevenueReporter {
    static final String TAG = "AdQualityRevenue";
    static final String KEY_NETWORK = "mediationNetwork";
    static final String KEY_AD_TYPE = "adType";
    static final String KEY_REVENUE = "revenue";
    static final String KEY_TIME = "time";
    private final JSONArray records = new JSONArray();

    /**
     * Synchronized so concurrent reports append whole records to the shared array one at a time.
     */
    synchronized void report(ISAdQualityCustomMediationRevenue revenue) {
        if (revenue == null) {
            AdQualityLogger.logError(TAG, "no revenue given");
            return;
        }
        JSONObject record = new JSONObject();
        try {
            record.put(KEY_NETWORK, revenue.getMediationNetwork());
            // A missing ad type is stored as JSONObject.NULL, so the key is still present.
            record.put(KEY_AD_TYPE, revenue.getAdType() != null ? revenue.getAdType().getValue() : JSONObject.NULL);
            record.put(KEY_REVENUE, revenue.getRevenue());
            record.put(KEY_TIME, System.currentTimeMillis());
        } catch (JSONException e) {
            // JSONObject.put rejects a NaN or infinite double. When that happens, no record is
            // appended.
            AdQualityLogger.logError(TAG, "revenue not kept: " + e.getMessage());
            return;
        }
        records.put(record);
        AdQualityLogger.logInfo(TAG, "revenue reported: " + record);
    }
}
