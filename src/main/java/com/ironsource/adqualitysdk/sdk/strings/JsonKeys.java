/*
 * Gathers the JSON field names as package-private compile-time String constants. Because they are
 * static final with literal values, Java inlines them at each use, so changing one requires
 * recompiling the classes that use it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Keys of the fields in the JSON that the SDK's config and payload objects write and read.
 */
final class JsonKeys {
    static final String APP_VERSION = "appVersion";
    static final String CARRIER = "carrier";
    static final String CHILD = "child";
    static final String CONNECTION_TYPE = "connectionType";
    static final String COUNTRY = "country";
    static final String DATA = "data";
    static final String DESCRIPTION = "description";
    static final String DEVICE_ID = "deviceId";
    static final String IDS = "ids";
    static final String ITEMS = "items";
    static final String KEYS = "keys";
    static final String LANGUAGE = "language";
    static final String LOCALE = "locale";
    static final String MANUFACTURER = "manufacturer";
    static final String META = "meta";
    static final String MODEL = "model";
    static final String NAME = "name";
    static final String NAMES = "names";
    static final String OS_VERSION = "osVersion";
    static final String PARENT = "parent";
    static final String SESSION_ID = "sessionId";
    static final String TAGS = "tags";
    static final String TIMEZONE = "timezone";
    static final String TITLE = "title";
    static final String URL = "url";
    static final String VALUES = "values";

    /**
     * The private constructor keeps the class from being instantiated, since it only holds
     * constants.
     */
    private JsonKeys() {
    }
}
