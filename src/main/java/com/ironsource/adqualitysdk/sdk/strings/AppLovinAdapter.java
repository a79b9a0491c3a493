package com.ironsource.adqualitysdk.sdk.strings;

import com.applovin.sdk.AppLovinSdk;

/** Probe for the AppLovin SDK, which is only detected: its bridge is DummyClassResolver. */
final class AppLovinAdapter extends SdkProbe {
    AppLovinAdapter() {
        super("com.applovin.sdk.AppLovinSdk", "applovin", "AppLovin");
    }

    @Override
    public final Class getSdkClass() {
        // Referring to the class directly throws NoClassDefFoundError when the SDK is not in the
        // app.
        return AppLovinSdk.class;
    }

    @Override
    public final ScriptBridge createBridge() {
        return new DummyClassResolver("AppLovin");
    }
}
