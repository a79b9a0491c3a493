package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * Answers a script call by name that no script function or reflected method took.
 */
interface FunctionResolver {
    /**
     * Returns the call's result, with args already evaluated and scope the caller's scope.
     */
    Object call(BridgeRequest request, String name, List<Object> args, Scope scope);
}
