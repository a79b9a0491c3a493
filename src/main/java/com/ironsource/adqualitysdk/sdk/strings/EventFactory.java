package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the SDK's outgoing event objects: numbers each event in its session and adds the time,
 * device and sequence fields that callers ask for.
 */
final class EventFactory {
    /** Callers' dispatch key for "next event number" (returns Integer). */
    static final int NEXT_NUMBER = -1426689910;
    static final String KEY_TIMESTAMP = "timestamp";
    static final String KEY_UPTIME = "uptime";
    static final String KEY_OS_VERSION = "osVersion";
    static final String KEY_MODEL = "model";
    static final String KEY_PACKAGE = "package";
    static final String KEY_LAST_EVENT = "lastEvent";

    private final String packageName;
    private int number;
    private long lastEventMillis;

    /** deviceIdInfo is the caller's id source; the ids themselves are added by the caller. */
    EventFactory(Context context, AdConfig deviceIdInfo) {
        // Only the package name is kept, read once here and reused for every event.
        this.packageName = context.getPackageName();
    }

    /** Receives each event that a generating task built. */
    interface EventListener {
        void onEventGenerated(JSONObject event);
    }

    /** Starts a new session: numbering restarts. */
    static void resetNumber(EventFactory factory) {
        // Locks the same monitor as dispatch and appendTimings, so a reset never lands in the
        // middle of handing out a number.
        synchronized (factory) {
            factory.number = 0;
        }
    }

    /** Stamps the time of the latest event. */
    static void stampLastEventTime(EventFactory factory) {
        synchronized (factory) {
            // This is wall-clock time, so it can jump if the device clock is changed, unlike the
            // uptime field.
            factory.lastEventMillis = System.currentTimeMillis();
        }
    }

    /** args {EventFactory}; key NEXT_NUMBER returns the next event number in the session. */
    static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        // Only NEXT_NUMBER is handled; negatedKey and identity are not read, and any other key
        // throws.
        if (key != NEXT_NUMBER) {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        EventFactory factory = (EventFactory) args[0];
        synchronized (factory) {
            // Pre-increment, so the first number after a reset is 1, then 2, 3. The lock keeps two
            // callers from getting the same number.
            return ++factory.number;
        }
    }

    /**
     * Adds to json (a new object when null) the time fields when withTimings, the device fields when
     * withDevice, and the time of the latest event when withLastEvent.
     */
    JSONObject appendTimings(JSONObject json, boolean withTimings, boolean withDevice, boolean withLastEvent)
            throws JSONException {
        // A json passed in is filled in place and returned; a null one gives a new object.
        JSONObject result = json != null ? json : new JSONObject();
        if (withTimings) {
            result.put(KEY_TIMESTAMP, System.currentTimeMillis());
            // elapsedRealtime counts from boot, including sleep, so this field is unaffected by
            // wall-clock changes.
            result.put(KEY_UPTIME, SystemClock.elapsedRealtime());
        }
        if (withDevice) {
            result.put(KEY_OS_VERSION, Build.VERSION.SDK_INT);
            result.put(KEY_MODEL, Build.MODEL);
            result.put(KEY_PACKAGE, packageName);
        }
        if (withLastEvent) {
            synchronized (this) {
                // Read under the lock that stampLastEventTime writes under; before any stamp the
                // value is 0.
                result.put(KEY_LAST_EVENT, lastEventMillis);
            }
        }
        return result;
    }
}
