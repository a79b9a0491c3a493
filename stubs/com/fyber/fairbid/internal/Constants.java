// Stand-in for the Fyber FairBid SDK's Constants: only what the SDK calls; loads and shows nothing.
package com.fyber.fairbid.internal;

public class Constants {
    public static class AdType {
    }
}
