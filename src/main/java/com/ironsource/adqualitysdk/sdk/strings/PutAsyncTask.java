package com.ironsource.adqualitysdk.sdk.strings;

final class PutAsyncTask extends ReportingRunnable {
    private ApiClient client;
    private ApiClient.Tag listener;
    private String key;
    private String value;

    @Override // com.ironsource.adqualitysdk.sdk.strings.ReportingRunnable
    public final void doWork() {
        this.client.put(this.key, this.value);
        ApiClient.notifyListener(this.client, this.listener);
    }

    PutAsyncTask(ApiClient apiClient, String key, String value, ApiClient.Tag tag) {
        this.client = apiClient;
        this.key = key;
        this.value = value;
        this.listener = null;
    }
}
