package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state of a block decode loop, with that loop's key-schedule and round steps. */
final class BlockState {
    int position;
    int offset;
    int left;
    int right;
    int index;

    /**
     * Each step throws what ReflectionCache.hiddenStep returns for its qualified name and never
     * returns normally.
     */
    static void reorderKeys(int[] keys) {
        throw ReflectionCache.hiddenStep("BlockState.reorderKeys");
    }

    static void permuteKeys(int[] keys) {
        throw ReflectionCache.hiddenStep("BlockState.permuteKeys");
    }

    static int mix(int word) {
        throw ReflectionCache.hiddenStep("BlockState.mix");
    }

    static int roundFunction(int word) {
        throw ReflectionCache.hiddenStep("BlockState.roundFunction");
    }
}
