package com.ironsource.adqualitysdk.sdk.strings;

import android.util.Log;

/**
 * The SDK's logger: writes each message to android.util.Log at the level its method names.
 */
final class AdQualityLogger {
    /** Callers' dispatch key for a warning {tag, message}. */
    static final int WARN = -211567472;
    /** Callers' dispatch key for a debug line {tag, message}. */
    static final int DEBUG = -147288487;
    /** Callers' logInfo key for {tag, message, data}. */
    static final int INFO_WITH_DATA = 891112307;

    private AdQualityLogger() {
    }

    /** Writes args {tag, message} at the level the key selects (WARN or DEBUG). */
    public static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        // Both casts run before the key is checked, so args needs two entries even when the key
        // turns out to be unknown.
        String tag = (String) args[0];
        String message = (String) args[1];
        if (key == WARN) {
            Log.w(tag, message);
        } else if (key == DEBUG) {
            Log.d(tag, message);
        } else {
            // Any key other than WARN or DEBUG throws with the key as message and logs nothing;
            // negatedKey and identity are never read.
            throw new IllegalArgumentException(String.valueOf(key));
        }
        return null;
    }

    /** Writes args {tag, message, data} at info level; key is INFO_WITH_DATA. */
    public static Object logInfo(Object[] args, int key, int negatedKey, int identity) {
        // The key is checked before args is read, so a wrong key fails even with a short args
        // array.
        if (key != INFO_WITH_DATA) {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        // Only args[0] must be a String; args[1] and args[2] are joined by concatenation, so a
        // null prints as "null".
        Log.i((String) args[0], args[1] + " " + args[2]);
        return null;
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    /** Writes the message followed by the JSON value (object or array) at debug level. */
    public static void logObject(String tag, String message, Object json) {
        // json is joined by concatenation, so it prints through toString and a null prints as
        // "null".
        Log.d(tag, message + " " + json);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message, Throwable thrown) {
        Log.e(tag, message, thrown);
    }

    /** Error line that the caller does not also report. */
    public static void logErrorQuiet(String tag, String message) {
        Log.e(tag, message);
    }

    /** Error line with its throwable that the caller does not also report. */
    public static void logErrorQuietWithThrowable(String tag, String message, Throwable thrown) {
        Log.e(tag, message, thrown);
    }

    /** Error line for callers outside any try block. */
    public static void logErrorUnchecked(String tag, String message) {
        Log.e(tag, message);
    }

    /** Error line followed by its details; withDetails false leaves the details out. */
    public static void logErrorWithFlag(String tag, String message, String details, boolean withDetails) {
        // With withDetails true, "failed" and "trace" log as "failed\ntrace"; with false, only
        // "failed" is logged.
        Log.e(tag, withDetails ? message + "\n" + details : message);
    }
}
