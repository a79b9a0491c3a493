package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.InvocationTargetException;

final class PutTimedTask extends ReportingRunnable {
    private ApiClient client;
    private String key;
    private String value;
    private ApiClient.Tag listener;

    PutTimedTask(ApiClient apiClient, String key, String value, ApiClient.Tag tag) {
        this.client = apiClient;
        this.key = key;
        this.value = value;
        this.listener = null;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.ReportingRunnable
    public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ApiClient apiClient = this.client;
        ApiClient.dispatch(new Object[]{apiClient, this.key, this.value}, 1442195393, -1442195391,
                (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, apiClient));
        ApiClient.notifyListener(this.client, this.listener);
    }
}
