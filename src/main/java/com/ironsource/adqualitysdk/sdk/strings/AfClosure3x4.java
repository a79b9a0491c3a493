package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

final class AfClosure3x4 extends ReportingRunnable {
    private Session$3 outer;
    private List items;

    AfClosure3x4(Session$3 outer, List list) {
        this.outer = outer;
        this.items = list;
    }

    @Override
    public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Session.access$22000(this.outer.this$0, this.items);
    }
}
