// Stand-in for the HyprMX SDK's PlacementType: only what the SDK calls; loads and shows nothing.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
}
