package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state shared by the steps of a decode loop. */
final class DecodeCursor {
    /**
     * Every field starts at zero, and users must reset it between loops.
     */
    int length;
    int index;
    char current;
    char previous;
    int count;
    int position;
}
