package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Runs the callback that CleanupTask was given, if any.
 */
final class BfClosure8x1 extends ReportingRunnable {
    private final CleanupTask parent;

    BfClosure8x1(CleanupTask parent) {
        this.parent = parent;
    }

    @Override
    public final void doWork() {
        if (parent.callback != null) {
            parent.callback.run();
        }
    }
}
