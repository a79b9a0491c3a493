package com.ironsource.adqualitysdk.sdk.strings;

/** Runs a call registered with FrameDispatcher; posted to the main thread at each frame pass. */
final class JlClosure3x2 extends ReportingRunnable {
    private final DeferredCall call;

    JlClosure3x2(DeferredCall call) {
        this.call = call;
    }

    @Override
    public final void doWork() {
        call.run();
    }
}
