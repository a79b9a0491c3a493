/*
 * Script function that returns a Five ad's creative type by handing its first argument to
 * FiveAdBridge.creativeTypeOf.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

/** FiveAdBridge's handler that gives a Five ad's creative type. */
final class FiveAdGetCreativeTypeFunction implements ScriptBridge.ScriptFunction {
    private FiveAdBridge bridge;

    FiveAdGetCreativeTypeFunction(FiveAdBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Only list.get(0) is read; a first argument that is not a FiveAdInterface throws
        // ClassCastException.
        return FiveAdBridge.creativeTypeOf((FiveAdInterface) list.get(0));
    }
}
