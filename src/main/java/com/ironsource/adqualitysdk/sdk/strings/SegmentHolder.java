package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

/** Keeps the user segment the app last set. */
final class SegmentHolder {
    private ISAdQualitySegment segment;

    /**
     * Each call replaces the segment; null is kept as given.
     */
    synchronized void updateSegment(ISAdQualitySegment value) {
        segment = value;
    }
}
