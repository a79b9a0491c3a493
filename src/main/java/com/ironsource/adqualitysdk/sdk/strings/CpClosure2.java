package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

final class CpClosure2 implements ScriptBridge.Handler2 {
    private VerizonClassResolver outer;

    CpClosure2(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Index 0 must hold an InterstitialVASTAdapter; a wrong type throws ClassCastException
        // here.
        return VerizonClassResolver.access$17100((InterstitialVASTAdapter) list.get(0));
    }
}
