/*
 * Lets a script obtain an interstitial web adapter's content: handle casts the first argument to
 * InterstitialWebAdapter and returns VerizonClassResolver.getWebAdapterContent for it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;

import java.util.List;

final class VerizonGetWebAdapterContentFunction implements ScriptBridge.ScriptFunction {
    private VerizonClassResolver outer;

    VerizonGetWebAdapterContentFunction(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Arguments after the first are ignored.
        return VerizonClassResolver.getWebAdapterContent((InterstitialWebAdapter) list.get(0));
    }
}
