package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Hands the stored-event count that StoredCountReadTask read to its listener.
 */
final class StoredCountDeliveryTask extends ReportingRunnable {
    private final StoredCountReadTask parent;
    private final int count;

    StoredCountDeliveryTask(StoredCountReadTask parent, int count) {
        this.parent = parent;
        this.count = count;
    }

    @Override
    public final void doWork() {
        // A null listener on parent fails here, on the delivery task, not in StoredCountReadTask.
        parent.listener.onCount(count);
    }
}
