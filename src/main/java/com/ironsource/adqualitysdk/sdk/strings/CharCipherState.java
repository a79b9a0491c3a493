package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state of a keystream decode loop, with that loop's keystream step. */
final class CharCipherState {
    /**
     * No synchronization here; an instance must not be shared between threads.
     */
    int index;
    char current;
    int offset;

    static char[] transform(long key, char[] chars, int length) {
        throw ReflectionCache.hiddenStep("CharCipherState.transform");
    }
}
