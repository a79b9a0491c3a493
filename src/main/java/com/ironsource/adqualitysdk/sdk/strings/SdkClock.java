package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;

import java.util.Calendar;

/**
 * The SDK's clock readings; its class object is also the lock that FieldFinder holds.
 */
final class SdkClock {
    private SdkClock() {
    }

    /**
     * Wall-clock time, which jumps when the clock is changed; getElapsedRealtime does not.
     */
    static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The wall-clock time as the default Calendar gives it. */
    static long getCalendarTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /** Milliseconds since boot, counting deep sleep. */
    static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
