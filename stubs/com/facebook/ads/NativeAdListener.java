// Stand-in for the Facebook Audience Network SDK's NativeAdListener: only what the SDK calls; loads and shows nothing.
package com.facebook.ads;

public interface NativeAdListener {
}
