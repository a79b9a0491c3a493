/*
 * Takes the stored payloads from an EventStore query, wraps each in a SortableRecord and drains
 * them in priority order. Records that EventManager accepts get the manager's label if they have
 * none and are collected; the others are removed from the store. The collected list is dispatched
 * together with a BatchResponseListener. A null or empty result, or any exception, finishes the
 * batch instead.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

final class StoredPageListener implements EventStore.ResultListener {
    final EventManager manager;

    StoredPageListener(EventManager owner) {
        this.manager = owner;
    }

    @Override
    public final void onResults(List<JsonPayload> l) {
        try {
            if ((l == null) || (l.isEmpty())) {
                EventManager.finishBatch(manager);
                return;
            }
            // poll, unlike iterating the queue, returns the records in SortableRecord's comparison
            // order, so allowedRecords keeps that order.
            PriorityQueue<SortableRecord> records = new PriorityQueue<>();
            for (JsonPayload result : l) {
                SortableRecord record = new SortableRecord(result);
                records.add(record);
            }

            List<SortableRecord> allowedRecords = new ArrayList<>();
            SortableRecord sortableRecord = records.poll();
            while (sortableRecord != null) {
                if (EventManager.isSendable(manager, sortableRecord)) {
                    if (TextUtils.isEmpty(sortableRecord.getLabel())) {
                        sortableRecord.setLabel(EventManager.getLabel(manager));
                    }
                    allowedRecords.add(sortableRecord);
                } else {
                    EventManager.getStore(manager).remove(sortableRecord.getSource());
                }
                sortableRecord = records.poll();
            }

            // If every record was rejected, this method neither dispatches nor calls finishBatch.
            if (!allowedRecords.isEmpty()) {
                EventManager.dispatch(new Object[]{manager, allowedRecords, new BatchResponseListener(this)}, 1082282983, -1082282979,
                        (int) System.currentTimeMillis());
            }
        } catch (Exception e) {
            EventManager.finishBatch(manager);
        }
    }
}
