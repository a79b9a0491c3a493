/*
 * Lets a script fetch creative info for a VAST placement: handle casts the first argument to
 * VASPlacement and returns VerizonClassResolver.getCreativeInfo for it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.support.VASPlacement;

import java.util.List;

final class VerizonGetCreativeInfoFunction implements ScriptBridge.ScriptFunction {
    private VerizonClassResolver outer;

    VerizonGetCreativeInfoFunction(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        return VerizonClassResolver.getCreativeInfo((VASPlacement) list.get(0));
    }
}
