// Stand-in for the Tapjoy SDK's TJPlacementVideoListener: only what the SDK calls; loads and shows nothing.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
