/*
 * When run, writes one key/value pair into the store, then notifies the given listener through
 * KeyValueStore.notifyListener.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class PutAsyncTask extends ReportingRunnable {
    private KeyValueStore client;
    private KeyValueStore.Tag listener;
    private String key;
    private String value;

    @Override // com.ironsource.adqualitysdk.sdk.strings.ReportingRunnable
    public final void doWork() {
        this.client.put(this.key, this.value);
        // Notification comes after the put returns, so the listener is told only once the write
        // call has finished.
        KeyValueStore.notifyListener(this.client, this.listener);
    }

    PutAsyncTask(KeyValueStore apiClient, String key, String value, KeyValueStore.Tag tag) {
        this.client = apiClient;
        this.key = key;
        this.value = value;
        this.listener = tag;
    }
}
