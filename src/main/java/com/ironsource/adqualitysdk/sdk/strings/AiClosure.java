package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

final class AiClosure extends ReportingRunnable {
    private ActivityEventReporter owner;
    private Activity activity;

    AiClosure(ActivityEventReporter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        if (ActivityEventReporter.access$17100(this.owner, this.activity)) {
            ActivityEventReporter.access$22600(this.owner).onActivityDestroyed(this.activity);
            if (ActivityEventReporter.access$21100(this.owner) && ActivityEventReporter.access$38000(this.owner) &&
                    this.activity.isFinishing()) {
                this.owner.handleFinishing(this.activity);
            }
        }
    }
}
