package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

final class AkClosure8 implements EventReporter.ResultListener {
    final EventManager this$0;

    AkClosure8(EventManager owner) {
        this.this$0 = owner;
    }

    @Override
    public final void onResults(List<JsonPayload> l) {
        try {
            if ((l == null) || (l.isEmpty())) {
                EventManager.access$36100(this$0);
                return;
            }
            PriorityQueue<SortableRecord> records = new PriorityQueue<>();
            for (JsonPayload result : l) {
                SortableRecord record = new SortableRecord(result);
                records.add(record);
            }

            List<SortableRecord> allowedRecords = new ArrayList<>();
            SortableRecord sortableRecord = records.poll();
            while (sortableRecord != null) {
                if (EventManager.access$47700(this$0, sortableRecord)) {
                    if (TextUtils.isEmpty(sortableRecord.getLabel())) {
                        sortableRecord.setLabel(EventManager.access$25800(this$0));
                    }
                    allowedRecords.add(sortableRecord);
                } else {
                    EventManager.access$22600(this$0).remove(sortableRecord.getSource());
                }
                sortableRecord = records.poll();
            }

            if (!allowedRecords.isEmpty()) {
                EventManager.dispatch(new Object[]{this$0, allowedRecords, new ak$8$1(this)}, 1082282983, -1082282979,
                        (int) System.currentTimeMillis());
            }
        } catch (Exception e) {
            EventManager.access$36100(this$0);
        }
    }
}
