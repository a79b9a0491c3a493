package com.ironsource.adqualitysdk.sdk.i;

/** Mutable position and seed state shared by the steps of a decode loop. */
final class l {
    /**
     * Plain fields with no locking; both start at zero until a step sets them.
     */
    int ﾒ;
    int ﾇ;
}
