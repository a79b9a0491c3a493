package com.ironsource.adqualitysdk.sdk.strings;

/** The storage section of the SDK's config. */
final class OptionReader extends ConfigBase {

    /**
     * The remote config is bound during construction, before any other use.
     */
    OptionReader(RemoteConfig remoteConfig) {
        bindRemoteConfig(remoteConfig);
    }
}
