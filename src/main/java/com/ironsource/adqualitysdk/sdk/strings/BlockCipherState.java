package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state of a block decode loop, with that loop's key-schedule and round steps. */
final class BlockCipherState {
    int position;
    int left;
    int right;
    int index;

    /**
     * Like the other steps here, this throws what ReflectionCache.hiddenStep returns for its
     * qualified name and never returns normally.
     */
    static void permuteKeys(int[] keys) {
        throw ReflectionCache.hiddenStep("BlockCipherState.permuteKeys");
    }

    static void reverseSchedule(int[] keys) {
        throw ReflectionCache.hiddenStep("BlockCipherState.reverseSchedule");
    }

    static int expand(int word) {
        throw ReflectionCache.hiddenStep("BlockCipherState.expand");
    }

    static int roundFunction(int word) {
        throw ReflectionCache.hiddenStep("BlockCipherState.roundFunction");
    }
}
