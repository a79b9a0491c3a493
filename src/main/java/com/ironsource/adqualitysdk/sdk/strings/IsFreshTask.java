package com.ironsource.adqualitysdk.sdk.strings;

final class IsFreshTask extends ReportingRunnable {
    private KeyValueStore client;
    final KeyValueStore.ResultCallback callback;
    private String key;
    private long timestamp;

    IsFreshTask(KeyValueStore apiClient, String key, long timestamp, KeyValueStore.ResultCallback resultCallback) {
        this.client = apiClient;
        this.key = key;
        this.timestamp = timestamp;
        this.callback = resultCallback;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.ReportingRunnable
    public final void doWork() {
        final boolean isFresh = this.client.isFresh(this.key, this.timestamp);
        Scheduler.schedule(new ReportingRunnable() {
            @Override // com.ironsource.adqualitysdk.sdk.strings.ReportingRunnable
            public final void doWork() {
                IsFreshTask.this.callback.onResult(isFresh);
            }
        });
    }
}
