package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

final class AiClosure extends Action {
    private ActivityTracker owner;
    private Activity activity;

    AiClosure(ActivityTracker owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        if (ActivityTracker.access$17100(this.owner, this.activity)) {
            ActivityTracker.access$22600(this.owner).onActivityDestroyed(this.activity);
            if (ActivityTracker.access$21100(this.owner) && ActivityTracker.access$38000(this.owner) &&
                    this.activity.isFinishing()) {
                this.owner.handleFinishing(this.activity);
            }
        }
    }
}
