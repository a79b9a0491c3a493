package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

final class AiClosure9 extends ReportingRunnable {
    private ActivityEventReporter owner;
    private Activity activity;

    AiClosure9(ActivityEventReporter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        if (ActivityEventReporter.access$17100(this.owner, this.activity)) {
            ActivityEventReporter.access$22600(this.owner).onActivityPaused(this.activity);
        }
    }
}
