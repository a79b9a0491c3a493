package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Hands the stored-event count that JiClosure4 read to its listener.
 */
final class JiClosure4x2 extends ReportingRunnable {
    private final JiClosure4 parent;
    private final int count;

    JiClosure4x2(JiClosure4 parent, int count) {
        this.parent = parent;
        this.count = count;
    }

    @Override
    public final void doWork() {
        parent.listener.onProgress(count);
    }
}
