package com.ironsource.adqualitysdk.sdk.strings;

/** Told when the SDK's remote config has changed (or is active when the observer joins). */
interface ConfigObserver {

    /**
     * The call says nothing about what changed.
     */
    void onChanged();
}
