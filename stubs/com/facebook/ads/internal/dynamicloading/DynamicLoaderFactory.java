// Stand-in for the Facebook Audience Network SDK's DynamicLoaderFactory: only what the SDK calls; loads and shows nothing.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    /** No loader: a stand-in loads nothing. */
    public static DynamicLoader getDynamicLoader() {
        return null;
    }
}
