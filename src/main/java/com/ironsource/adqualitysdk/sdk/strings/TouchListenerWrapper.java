package com.ironsource.adqualitysdk.sdk.strings;

import android.view.MotionEvent;
import android.view.View;

/** A view's touch listener that hands each touch, with itself, to its Listener, which decides. */
final class TouchListenerWrapper implements View.OnTouchListener {
    private final Listener listener;

    TouchListenerWrapper(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Passing this lets one Listener serve several wrappers and tell them apart.
        return listener.onTouch(this, view, event);
    }

    /** Hears the touches a TouchListenerWrapper gets; true consumes the touch. */
    interface Listener {
        boolean onTouch(TouchListenerWrapper wrapper, View view, MotionEvent event);
    }
}
