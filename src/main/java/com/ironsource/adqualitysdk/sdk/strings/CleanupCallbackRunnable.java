package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Runs the callback that CleanupTask was given, if any.
 */
final class CleanupCallbackRunnable extends ReportingRunnable {
    private final CleanupTask parent;

    CleanupCallbackRunnable(CleanupTask parent) {
        this.parent = parent;
    }

    /**
     * The callback is read when the task runs, so a null callback makes this a no-op.
     */
    @Override
    public final void doWork() {
        if (parent.callback != null) {
            parent.callback.run();
        }
    }
}
