package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A probe for one SDK named in plain text: the SDK class it looks for, the key its bridge script is
 * requested under and the SDK's display name. Subclasses give the class itself and the bridge.
 */
abstract class SdkProbe implements StringSource {
    private final String className;
    private final String key;
    private final String displayName;

    SdkProbe(String className, String key, String displayName) {
        this.className = className;
        this.key = key;
        this.displayName = displayName;
    }

    @Override
    public final String getSdkClassName() {
        return className;
    }

    /**
     * Every probe asks under its own key with the fixed name "bridge", and each call makes a new
     * Request.
     */
    @Override
    public final Request getCredentials() {
        return new Request.NamePair(key, "bridge");
    }

    @Override
    public final String getDisplayName() {
        return displayName;
    }
}
