package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The meta type code of an ad payload, kept as the int the scripts give.
 */
final class MetaType {
    private final int value;

    private MetaType(int value) {
        this.value = value;
    }

    /**
     * Accepts any int without checks and always makes a new instance; compare with getValue(), not
     * ==.
     */
    static MetaType fromValue(int value) {
        return new MetaType(value);
    }

    int getValue() {
        return value;
    }
}
