/*
 * Callback that PendingReportTask passes to storeCampaigns; when run, it passes a
 * DelayedProbesLoadTask and the configured delay to Scheduler.dispatch.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.InvocationTargetException;

final class CampaignsStoredCallback extends ReportingRunnable {
    final PendingReportTask owner;

    CampaignsStoredCallback(PendingReportTask owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // If the manager has not started, no probe load is queued for this report.
        if (AdUnitManager.isStarted(this.owner.owner)) {
            Scheduler.dispatch(new Object[]{new DelayedProbesLoadTask(this), SdkConfig.getInstance().getDelay()}, 362364318, -362364318, (int) System.currentTimeMillis());
        }

    }
}
