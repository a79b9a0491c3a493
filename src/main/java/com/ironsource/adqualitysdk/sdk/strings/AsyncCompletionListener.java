package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/** ListenerBridge's completion listener that hands the event to the script's listener on the SDK worker thread. */
final class AsyncCompletionListener implements CompletionListenerWrapper.Listener {
    private final ListenerBridge bridge;
    final CompletionListenerWrapper.Listener listener;

    AsyncCompletionListener(ListenerBridge bridge, CompletionListenerWrapper.Listener listener) {
        this.bridge = bridge;
        this.listener = listener;
    }

    @Override
    public final void onCompletion(final CompletionListenerWrapper wrapper, final MediaPlayer player) {
        // The task keeps the wrapper and player, so the script's listener runs later, outside the
        // player's own callback.
        Scheduler.post(new ReportingRunnable() {
            @Override
            public final void doWork() {
                listener.onCompletion(wrapper, player);
            }
        });
    }
}
