/*
 * Forwards an activity's destroy event to the owner's observer, only for activities the owner
 * tracks. A finishing activity then goes to handleFinishing if the owner is attached and has a
 * sink.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

final class TrackedActivityDestroyedTask extends ReportingRunnable {
    private ActivityEventReporter owner;
    private Activity activity;

    TrackedActivityDestroyedTask(ActivityEventReporter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        if (ActivityEventReporter.isTracked(this.owner, this.activity)) {
            ActivityEventReporter.getObserver(this.owner).onActivityDestroyed(this.activity);
            // All three checks must pass. isFinishing is read when the task runs, not when it is
            // built.
            if (ActivityEventReporter.isAttached(this.owner) && ActivityEventReporter.hasSink(this.owner) &&
                    this.activity.isFinishing()) {
                this.owner.handleFinishing(this.activity);
            }
        }
    }
}
