package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/**
 * ListenerBridge's error listener that hands each error to the script's listener on the SDK worker
 * thread; the error stays unhandled here, so the player goes on as it would.
 */
final class AsyncErrorListener implements ErrorListenerWrapper.Listener {
    private final ListenerBridge bridge;
    final ErrorListenerWrapper.Listener listener;

    AsyncErrorListener(ListenerBridge bridge, ErrorListenerWrapper.Listener listener) {
        this.bridge = bridge;
        this.listener = listener;
    }

    @Override
    public final boolean onError(final ErrorListenerWrapper wrapper, final MediaPlayer player, final int what,
            final int extra) {
        Scheduler.post(new ReportingRunnable() {
            @Override
            public final void doWork() {
                listener.onError(wrapper, player, what, extra);
            }
        });
        // The answer is given at once, before the posted task runs, so nothing the script's
        // listener does can turn the error into a handled one.
        return false;
    }
}
