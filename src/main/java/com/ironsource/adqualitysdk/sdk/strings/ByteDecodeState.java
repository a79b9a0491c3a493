package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state shared by the steps of a decode loop. */
final class ByteDecodeState {
    /**
     * No synchronization here; an instance must not be shared between threads.
     */
    int position;
    char current;
    char previous;
    int count;
}
