package com.ironsource.adqualitysdk.sdk.strings;

/** One touch of the screen: where it was and when, in wall-clock and elapsed time. */
final class TouchRecord {
    private final int x;
    private final int y;
    private final long timeMillis;
    private final long elapsedRealtime;

    /**
     * -1 in every field marks a record with no touch behind it.
     */
    TouchRecord() {
        this(-1, -1, -1L, -1L);
    }

    TouchRecord(int x, int y, long timeMillis, long elapsedRealtime) {
        this.x = x;
        this.y = y;
        this.timeMillis = timeMillis;
        this.elapsedRealtime = elapsedRealtime;
    }
}
