// Stand-in for the Facebook Audience Network SDK's AdSdkVersion: only what the SDK calls; loads and shows nothing.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    /** The one static String field the SDK reads by type. A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static final String BUILD_VERSION = "0.0.0";
}
