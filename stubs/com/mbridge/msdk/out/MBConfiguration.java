// Stand-in for the Mintegral (MBridge) SDK's MBConfiguration: only what the SDK calls; loads and shows nothing.
package com.mbridge.msdk.out;

public class MBConfiguration {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static final String SDK_VERSION = "0.0.0";
}
