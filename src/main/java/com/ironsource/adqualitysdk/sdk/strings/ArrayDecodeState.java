package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state shared by the steps of a decode loop. */
final class ArrayDecodeState {
    /**
     * The object is shared by reference, so a step that moves index or pos moves it for every
     * later step.
     */
    int index;
    int pos;
}
