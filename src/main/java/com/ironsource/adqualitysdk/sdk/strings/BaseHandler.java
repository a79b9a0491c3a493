package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A statement node of the script engine; each subclass gives how it runs.
 */
public abstract class BaseHandler {
    /** Runs the statement in the scope and context; the Result carries its value and flags. */
    public abstract Result handle(Scope scope, BridgeRequest request);
}
