package com.ironsource.adqualitysdk.sdk.strings;

import android.view.MotionEvent;
import android.view.View;

/**
 * A view's touch listener that shows each touch to its TouchCallback and then hands it to the
 * listener the view had before, whose answer decides whether the touch is consumed.
 */
final class TouchEvents implements View.OnTouchListener {
    private final TouchCallback callback;
    private final View.OnTouchListener previous;

    TouchEvents(TouchCallback callback, View.OnTouchListener previous) {
        this.callback = callback;
        this.previous = previous;
    }

    TouchCallback getCallback() {
        return callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The callback's answer is dropped; only the previous listener decides whether the touch
        // is consumed.
        callback.onTouch(this, view, event);
        // With no previous listener the touch is never consumed, so the view's own touch handling
        // still runs.
        return previous != null && previous.onTouch(view, event);
    }

    /** Sees the touches of the views it is put on. */
    interface TouchCallback {
        boolean onTouch(TouchEvents touchEvents, View view, MotionEvent event);
    }
}
