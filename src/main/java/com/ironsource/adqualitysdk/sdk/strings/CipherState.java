/*
 * Keeps char slots (value, current, carry) next to int fields for position, block index, halves,
 * key and shift. Five static steps take the int[] key array and five take a single int word. Each
 * one throws the result of ReflectionCache.hiddenStep called with its qualified name, so no call
 * returns normally.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state of a block decode loop, with that loop's key-schedule and round steps. */
final class CipherState {
    int index;
    char value;
    char current;
    char carry;
    int blockIndex;
    int left;
    int right;
    int position;
    int key;
    int shift;

    static void scramble(int[] keys) {
        throw ReflectionCache.hiddenStep("CipherState.scramble");
    }

    static void expandKey(int[] keys) {
        throw ReflectionCache.hiddenStep("CipherState.expandKey");
    }

    static void transformKeys(int[] keys) {
        throw ReflectionCache.hiddenStep("CipherState.transformKeys");
    }

    static void reverseKeys(int[] keys) {
        throw ReflectionCache.hiddenStep("CipherState.reverseKeys");
    }

    static void initRoundKeys(int[] keys) {
        throw ReflectionCache.hiddenStep("CipherState.initRoundKeys");
    }

    static int substitute(int word) {
        throw ReflectionCache.hiddenStep("CipherState.substitute");
    }

    static int transform(int word) {
        throw ReflectionCache.hiddenStep("CipherState.transform");
    }

    static int mixWord(int word) {
        throw ReflectionCache.hiddenStep("CipherState.mixWord");
    }

    static int feistel(int word) {
        throw ReflectionCache.hiddenStep("CipherState.feistel");
    }

    /**
     * mix and mixWord are separate steps, each passing its own name to hiddenStep.
     */
    static int mix(int word) {
        throw ReflectionCache.hiddenStep("CipherState.mix");
    }
}
