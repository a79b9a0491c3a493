/*
 * Script function that returns a Five ad's listener by passing the first argument to
 * FiveAdBridge.listenerOf.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

/** FiveAdBridge's handler that gives a Five ad's listener. */
final class FiveAdGetListenerFunction implements ScriptBridge.ScriptFunction {
    private FiveAdBridge bridge;

    FiveAdGetListenerFunction(FiveAdBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Only the first argument is used; any other type there throws ClassCastException.
        return FiveAdBridge.listenerOf((FiveAdInterface) list.get(0));
    }
}
