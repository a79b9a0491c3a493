package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state of a keystream decode loop, with that loop's keystream step. */
final class CodePatcher {
    int countA;
    int countB;

    /**
     * This always throws whatever ReflectionCache.hiddenStep returns and never yields chars.
     */
    static char[] seed(long key, char[] chars, int length) {
        throw ReflectionCache.hiddenStep("CodePatcher.seed");
    }
}
