// Stand-in for the InMobi SDK's NativeAdEventListener: only what the SDK calls; loads and shows nothing.
package com.inmobi.ads.listeners;

public interface NativeAdEventListener {
}
