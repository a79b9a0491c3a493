/*
 * Receives a staleness result and, only when tracking is enabled and the result is true,
 * dispatches a FetchReportTask carrying the stored endpoint, request, signature and response
 * callback. A false result or disabled tracking does nothing.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ResponseTask implements KeyValueStore.ResultCallback {
    private ResponseCallback callback;
    private String endpoint;
    private String signature;
    final DeferredRequestSender owner;
    private Request request;

    ResponseTask(DeferredRequestSender deferredRequestSender, String endpoint, Request request, String signature, ResponseCallback callback2) {
        this.owner = deferredRequestSender;
        this.endpoint = endpoint;
        this.request = request;
        this.signature = signature;
        this.callback = callback2;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.KeyValueStore.ResultCallback
    public final void onResult(boolean z) {
        // Tracking is read when the result arrives rather than when this object is built.
        if (SdkConfig.getInstance().isTrackingEnabled() && z) {
            TaskDispatcher.dispatch(new Object[]{new FetchReportTask(this), new Object[]{this.endpoint, this.request, this.signature, this.callback}}, -1741657007, 1741657007, (int) System.currentTimeMillis());
        }
    }
}
