/*
 * Closes the current batch of the page listener's EventManager when a request ends. Only a
 * successful response also schedules the next batch, so a failure schedules nothing further from
 * here.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class BatchResponseListener implements ResponseListener {
    private StoredPageListener pageListener;

    BatchResponseListener(StoredPageListener result) {
        pageListener = result;
    }

    @Override
    public final void onResponse(NetworkResponse request) {
        EventManager.finishBatch(pageListener.manager);
        EventManager.scheduleNextBatch(pageListener.manager);
    }

    @Override
    public final void onFailure(NetworkResponse request, String status) {
        EventManager.finishBatch(pageListener.manager);
    }
}
