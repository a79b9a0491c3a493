// Stand-in for the Mintegral SDK's MTGConfiguration: only what the SDK calls; loads and shows nothing.
package com.mintegral.msdk.out;

public class MTGConfiguration {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static final String SDK_VERSION = "0.0.0";
}
