/*
 * Each generated event is recorded the same way FinishCallback records it, then sent through the
 * manager's sender. The destination is built by combining the manager's path with a StringDecoder
 * obtained from the manager. The response goes to a new ResponseHandler, which reads the array,
 * record list and listener kept here to finish the batch.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ReportCallback implements EventFactory.EventListener {
    ReportCallback(EventManager events, JSONArray array, List list, ResponseListener responseListener) {
        this.eventManager = events;
        this.array = array;
        this.list = list;
        this.listener = responseListener;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        ((EventRecorder) EventManager.dispatch(new Object[]{eventManager}, 1787627643, -1787627638, (int) System.currentTimeMillis())).record(event);
        EventManager.getSender(eventManager)
                .dispatch(((StringDecoder) EventManager.dispatch(new Object[]{eventManager}, 1577006461, -1577006460, (int) System.currentTimeMillis()))
                .combine(EventManager.getPath(eventManager)), event, new ResponseHandler(this));
    }

    final EventManager eventManager;
    final JSONArray array;
    /**
     * Raw list of SortableRecord items; ResponseHandler removes each one's source from the
     * manager's store after a 2xx response.
     */
    final List list;
    final ResponseListener listener;
}
