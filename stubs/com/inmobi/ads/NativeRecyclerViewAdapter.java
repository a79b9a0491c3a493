// Stand-in for the InMobi SDK's NativeRecyclerViewAdapter: only what the SDK calls; loads and shows nothing.
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
