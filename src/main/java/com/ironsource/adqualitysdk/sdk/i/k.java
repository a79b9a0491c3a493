package com.ironsource.adqualitysdk.sdk.i;

/** Mutable position state shared by the steps of a decode loop. */
final class k {
    /**
     * Plain field with no locking; steps of one loop read and write it in turn.
     */
    int ﻛ;
}
