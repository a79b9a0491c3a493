package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/** An object a script can call by function name: bridges and reflective configs. */
public interface ConfigDispatcher {
    /**
     * Reflective failures reach the caller as these checked exceptions.
     */
    Object execute(String name, List<Object> args, CallContext context) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
