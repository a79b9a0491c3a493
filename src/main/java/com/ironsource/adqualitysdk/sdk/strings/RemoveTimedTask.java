package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.InvocationTargetException;

final class RemoveTimedTask extends ReportingRunnable {
    private ApiClient client;
    private String key;
    private String label;
    private ApiClient.Tag listener;

    RemoveTimedTask(ApiClient apiClient, String key, String label, ApiClient.Tag tag) {
        this.client = apiClient;
        this.key = key;
        this.label = label;
        this.listener = null;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.ReportingRunnable
    public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ApiClient apiClient = this.client;
        ApiClient.dispatch(new Object[]{apiClient, this.key, this.label}, 1442195393, -1442195391,
                (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, apiClient));
        ApiClient.notifyListener(this.client, this.listener);
    }
}
