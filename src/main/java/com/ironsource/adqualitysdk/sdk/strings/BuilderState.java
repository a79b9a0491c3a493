package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state shared by the steps of a decode loop. */
final class BuilderState {
    /**
     * No synchronization here; an instance must not be shared between threads.
     */
    int index;
    char current;
    char previous;
    int count;
    int position;
}
