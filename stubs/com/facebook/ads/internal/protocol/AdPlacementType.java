// Stand-in for the Facebook Audience Network SDK's AdPlacementType: only what the SDK calls; loads and shows nothing.
package com.facebook.ads.internal.protocol;

public class AdPlacementType {
}
