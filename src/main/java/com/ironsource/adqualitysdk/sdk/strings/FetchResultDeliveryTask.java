package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Hands the body that FetchReportTask fetched (and cached under cacheKey) to the caller's callback.
 */
final class FetchResultDeliveryTask extends ReportingRunnable {
    private final ResponseCallback callback;
    private final String body;

    /**
     * Only callback and body are kept. task and cacheKey are accepted but never stored or read.
     */
    FetchResultDeliveryTask(FetchReportTask task, ResponseCallback callback, String cacheKey, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public final void doWork() {
        // body reaches the callback exactly as the constructor received it, null included.
        callback.onResult(body);
    }
}
