package com.ironsource.adqualitysdk.sdk.strings;

/** A handle a bridge passes back to the script: a ProxyHelper proxy or a bridge's own holder. */
public interface BridgeResult {
    /** The object behind this handle. */
    Object getTarget();
}
