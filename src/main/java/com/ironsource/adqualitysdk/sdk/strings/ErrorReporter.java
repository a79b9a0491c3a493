package com.ironsource.adqualitysdk.sdk.strings;

import android.util.Log;

import org.json.JSONObject;

/**
 * Reports the SDK's caught errors by writing them, with their throwable, to the error log. The
 * callers' trailing flags choose where else a report would go; no other sink exists here.
 */
final class ErrorReporter {
    /** Callers' reportError key for args {tag, message, details, throwable}. */
    static final int REPORT = 1510469968;

    private ErrorReporter() {
    }

    /**
     * The flags are accepted and ignored. Every overload ends in AdQualityLogger.logError.
     */
    public static void report(String tag, String message, Throwable thrown, boolean... flags) {
        AdQualityLogger.logError(tag, message, thrown);
    }

    /** Report with an id and extra data, both written after the message. */
    public static void report(String tag, String message, String id, Throwable thrown, JSONObject extra,
            boolean flag) {
        // A null extra is left out, while a null id prints as "null". For example, message "x"
        // with id "7" logs "x [7]".
        AdQualityLogger.logError(tag, message + " [" + id + "]" + (extra != null ? " " + extra : ""), thrown);
    }

    public static void reportError(String tag, String message, Throwable thrown, boolean flag) {
        report(tag, message, thrown, flag);
    }

    /** Report from args {tag, message, details, throwable}; key is REPORT. */
    public static Object reportError(Object[] args, int key, int negatedKey, int identity) {
        // Only key is checked. negatedKey and identity are ignored.
        if (key != REPORT) {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        // args needs at least four elements. args[3] must be a Throwable or null, otherwise
        // ClassCastException is thrown. A null args[1] or args[2] prints as "null".
        report((String) args[0], args[1] + "\n" + args[2], (Throwable) args[3]);
        return null;
    }

    public static void logError(String tag, String message, Throwable thrown, boolean... flags) {
        report(tag, message, thrown, flags);
    }

    /** The throwable's class, message and stack trace as text. */
    public static String describe(Throwable thrown) {
        return Log.getStackTraceString(thrown);
    }
}
