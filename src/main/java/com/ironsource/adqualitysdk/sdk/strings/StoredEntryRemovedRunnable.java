package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Runs once the KeyValueStore has removed the stored entry that a PreviousUserEntryRemoveTask asked about,
 * recording which previous user id the removal was for.
 */
final class StoredEntryRemovedRunnable extends ReportingRunnable {
    private final PreviousUserEntryRemoveTask task;

    StoredEntryRemovedRunnable(PreviousUserEntryRemoveTask task) {
        this.task = task;
    }

    @Override
    public final void doWork() {
        // This only logs. task.previousUserId is read when the runnable runs, so the message shows
        // the field's value at that time.
        AdQualityLogger.logVerbose(StoredEntryRemovedRunnable.class.getSimpleName(),
                "stored entry removed for previous user " + task.previousUserId);
    }
}
