package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.AdContent;

import java.util.List;

/**
 * Script function "getMetadata" returns the AdContent's metadata map, not a copy of it.
 */
final class VerizonGetMetadataFunction implements ScriptBridge.ScriptFunction {
    private VerizonClassResolver outer;

    VerizonGetMetadataFunction(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Reads an AdContent at index 0, like VerizonGetContentFunction, but it delegates to another accessor.
        return VerizonClassResolver.getMetadata((AdContent) list.get(0));
    }
}
