package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.AdContent;

import java.util.List;

final class CpClosure implements ScriptBridge.Handler2 {
    private VerizonClassResolver outer;

    CpClosure(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Only the first list element is read; an element of another type fails the cast with
        // ClassCastException.
        return VerizonClassResolver.access$38000((AdContent) list.get(0));
    }
}
