/*
 * Script-callable function that hands its first argument, cast to AdContent, to
 * VerizonClassResolver.getContent and returns that result to the script.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.AdContent;

import java.util.List;

final class VerizonGetContentFunction implements ScriptBridge.ScriptFunction {
    private VerizonClassResolver outer;

    VerizonGetContentFunction(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // An argument of another type fails here with ClassCastException.
        return VerizonClassResolver.getContent((AdContent) list.get(0));
    }
}
