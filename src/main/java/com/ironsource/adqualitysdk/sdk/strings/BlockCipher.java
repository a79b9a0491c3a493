/*
 * Each static step throws whatever ReflectionCache.hiddenStep returns for the step's name, given
 * as class name and method name joined by a dot, so no call returns normally. The int-array steps
 * take a key array and return nothing; the int steps take one word and declare an int result. The
 * instance fields are plain package-visible ints that a loop reads and writes directly.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state of a block decode loop, with that loop's key-schedule and round steps. */
final class BlockCipher {
    int slotIndexOffset;
    int left;
    int right;
    int position;
    int index;

    static void expandKey(int[] keys) {
        throw ReflectionCache.hiddenStep("BlockCipher.expandKey");
    }

    static void permuteKeys(int[] keys) {
        throw ReflectionCache.hiddenStep("BlockCipher.permuteKeys");
    }

    static void initKey(int[] keys) {
        throw ReflectionCache.hiddenStep("BlockCipher.initKey");
    }

    static void transform(int[] keys) {
        throw ReflectionCache.hiddenStep("BlockCipher.transform");
    }

    static int encryptWord(int word) {
        throw ReflectionCache.hiddenStep("BlockCipher.encryptWord");
    }

    static int roundFunction(int word) {
        throw ReflectionCache.hiddenStep("BlockCipher.roundFunction");
    }

    static int substitute(int word) {
        throw ReflectionCache.hiddenStep("BlockCipher.substitute");
    }

    static int mix(int word) {
        throw ReflectionCache.hiddenStep("BlockCipher.mix");
    }

    static int feistel(int word) {
        throw ReflectionCache.hiddenStep("BlockCipher.feistel");
    }
}
