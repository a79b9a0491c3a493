package com.ironsource.adqualitysdk.sdk.strings;

import com.facebook.ads.AudienceNetworkActivity;

/** Probe for the Facebook Audience Network SDK; its bridge is FacebookBridge. */
final class FacebookProbe extends SdkProbe {
    FacebookProbe() {
        // The class name string names the same class that getSdkClass returns, so keep the two in
        // step.
        super("com.facebook.ads.AudienceNetworkActivity", "facebook", "Facebook Audience Network");
    }

    @Override
    public final Class getSdkClass() {
        // Referencing the class directly needs the Audience Network SDK on the compile classpath.
        return AudienceNetworkActivity.class;
    }

    @Override
    public final ScriptBridge createBridge() {
        return new FacebookBridge("FacebookBridge");
    }
}
