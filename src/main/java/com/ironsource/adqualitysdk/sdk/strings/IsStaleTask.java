/*
 * Runs a staleness check for one key and timestamp against the store as background work, then
 * passes the boolean to the callback inside a second runnable given to Scheduler.schedule.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class IsStaleTask extends ReportingRunnable {
    private KeyValueStore client;
    final KeyValueStore.ResultCallback callback;
    private String key;
    private long timestamp;

    IsStaleTask(KeyValueStore apiClient, String key, long timestamp, KeyValueStore.ResultCallback resultCallback) {
        this.client = apiClient;
        this.key = key;
        this.timestamp = timestamp;
        this.callback = resultCallback;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.ReportingRunnable
    public final void doWork() {
        // The result is held in a final local so the inner runnable can still read it after this
        // method returns.
        final boolean isStale = this.client.isStale(this.key, this.timestamp);
        Scheduler.schedule(new ReportingRunnable() {
            @Override // com.ironsource.adqualitysdk.sdk.strings.ReportingRunnable
            public final void doWork() {
                IsStaleTask.this.callback.onResult(isStale);
            }
        });
    }
}
