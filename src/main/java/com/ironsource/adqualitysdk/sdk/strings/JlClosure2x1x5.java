package com.ironsource.adqualitysdk.sdk.strings;

final class JlClosure2x1x5 extends ReportingRunnable {
    private JlClosure2x1 closure;

    JlClosure2x1x5(JlClosure2x1 closure) {
        super();
        this.closure = closure;
    }

    @Override
    public final void doWork() {
        // Requests the next frame pass. That pass is skipped if one is already scheduled or
        // nothing is pending.
        FrameDispatcher.access$25800(this.closure.dispatcher);
    }
}
