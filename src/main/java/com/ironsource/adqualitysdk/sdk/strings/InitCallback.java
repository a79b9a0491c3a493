package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Runs once the ApiClient store has removed the stored entry that a StringLookupTask asked about,
 * recording which previous user id the removal was for.
 */
final class InitCallback extends ReportingRunnable {
    private final StringLookupTask task;

    InitCallback(StringLookupTask task) {
        this.task = task;
    }

    @Override
    public final void doWork() {
        AdQualityLogger.logVerbose(InitCallback.class.getSimpleName(),
                "stored entry removed for previous user " + task.keyName);
    }
}
