package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;

/** The clocks a touch record is stamped with. */
final class TouchClock {
    private TouchClock() {
    }

    /**
     * Wall-clock time, which jumps when the device clock is changed.
     */
    static long getCalendarTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Milliseconds since boot, sleep included; clock changes do not move it.
     */
    static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
