package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class JkClosure extends RelativeLayout {
    private TouchOverlayTracker tracker;

    JkClosure(TouchOverlayTracker touchOverlayTracker, Context context) {
        super(context);
        this.tracker = touchOverlayTracker;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        TouchOverlayTracker.access$21100(this.tracker, motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }
}
