package com.ironsource.adqualitysdk.sdk.strings;

final class BatchScheduleListener implements EventStore.CountListener {
    private boolean immediate;
    final EventManager manager;

    BatchScheduleListener(EventManager owner, boolean immediate) {
        this.manager = owner;
        this.immediate = immediate;
    }

    @Override
    public final void onCount(int idx) {
        // Every pending callback and message on the manager's handler is removed first, so only
        // the flush posted below is left queued.
        EventManager.getHandler(manager).removeCallbacksAndMessages(null);
        // Run at once when isBatchFull accepts idx or an immediate run was requested,
        // otherwise after the delay from getFlushDelayMillis.
        EventManager.getHandler(manager).postDelayed(new BatchFlushTask(this),
                EventManager.isBatchFull(manager, idx) || immediate ? 0 : EventManager.getFlushDelayMillis(manager));
    }
}
