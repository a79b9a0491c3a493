// Stand-in for the Facebook Audience Network SDK's AdAdapter: only what the SDK calls; loads and shows nothing.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public interface AdAdapter {
    AdPlacementType getPlacementType();
}
