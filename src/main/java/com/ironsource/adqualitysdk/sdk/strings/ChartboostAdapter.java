package com.ironsource.adqualitysdk.sdk.strings;

import com.chartboost.sdk.Chartboost;

/** Probe for the Chartboost SDK, which is only detected: its bridge is DummyClassResolver. */
final class ChartboostAdapter extends SdkProbe {
    ChartboostAdapter() {
        super("com.chartboost.sdk.Chartboost", "chartboost", "Chartboost");
    }

    @Override
    public final Class getSdkClass() {
        // The class literal links Chartboost directly, so this throws NoClassDefFoundError when
        // that SDK is absent.
        return Chartboost.class;
    }

    @Override
    public final ScriptBridge createBridge() {
        return new DummyClassResolver("Chartboost");
    }
}
