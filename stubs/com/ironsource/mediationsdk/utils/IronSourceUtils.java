// Stand-in for the mediation SDK's IronSourceUtils: only what the SDK calls; loads and shows nothing.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getSDKVersion() {
        return "0.0.0";
    }
}
