package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.strings.ReflectionCache;

/** Mutable position state of a block decode loop, with that loop's key-schedule and round steps. */
final class p {
    /**
     * Plain fields with no locking, shared by the steps of one loop; all start at zero.
     */
    int ｋ;
    int ﻛ;
    int ﾒ;

    static void ﾇ(int[] keys) {
        throw ReflectionCache.hiddenStep("p.ﾇ(int[])");
    }

    static int ﾇ(int word) {
        throw ReflectionCache.hiddenStep("p.ﾇ(int)");
    }
}
