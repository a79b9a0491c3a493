/*
 * Lets a script read a creative ID by passing its first argument, as a CreativeInfo, to
 * VerizonClassResolver.getCreativeId.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.CreativeInfo;

import java.util.List;

final class VerizonGetCreativeIdFunction implements ScriptBridge.ScriptFunction {
    private VerizonClassResolver outer;

    VerizonGetCreativeIdFunction(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // An empty argument list throws IndexOutOfBoundsException before any lookup.
        return VerizonClassResolver.getCreativeId((CreativeInfo) list.get(0));
    }
}
