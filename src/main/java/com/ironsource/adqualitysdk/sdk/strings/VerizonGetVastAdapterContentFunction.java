/*
 * Lets a script obtain an interstitial VAST adapter's content: handle casts the first argument to
 * InterstitialVASTAdapter and returns VerizonClassResolver.getVastAdapterContent for it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

final class VerizonGetVastAdapterContentFunction implements ScriptBridge.ScriptFunction {
    private VerizonClassResolver outer;

    VerizonGetVastAdapterContentFunction(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Arguments after the first are ignored.
        return VerizonClassResolver.getVastAdapterContent((InterstitialVASTAdapter) list.get(0));
    }
}
