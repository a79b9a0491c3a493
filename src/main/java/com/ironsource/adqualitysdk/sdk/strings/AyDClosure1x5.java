package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The delayed next load of the SDK config that AyDClosure schedules after a response.
 */
final class AyDClosure1x5 extends ReportingRunnable {
    private final AyDClosure parent;

    AyDClosure1x5(AyDClosure parent) {
        this.parent = parent;
    }

    @Override
    public final void doWork() {
        parent.owner.load(parent.context, parent.config, false);
    }
}
