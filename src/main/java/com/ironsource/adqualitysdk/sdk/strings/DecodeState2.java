/*
 * Holds the counters and characters a decode loop shares across its steps, plus four steps that
 * each take a key, a char array and a length. Each step throws whatever ReflectionCache.hiddenStep
 * returns for that step's name, so none of them hands back chars.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state of a keystream decode loop, with that loop's keystream step. */
final class DecodeState2 {
    int index;
    int offset;
    int si;
    int base;
    int pos;
    int position;
    char current;
    char previous;

    static char[] decodeChars(long key, char[] chars, int length) {
        throw ReflectionCache.hiddenStep("DecodeState2.decodeChars");
    }

    static char[] unpack(long key, char[] chars, int length) {
        throw ReflectionCache.hiddenStep("DecodeState2.unpack");
    }

    static char[] transform(long key, char[] chars, int length) {
        throw ReflectionCache.hiddenStep("DecodeState2.transform");
    }

    static char[] prepare(long key, char[] chars, int length) {
        throw ReflectionCache.hiddenStep("DecodeState2.prepare");
    }
}
