package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state of a keystream decode loop, with that loop's keystream step. */
final class DecodeState {
    int seed;
    int index;
    int offset;
    int length;
    int position;
    char first;
    char second;
    int col1;
    int row2;
    int row1;
    int col2;
    int rotation;
    char current;
    char previous;
    int count;
    int key;
    int pos;

    /**
     * This always throws what ReflectionCache.hiddenStep builds for this name, so it never returns
     * chars.
     */
    static char[] transform(long key, char[] chars, int length) {
        throw ReflectionCache.hiddenStep("DecodeState.transform");
    }
}
