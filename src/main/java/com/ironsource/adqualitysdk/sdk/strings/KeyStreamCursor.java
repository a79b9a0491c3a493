package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state of a keystream decode loop, with that loop's keystream step. */
final class KeyStreamCursor {
    int position;
    int offset;

    /**
     * This method and decode both always throw the exception ReflectionCache.hiddenStep returns;
     * neither returns an array.
     */
    static char[] prepare(long key, char[] chars, int length) {
        throw ReflectionCache.hiddenStep("KeyStreamCursor.prepare");
    }

    static char[] decode(long key, char[] chars, int length) {
        throw ReflectionCache.hiddenStep("KeyStreamCursor.decode");
    }
}
