// Stand-in for the Tapjoy SDK's Tapjoy: only what the SDK calls; loads and shows nothing.
package com.tapjoy;

public class Tapjoy {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getVersion() {
        return "0.0.0";
    }
}
