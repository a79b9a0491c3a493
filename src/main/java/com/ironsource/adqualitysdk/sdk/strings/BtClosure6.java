package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

/** FiveAdBridge's handler that gives a Five ad's listener. */
final class BtClosure6 implements ScriptBridge.Handler2 {
    private FiveAdBridge bridge;

    BtClosure6(FiveAdBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        return FiveAdBridge.access$36100((FiveAdInterface) list.get(0));
    }
}
