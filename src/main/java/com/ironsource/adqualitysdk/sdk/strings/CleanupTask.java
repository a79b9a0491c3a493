package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

final class CleanupTask extends ReportingRunnable {
    private AdQualityManager2 manager;
    final Runnable callback;
    private Context context;

    CleanupTask(AdQualityManager2 adQualityManager2, Runnable runnable, Context context) {
        this.manager = adQualityManager2;
        this.callback = runnable;
        this.context = context;
    }

    @Override
    public final void doWork() {
        Scheduler.taskReportFailed(new BfClosure8x1(this));
        AdQualityManager2.access$41400(this.manager, this.context);
    }
}
