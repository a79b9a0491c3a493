/*
 * Forwards an activity's pause event to the owner's observer, skipping activities the owner does
 * not track.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

final class TrackedActivityPausedTask extends ReportingRunnable {
    private ActivityEventReporter owner;
    private Activity activity;

    TrackedActivityPausedTask(ActivityEventReporter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        // The tracking check runs when the task runs, so it sees the owner's state at that moment.
        if (ActivityEventReporter.isTracked(this.owner, this.activity)) {
            ActivityEventReporter.getObserver(this.owner).onActivityPaused(this.activity);
        }
    }
}
