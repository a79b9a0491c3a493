/*
 * Sends each event out three ways through one BridgeRequest: once fired directly, then queued as
 * two ListenerDispatchTasks.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class EventCallbackListener implements com.ironsource.adqualitysdk.sdk.strings.CallContext {

    final BridgeRequest request;

    EventCallbackListener(BridgeRequest bridgeRequest) {
        this.request = bridgeRequest;
    }

    @Override
    public final void onEvent(final String name, final List<Object> params) {
        // The direct fire uses immediate true. The two queued tasks pass opposite thread flags to
        // both the task and runOnThread.
        BridgeRequest.fire(this.request, name, true, false, params);
        BridgeRequest.runOnThread(this.request, new ListenerDispatchTask(this, name, false, params), false);
        BridgeRequest.runOnThread(this.request, new ListenerDispatchTask(this, name, true, params), true);
    }
}
