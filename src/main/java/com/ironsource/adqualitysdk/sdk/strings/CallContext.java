package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/** The script side of a bridge call: bridges call back into the running script through it by function name. */
public interface CallContext {
    /**
     * name selects the script function to run; params are passed to it as its arguments.
     */
    void onEvent(String name, List<Object> params);
}
