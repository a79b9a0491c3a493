/*
 * Loads probes by passing the manager, context, units and callback held by the PendingReportTask,
 * two owner links up, to AdUnitManager.loadProbes.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class DelayedProbesLoadTask extends ReportingRunnable {
    private CampaignsStoredCallback owner;

    DelayedProbesLoadTask(CampaignsStoredCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        AdUnitManager.loadProbes(this.owner.owner.owner, this.owner.owner.context, this.owner.owner.units, this.owner.owner.callback);
    }
}
