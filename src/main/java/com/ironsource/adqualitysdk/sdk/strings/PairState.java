package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state shared by the steps of a decode loop. */
final class PairState {
    /**
     * Fields are unsynchronized; share an instance within one decode loop only.
     */
    int index;
    char first;
    char second;
    int secondColumn;
    int secondRow;
    int firstRow;
    int firstColumn;
}
