package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAd;

/** Probe for the Five SDK; its bridge is FiveAdBridge. */
final class FiveAdProbe extends SdkProbe {
    FiveAdProbe() {
        // The class name passed here names the same class that getSdkClass returns, so keep the
        // two in step.
        super("com.five_corp.ad.FiveAd", "five", "Five");
    }

    @Override
    public final Class getSdkClass() {
        return FiveAd.class;
    }

    @Override
    public final ScriptBridge createBridge() {
        // Each call builds a new bridge instance. Nothing is cached between calls.
        return new FiveAdBridge("FiveAdBridge");
    }
}
