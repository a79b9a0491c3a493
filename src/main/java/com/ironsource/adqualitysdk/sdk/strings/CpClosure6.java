package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

final class CpClosure6 implements ScriptBridge.Handler2 {
    private VerizonClassResolver outer;

    CpClosure6(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Reads an InterstitialAd at index 0, like CpClosure10, but it delegates to another
        // accessor.
        return VerizonClassResolver.access$22600((InterstitialAd) list.get(0));
    }
}
