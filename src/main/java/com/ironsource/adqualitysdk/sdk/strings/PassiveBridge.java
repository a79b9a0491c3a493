package com.ironsource.adqualitysdk.sdk.strings;

import java.util.HashMap;
import java.util.Map;

/** A bridge that registers no functions of its own: it only reports its SDK's version and looks up the SDK's classes. */
public abstract class PassiveBridge extends ScriptBridge {
    protected PassiveBridge(String tag) {
        super(tag);
    }

    /**
     * Always returns a new empty map, and is final so subclasses cannot add functions.
     */
    @Override
    protected final Map<String, ScriptFunction> createFunctions() {
        return new HashMap<>();
    }
}
