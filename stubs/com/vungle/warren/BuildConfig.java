// Stand-in for the Vungle SDK's BuildConfig: only what the SDK calls; loads and shows nothing.
package com.vungle.warren;

public class BuildConfig {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static final String VERSION_NAME = "0.0.0";
}
