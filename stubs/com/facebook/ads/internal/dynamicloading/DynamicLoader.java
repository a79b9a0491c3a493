// Stand-in for the Facebook Audience Network SDK's DynamicLoader: only what the SDK calls; loads and shows nothing.
package com.facebook.ads.internal.dynamicloading;

public interface DynamicLoader {
}
