package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

/**
 * Script function "getPlacementId" returns an interstitial's placement id; inline views use
 * "getInlinePlacementId" instead.
 */
final class VerizonGetPlacementIdFunction implements ScriptBridge.ScriptFunction {
    private VerizonClassResolver outer;

    VerizonGetPlacementIdFunction(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Reads an InterstitialAd at index 0, like VerizonGetAdSessionFunction, but it delegates to another
        // accessor.
        return VerizonClassResolver.getPlacementId((InterstitialAd) list.get(0));
    }
}
