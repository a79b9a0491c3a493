package com.ironsource.adqualitysdk.sdk.strings;

import android.view.MotionEvent;
import android.view.View;

/**
 * ListenerBridge's touch listener that hands a copy of each touch to the script's listener on the
 * SDK worker thread; the touch is not consumed here, so the view handles it as it would.
 */
final class AsyncTouchListener implements TouchListenerWrapper.Listener {
    private final ListenerBridge bridge;
    final TouchListenerWrapper.Listener listener;

    AsyncTouchListener(ListenerBridge bridge, TouchListenerWrapper.Listener listener) {
        this.bridge = bridge;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(final TouchListenerWrapper wrapper, final View view, MotionEvent event) {
        // The caller may recycle the event once onTouch returns, so the posted task reads its own
        // copy.
        final MotionEvent copy = MotionEvent.obtain(event);
        Scheduler.post(new ReportingRunnable() {
            @Override
            public final void doWork() {
                try {
                    listener.onTouch(wrapper, view, copy);
                } finally {
                    // The copy is recycled even when the script's listener throws.
                    copy.recycle();
                }
            }
        });
        return false;
    }
}
