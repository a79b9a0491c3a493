package com.ironsource.adqualitysdk.sdk.strings;

/** One touch of the screen: where it was and when, in wall-clock and elapsed time. */
final class SessionInfo {
    private final int x;
    private final int y;
    private final long timeMillis;
    private final long elapsedRealtime;

    SessionInfo() {
        this(-1, -1, -1L, -1L);
    }

    SessionInfo(int x, int y, long timeMillis, long elapsedRealtime) {
        this.x = x;
        this.y = y;
        this.timeMillis = timeMillis;
        this.elapsedRealtime = elapsedRealtime;
    }
}
