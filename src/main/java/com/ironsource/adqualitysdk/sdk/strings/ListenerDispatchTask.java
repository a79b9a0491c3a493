/*
 * Fires a named event with its parameter list later, on the request held by the
 * EventCallbackListener that created the task.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class ListenerDispatchTask implements Runnable {

    private List params;
    private String name;
    private EventCallbackListener listener;
    private boolean mainThread;

    @Override
    public final void run() {
        // The immediate flag is always false here, and mainThread is passed as the fourth fire
        // argument.
        BridgeRequest.fire(this.listener.request, this.name, false, this.mainThread, this.params);
    }

    ListenerDispatchTask(EventCallbackListener eventCallbackListener, String str, boolean z, List list) {
        this.listener = eventCallbackListener;
        this.name = str;
        this.mainThread = z;
        this.params = list;
    }
}
