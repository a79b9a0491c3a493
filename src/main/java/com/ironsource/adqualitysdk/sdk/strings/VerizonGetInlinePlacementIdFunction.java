/*
 * Gives scripts the placement ID of an inline ad view; handle casts the first argument to
 * InlineAdView and returns what VerizonClassResolver.getInlinePlacementId yields.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

final class VerizonGetInlinePlacementIdFunction implements ScriptBridge.ScriptFunction {
    private VerizonClassResolver outer;

    VerizonGetInlinePlacementIdFunction(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        return VerizonClassResolver.getInlinePlacementId((InlineAdView) list.get(0));
    }
}
