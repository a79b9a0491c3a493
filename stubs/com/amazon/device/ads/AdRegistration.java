// Stand-in for the Amazon Publisher Services SDK's AdRegistration: only what the SDK calls; loads and shows nothing.
package com.amazon.device.ads;

public class AdRegistration {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getVersion() {
        return "0.0.0";
    }
}
