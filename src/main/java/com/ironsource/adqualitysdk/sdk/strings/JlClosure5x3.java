package com.ironsource.adqualitysdk.sdk.strings;

import android.view.Choreographer;

/** FrameDispatcher's frame callback: at each frame, ends the pass and asks for the next one. */
final class JlClosure5x3 implements Choreographer.FrameCallback {
    private final FrameDispatcher dispatcher;

    JlClosure5x3(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        FrameDispatcher.access$28700(dispatcher);
        Scheduler.schedule(new ReportingRunnable() {
            @Override
            public final void doWork() {
                FrameDispatcher.access$25800(dispatcher);
            }
        });
    }
}
