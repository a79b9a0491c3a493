package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The threads that the SDK's parts share, released together when the SDK shuts down.
 */
final class SharedResources {
    private SharedResources() {
    }

    /**
     * Every part that posts through Scheduler shares these threads, so this release affects all of
     * them at once.
     */
    static void release() {
        Scheduler.release();
    }
}
