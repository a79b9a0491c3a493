// Stand-in for the InMobi SDK's VideoEventListener: only what the SDK calls; loads and shows nothing.
package com.inmobi.ads.listeners;

public interface VideoEventListener {
}
