// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdManager: only what the SDK calls; loads and shows nothing.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getVersion() {
        return "0.0.0";
    }
}
