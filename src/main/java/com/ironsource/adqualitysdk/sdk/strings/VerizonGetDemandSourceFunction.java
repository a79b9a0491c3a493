package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.CreativeInfo;

import java.util.List;

/**
 * Script function "getDemandSource" returns the CreativeInfo's demand source string as the SDK
 * reports it.
 */
final class VerizonGetDemandSourceFunction implements ScriptBridge.ScriptFunction {
    private VerizonClassResolver outer;

    VerizonGetDemandSourceFunction(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Same CreativeInfo argument shape as VerizonGetCreativeIdFunction, but it delegates to a different
        // accessor.
        return VerizonClassResolver.getDemandSource((CreativeInfo) list.get(0));
    }
}
