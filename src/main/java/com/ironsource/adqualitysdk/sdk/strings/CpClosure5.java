package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.AdContent;

import java.util.List;

final class CpClosure5 implements ScriptBridge.Handler2 {
    private VerizonClassResolver outer;

    CpClosure5(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Reads an AdContent at index 0, like CpClosure, but it delegates to another accessor.
        return VerizonClassResolver.access$30600((AdContent) list.get(0));
    }
}
