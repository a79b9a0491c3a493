package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state of a keystream decode loop, with that loop's keystream step. */
final class XorCursor {
    /**
     * The decode loop that owns this cursor reads and writes both fields directly.
     */
    int index;
    int offset;

    static char[] transform(long key, char[] chars, int length) {
        throw ReflectionCache.hiddenStep("XorCursor.transform");
    }
}
