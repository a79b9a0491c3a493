package com.ironsource.adqualitysdk.sdk.strings;

import com.ogury.sdk.Ogury;

/** Probe for the Ogury SDK by its com.ogury class; its bridge is PresageReflector, as for the older Presage build. */
final class OguryProbe extends SdkProbe {
    OguryProbe() {
        super("com.ogury.sdk.Ogury", "ogury", "Ogury");
    }

    @Override
    public final Class getSdkClass() {
        // Referencing Ogury.class needs the class to be present when this runs, or
        // NoClassDefFoundError is thrown.
        return Ogury.class;
    }

    @Override
    public final ScriptBridge createBridge() {
        // Builds a new bridge on every call.
        return new PresageReflector("PresageReflector");
    }
}
