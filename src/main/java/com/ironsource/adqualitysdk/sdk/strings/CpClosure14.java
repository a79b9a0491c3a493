package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.CreativeInfo;

import java.util.List;

final class CpClosure14 implements ScriptBridge.Handler2 {
    private VerizonClassResolver outer;

    CpClosure14(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Same CreativeInfo argument shape as CpClosure11, but it delegates to a different
        // accessor.
        return VerizonClassResolver.access$40300((CreativeInfo) list.get(0));
    }
}
