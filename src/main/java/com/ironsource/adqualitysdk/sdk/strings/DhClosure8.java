package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/** WebViewBridge2's completion listener that hands the event to the script's listener on the SDK worker thread. */
final class DhClosure8 implements CompletionListenerWrapper.Listener {
    private final WebViewBridge2 bridge;
    final CompletionListenerWrapper.Listener listener;

    DhClosure8(WebViewBridge2 bridge, CompletionListenerWrapper.Listener listener) {
        this.bridge = bridge;
        this.listener = listener;
    }

    @Override
    public final void onCompletion(final CompletionListenerWrapper wrapper, final MediaPlayer player) {
        Scheduler.post(new ReportingRunnable() {
            @Override
            public final void doWork() {
                listener.onCompletion(wrapper, player);
            }
        });
    }
}
