package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class ListenerDispatchTask implements Runnable {

    private List params;
    private String name;
    private EventCallbackListener outerListener4;
    private boolean buy;

    @Override
    public final void run() {
        BridgeRequest.fire(this.outerListener4.request, this.name, false, this.buy, this.params);
    }

    ListenerDispatchTask(EventCallbackListener eventCallbackListener, String str, boolean z, List list) {
        this.outerListener4 = eventCallbackListener;
        this.name = str;
        this.buy = z;
        this.params = list;
    }
}
