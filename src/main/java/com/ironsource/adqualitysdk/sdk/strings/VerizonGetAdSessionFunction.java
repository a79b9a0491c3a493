/*
 * Exposes a script-callable function that casts its first argument to an interstitial ad and
 * returns the ad session VerizonClassResolver.getAdSession finds for it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.List;

final class VerizonGetAdSessionFunction implements ScriptBridge.ScriptFunction {
    private VerizonClassResolver outer;

    VerizonGetAdSessionFunction(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        return VerizonClassResolver.getAdSession((InterstitialAd) list.get(0));
    }
}
