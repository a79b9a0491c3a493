package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/** Hands a prepared event on to the listener DhClosure3 wraps, on the SDK worker thread. */
final class DhClosure3x1 extends ReportingRunnable {
    private final DhClosure3 closure;
    private final PreparedListenerWrapper wrapper;
    private final MediaPlayer player;

    DhClosure3x1(DhClosure3 closure, PreparedListenerWrapper wrapper, MediaPlayer player) {
        this.closure = closure;
        this.wrapper = wrapper;
        this.player = player;
    }

    @Override
    public final void doWork() {
        closure.listener.onPrepared(wrapper, player);
    }
}
