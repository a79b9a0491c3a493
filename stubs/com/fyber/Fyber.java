// Stand-in for the Fyber SDK's Fyber: only what the SDK calls; loads and shows nothing.
package com.fyber;

public class Fyber {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static final String RELEASE_VERSION_STRING = "0.0.0";
}
