// Stand-in for the Ogury Presage SDK's PresageSdk: only what the SDK calls; loads and shows nothing.
package io.presage.common;

public class PresageSdk {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getAdsSdkVersion() {
        return "0.0.0";
    }
}
