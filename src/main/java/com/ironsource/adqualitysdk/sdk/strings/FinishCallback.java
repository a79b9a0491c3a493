/*
 * Each generated event goes first to the EventRecorder that EventManager.dispatch returns for this
 * manager, and is then stored through the manager. The ReportingRunnable passed with it calls
 * scheduleNextBatch, so scheduling the next batch is left to that callback.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

class FinishCallback implements EventFactory.EventListener {
    FinishCallback(EventManager events) {
        this.eventManager = events;
    }

    @Override
    public void onEventGenerated(final JSONObject event) {
        ((EventRecorder) EventManager.dispatch(new Object[]{eventManager}, 1787627643, -1787627638, (int) System.currentTimeMillis())).record(event);
        EventManager.storeEvent(eventManager, event, new ReportingRunnable() {
            @Override
            public final void doWork() {
                EventManager.scheduleNextBatch(eventManager);
            }
        });
    }

    final EventManager eventManager;
}
