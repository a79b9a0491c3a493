package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state shared by the steps of a decode loop. */
final class CharCursor {
    /**
     * No synchronization here; an instance must not be shared between threads.
     */
    int index;
    char value;
    int shift;
    int position;
    char current;
    int rotation;
}
