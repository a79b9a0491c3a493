package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Reads the stored value of key on the ApiClient worker thread and hands it to the callback.
 */
final class ValueLoadTask extends ReportingRunnable {
    private final ApiClient client;
    private final String key;
    private final ApiClient.LoadCallback callback;

    ValueLoadTask(ApiClient client, String key, ApiClient.LoadCallback callback) {
        this.client = client;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void doWork() throws Exception {
        callback.onLoaded(client.getValue(key));
    }
}
