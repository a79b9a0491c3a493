package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Extras of the intents that the SDK broadcasts.
 */
final class IntentKeys {
    /** The event's JSON text. */
    static final String PAYLOAD = "payload";

    private IntentKeys() {
    }
}
