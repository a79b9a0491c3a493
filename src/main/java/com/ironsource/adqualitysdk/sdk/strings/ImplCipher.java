package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state of a block decode loop, with that loop's key-schedule and round steps. */
final class ImplCipher {
    int blockIndex;
    int left;
    int right;

    /**
     * Each step throws whatever hiddenStep returns, so none of them ever returns normally.
     */
    static void rotateKeys(int[] keys) {
        throw ReflectionCache.hiddenStep("ImplCipher.rotateKeys");
    }

    static int scramble(int word) {
        throw ReflectionCache.hiddenStep("ImplCipher.scramble");
    }

    static void reverse(int[] keys) {
        throw ReflectionCache.hiddenStep("ImplCipher.reverse");
    }
}
