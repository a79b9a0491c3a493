package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state shared by the steps of a decode loop. */
final class CharState {
    /**
     * No synchronization here; an instance must not be shared between threads.
     */
    int index;
    char key;
    char value;
    int pos;
    char current;
    int it;
    char vl;
}
