/*
 * Runnable that reloads probes by passing its PendingReportTask's owner, context, units and
 * callback to AdUnitManager.loadProbes.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ProbesReloadTask extends ReportingRunnable {
    private PendingReportTask owner;

    ProbesReloadTask(PendingReportTask owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        AdUnitManager.loadProbes(this.owner.owner, this.owner.context, this.owner.units, this.owner.callback);
    }
}
