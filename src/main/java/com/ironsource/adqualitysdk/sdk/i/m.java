package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.strings.ReflectionCache;

/** Mutable position state of a keystream decode loop, with that loop's keystream step. */
final class m {
    /**
     * Plain fields with no locking; both start at zero until set.
     */
    int ﾇ;
    int ﻛ;

    static char[] ﾒ(long key, char[] chars, int length) {
        throw ReflectionCache.hiddenStep("m.ﾒ");
    }
}
