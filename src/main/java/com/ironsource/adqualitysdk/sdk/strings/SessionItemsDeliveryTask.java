/*
 * A posted task that, when run, hands its stored item list to Session.deliverItems together with
 * the session held by the receiver.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

final class SessionItemsDeliveryTask extends ReportingRunnable {
    private SessionItemsReceiver outer;
    private List items;

    SessionItemsDeliveryTask(SessionItemsReceiver outer, List list) {
        this.outer = outer;
        this.items = list;
    }

    @Override
    public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // outer.session is read when the task runs, not when it is built.
        Session.deliverItems(this.outer.session, this.items);
    }
}
