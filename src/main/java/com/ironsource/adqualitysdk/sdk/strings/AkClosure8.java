package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

final class AkClosure8 implements ji.e {
    final ak this$0;

    AkClosure8(ak owner) {
        this.this$0 = owner;
    }

    @Override
    public final void ﻛ(List<jh> l) {
        try {
            if ((l == null) || (l.isEmpty())) {
                ak.access$36100(this$0);
                return;
            }
            PriorityQueue<ar> records = new PriorityQueue<>();
            for (jh result : l) {
                ar record = new ar(result);
                records.add(record);
            }

            List<ar> allowedRecords = new ArrayList<>();
            ar sortableRecord = records.poll();
            while (sortableRecord != null) {
                if (ak.access$47700(this$0, sortableRecord)) {
                    if (TextUtils.isEmpty(sortableRecord.ﻐ())) {
                        sortableRecord.ﾇ(ak.access$25800(this$0).ﾇ().ﾒ());
                    }
                    allowedRecords.add(sortableRecord);
                } else {
                    ak.access$22600(this$0).ﻛ(sortableRecord.ﻛ());
                }
                sortableRecord = records.poll();
            }

            if (!allowedRecords.isEmpty()) {
                ak.ﻛ(new Object[]{this$0, allowedRecords, new ak$8$1(this)}, 1082282983, -1082282979,
                        (int) System.currentTimeMillis());
            }
        } catch (Exception e) {
            ak.access$36100(this$0);
        }
    }
}
