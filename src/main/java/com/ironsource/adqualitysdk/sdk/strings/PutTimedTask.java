/*
 * Carries a KeyValueStore, a key, a value and a Tag into a ReportingRunnable so the put can run
 * later. doWork first hands the client, key and value to KeyValueStore.dispatch, and only after
 * that returns calls KeyValueStore.notifyListener with the same client and the stored tag.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.InvocationTargetException;

final class PutTimedTask extends ReportingRunnable {
    private KeyValueStore client;
    private String key;
    private String value;
    private KeyValueStore.Tag listener;

    PutTimedTask(KeyValueStore apiClient, String key, String value, KeyValueStore.Tag tag) {
        this.client = apiClient;
        this.key = key;
        this.value = value;
        this.listener = tag;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.ReportingRunnable
    public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        KeyValueStore apiClient = this.client;
        // The last argument is the client's System.identityHashCode, looked up and called through
        // reflection.
        KeyValueStore.dispatch(new Object[]{apiClient, this.key, this.value}, 1442195393, -1442195391,
                (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, apiClient));
        KeyValueStore.notifyListener(this.client, this.listener);
    }
}
