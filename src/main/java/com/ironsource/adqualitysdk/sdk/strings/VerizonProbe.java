package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.VASAds;

/** Probe for the Verizon Ads SDK; its bridge is VerizonClassResolver. */
final class VerizonProbe extends SdkProbe {
    VerizonProbe() {
        // The first argument names the same class getSdkClass returns, so the two must change
        // together.
        super("com.verizon.ads.VASAds", "verizon", "Verizon Ads");
    }

    @Override
    public final Class getSdkClass() {
        return VASAds.class;
    }

    @Override
    public final ScriptBridge createBridge() {
        // Each call builds a new bridge instead of reusing one.
        return new VerizonClassResolver("VerizonClassResolver");
    }
}
