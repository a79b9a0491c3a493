package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

/**
 * Receives the stages of a tracked call on a K (the tracked object) with the caller's data T:
 * request, response, error, timeout and cancel, the "Extra" forms carrying one more value.
 */
public interface EventListener<K, T> {
    void onRequest(JSONObject eventData, K spec, T userData);

    void onResponse(JSONObject eventData, K spec, T userData);

    /**
     * The Extra forms may throw these checked reflection exceptions, and their callers must handle
     * them.
     */
    void onResponseExtra(JSONObject eventData, K spec, Object userValue, T userData)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onError(JSONObject eventData, K spec, T userData);

    void onErrorExtra(JSONObject eventData, K spec, Object userValue, T userData)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onTimeout(JSONObject eventData, K spec, T userData);

    void onTimeoutExtra(JSONObject eventData, K spec, Object userValue, T userData)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onCancel(JSONObject eventData, K spec, T userData);

    /** An event without a stage named: handled as the request. */
    default void onEvent(JSONObject eventData, K spec, T userData) {
        // Overriding onRequest also changes how events without a stage are handled, unless this
        // default is overridden as well.
        onRequest(eventData, spec, userData);
    }

    /** An event with one more value and no stage named: handled as the response. */
    default void onEvent(JSONObject eventData, K spec, Object userValue, T userData)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // This goes to onResponseExtra, not onRequest, so the two onEvent forms reach different
        // stages.
        onResponseExtra(eventData, spec, userValue, userData);
    }
}
