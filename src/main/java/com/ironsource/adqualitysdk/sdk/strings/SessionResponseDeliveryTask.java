package com.ironsource.adqualitysdk.sdk.strings;

/** Hands the response of a session request to the request's listener, as a scheduled task. */
final class SessionResponseDeliveryTask extends ReportingRunnable {
    /**
     * Only listener and response are read when the task runs.
     */
    private final SessionRequestTask task;
    private final ResponseListener listener;
    private final NetworkResponse response;

    SessionResponseDeliveryTask(SessionRequestTask task, ResponseListener listener, NetworkResponse response) {
        this.task = task;
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void doWork() {
        // A null listener fails here with a NullPointerException when the task runs, not when the
        // task is built.
        listener.onResponse(response);
    }
}
