// Stand-in for the Fyber SDK's FairBid: only what the SDK calls; loads and shows nothing.
package com.fyber;

public class FairBid {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static final String SDK_VERSION = "0.0.0";

    /** A stand-in is never started. */
    public static boolean hasStarted() {
        return false;
    }

    public static class AdsConfig {
        private String appId;
        private boolean autoRequestingEnabled;

        public String getAppId() {
            return appId;
        }

        public boolean isAutoRequestingEnabled() {
            return autoRequestingEnabled;
        }
    }
}
