/*
 * Clears the dispatcher's scheduled flag when doWork runs, by passing the dispatcher held in the
 * callbacks it was built with to FrameDispatcher.resetScheduledFlag.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ScheduledFlagResetTask extends ReportingRunnable {
    private FrameLoopActivityCallbacks callbacks;

    ScheduledFlagResetTask(FrameLoopActivityCallbacks callbacks) {
        super();
        this.callbacks = callbacks;
    }

    @Override
    public final void doWork() {
        FrameDispatcher.resetScheduledFlag(this.callbacks.dispatcher);
    }
}
