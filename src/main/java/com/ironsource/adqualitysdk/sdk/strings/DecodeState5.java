package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state shared by the steps of a decode loop. */
final class DecodeState5 {
    /**
     * One instance holds the progress of one loop; two loops sharing it would corrupt each other's
     * position.
     */
    int index;
    char current;
    char previous;
    int counter;
    int position;
    int count;
}
