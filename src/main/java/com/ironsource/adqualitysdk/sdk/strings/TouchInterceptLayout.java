/*
 * A RelativeLayout that reports every touch event reaching its intercept hook to the tracker.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchInterceptLayout extends RelativeLayout {
    private TouchOverlayTracker tracker;

    TouchInterceptLayout(TouchOverlayTracker touchOverlayTracker, Context context) {
        super(context);
        this.tracker = touchOverlayTracker;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        TouchOverlayTracker.handleTouchEvent(this.tracker, motionEvent);
        // Returning the superclass decision keeps event routing to children unchanged.
        return super.onInterceptTouchEvent(motionEvent);
    }
}
