package com.ironsource.adqualitysdk.sdk.strings;

/** Mutable position state shared by the steps of a decode loop. */
final class DecodeState4 {
    /**
     * decodeLiteral passes one instance to its reflective steps and reads charA, charB, rows and
     * columns back from it.
     */
    int position;
    char charA;
    char charB;
    int colB;
    int rowB;
    int rowA;
    int colA;
    int bytePos;
    char firstChar;
    char secondChar;
    int secondColumn;
    int secondRow;
    int firstRow;
    int firstColumn;
    int index;
    int shiftB;
    int col;
    int row;
    int shiftA;
    char first;
    char second;
    int col2;
    int row2;
    int row1;
    int col1;
    int pos;
    int length;
}
