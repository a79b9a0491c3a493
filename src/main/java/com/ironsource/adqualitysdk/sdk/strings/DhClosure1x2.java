package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/** Hands a seek-complete event on to the listener DhClosure wraps, on the SDK worker thread. */
final class DhClosure1x2 extends ReportingRunnable {
    private final DhClosure closure;
    private final SeekCompleteListenerWrapper wrapper;
    private final MediaPlayer player;

    DhClosure1x2(DhClosure closure, SeekCompleteListenerWrapper wrapper, MediaPlayer player) {
        this.closure = closure;
        this.wrapper = wrapper;
        this.player = player;
    }

    @Override
    public final void doWork() {
        closure.listener.onSeekComplete(wrapper, player);
    }
}
