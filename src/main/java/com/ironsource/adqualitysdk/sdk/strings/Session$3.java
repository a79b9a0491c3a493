package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/** Session's receiver of items: hands them to the session on the SDK worker thread. */
final class Session$3 {
    final Session this$0;

    Session$3(Session session) {
        this$0 = session;
    }

    void onItems(List items) {
        Scheduler.post(new AfClosure3x4(this, items));
    }
}
