package com.ironsource.adqualitysdk.sdk.strings;

import android.view.Choreographer;

/** FrameDispatcher's frame callback: at each frame, ends the pass and asks for the next one. */
final class FrameLoopCallback implements Choreographer.FrameCallback {
    private final FrameDispatcher dispatcher;

    FrameLoopCallback(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The flag is cleared before the next pass is requested. Otherwise scheduleFrame would see
        // this pass as still scheduled and the loop would end here.
        FrameDispatcher.resetScheduledFlag(dispatcher);
        // The next pass is requested through Scheduler, not directly inside the frame callback.
        Scheduler.schedule(new ReportingRunnable() {
            @Override
            public final void doWork() {
                FrameDispatcher.scheduleFrame(dispatcher);
            }
        });
    }
}
