package com.ironsource.adqualitysdk.sdk.strings;

/** Runs a call registered with FrameDispatcher; posted to the main thread at each frame pass. */
final class DeferredCallTask extends ReportingRunnable {
    /**
     * Never checked for null here; a null call fails only when the task runs.
     */
    private final DeferredCall call;

    DeferredCallTask(DeferredCall call) {
        this.call = call;
    }

    @Override
    public final void doWork() {
        call.run();
    }
}
