package com.ironsource.adqualitysdk.sdk.strings;

final class JlClosure2x1x1 extends ReportingRunnable {
    private JlClosure2x1 closure;

    JlClosure2x1x1(JlClosure2x1 closure) {
        super();
        this.closure = closure;
    }

    @Override
    public final void doWork() {
        // Resets the dispatcher's scheduled flag so that a new frame pass can be requested.
        FrameDispatcher.access$28700(this.closure.dispatcher);
    }
}
