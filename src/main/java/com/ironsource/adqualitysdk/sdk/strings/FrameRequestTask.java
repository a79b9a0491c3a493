/*
 * Task that restarts the frame loop by asking FrameDispatcher to schedule a frame on the
 * dispatcher held by the lifecycle callbacks.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class FrameRequestTask extends ReportingRunnable {
    private FrameLoopActivityCallbacks callbacks;

    FrameRequestTask(FrameLoopActivityCallbacks callbacks) {
        super();
        this.callbacks = callbacks;
    }

    @Override
    public final void doWork() {
        FrameDispatcher.scheduleFrame(this.callbacks.dispatcher);
    }
}
