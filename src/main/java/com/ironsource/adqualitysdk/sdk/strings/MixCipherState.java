package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state of a keystream decode loop, with that loop's keystream step. */
final class MixCipherState {
    int index;
    int start;

    static char[] mix(long key, char[] chars, int length) {
        // Never returns normally; any call ends with the exception built by
        // ReflectionCache.hiddenStep.
        throw ReflectionCache.hiddenStep("MixCipherState.mix");
    }
}
