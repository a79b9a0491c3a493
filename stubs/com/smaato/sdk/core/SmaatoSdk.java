// Stand-in for the Smaato SDK's SmaatoSdk: only what the SDK calls; loads and shows nothing.
package com.smaato.sdk.core;

public class SmaatoSdk {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getVersion() {
        return "0.0.0";
    }
}
