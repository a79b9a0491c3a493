package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Reads the stored value of key on the KeyValueStore worker thread and hands it to the callback.
 */
final class ValueLoadTask extends ReportingRunnable {
    private final KeyValueStore client;
    private final String key;
    private final KeyValueStore.LoadCallback callback;

    ValueLoadTask(KeyValueStore client, String key, KeyValueStore.LoadCallback callback) {
        this.client = client;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void doWork() throws Exception {
        // If getValue throws, onLoaded is not called and the exception leaves doWork.
        callback.onLoaded(client.getValue(key));
    }
}
