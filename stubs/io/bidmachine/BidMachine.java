// Stand-in for the BidMachine SDK's BidMachine: only what the SDK calls; loads and shows nothing.
package io.bidmachine;

public class BidMachine {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static final String VERSION = "0.0.0";
}
