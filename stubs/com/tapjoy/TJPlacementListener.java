// Stand-in for the Tapjoy SDK's TJPlacementListener: only what the SDK calls; loads and shows nothing.
package com.tapjoy;

public interface TJPlacementListener {
}
