// Stand-in for the InMobi SDK's InMobiSdk: only what the SDK calls; loads and shows nothing.
package com.inmobi.sdk;

public class InMobiSdk {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getVersion() {
        return "0.0.0";
    }
}
