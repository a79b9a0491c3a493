package com.ironsource.adqualitysdk.sdk.strings;

final class SendTask extends ReportingRunnable {
    private PendingReportTask owner;

    SendTask(PendingReportTask owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() {
        AdUnitManager.loadProbes(this.owner.owner, this.owner.context, this.owner.units, this.owner.callback);
    }
}
