package com.ironsource.adqualitysdk.sdk.strings;

/** A numbered link of a reflective config to its parent or child config. */
final class ConfigNode {
    private final int value;

    private ConfigNode(int value) {
        this.value = value;
    }

    /**
     * This always builds a new node, so two nodes with equal values are still distinct objects.
     */
    static ConfigNode fromValue(int value) {
        return new ConfigNode(value);
    }

    int getValue() {
        return value;
    }
}
