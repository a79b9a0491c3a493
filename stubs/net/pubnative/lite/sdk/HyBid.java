// Stand-in for the HyBid SDK's HyBid: only what the SDK calls; loads and shows nothing.
package net.pubnative.lite.sdk;

public class HyBid {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getSDKVersionInfo() {
        return "0.0.0";
    }
}
