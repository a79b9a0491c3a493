/*
 * Runs an ad-unit cleanup. doWork first posts a callback runnable built from this task to the
 * worker, then calls AdUnitManager.cleanUp with the held manager and context.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

final class CleanupTask extends ReportingRunnable {
    private AdUnitManager manager;
    final Runnable callback;
    private Context context;

    CleanupTask(AdUnitManager adUnitManager, Runnable runnable, Context context) {
        this.manager = adUnitManager;
        this.callback = runnable;
        this.context = context;
    }

    @Override
    public final void doWork() {
        Scheduler.postToWorker(new CleanupCallbackRunnable(this));
        AdUnitManager.cleanUp(this.manager, this.context);
    }
}
