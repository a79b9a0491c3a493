package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

final class AiClosure9 extends Action {
    private ActivityTracker owner;
    private Activity activity;

    AiClosure9(ActivityTracker owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        if (ActivityTracker.access$17100(this.owner, this.activity)) {
            ActivityTracker.access$22600(this.owner).onActivityPaused(this.activity);
        }
    }
}
