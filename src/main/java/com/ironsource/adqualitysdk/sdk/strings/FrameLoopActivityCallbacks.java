package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

/**
 * FrameDispatcher's lifecycle callbacks: when an activity resumes, the frame loop is restarted,
 * since frames stop while no activity is shown and a pass can be left marked as scheduled.
 */
final class FrameLoopActivityCallbacks extends BaseActivityCallbacks {
    final FrameDispatcher dispatcher;

    FrameLoopActivityCallbacks(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The flag reset is queued ahead of the frame request. If the request ran first, a pass
        // left marked as scheduled while frames were stopped would make it skip, and the loop
        // would stay stopped.
        Scheduler.schedule(new ScheduledFlagResetTask(this));
        Scheduler.schedule(new FrameRequestTask(this));
    }
}
