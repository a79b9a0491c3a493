/*
 * Script function returning VerizonClassResolver.getSiteId(); it reads no arguments, so any
 * argument list, even an empty one, is accepted.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class VerizonGetSiteIdFunction implements ScriptBridge.ScriptFunction {
    private VerizonClassResolver outer;

    VerizonGetSiteIdFunction(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        return VerizonClassResolver.getSiteId();
    }
}
