package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

final class CpClosure9 implements ScriptBridge.Handler2 {
    private VerizonClassResolver outer;

    CpClosure9(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Index 0 must be an InlineAdView; the context parameter is not used.
        return VerizonClassResolver.access$18200((InlineAdView) list.get(0));
    }
}
