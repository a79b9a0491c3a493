package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/** Hands a prepared event on to the listener AsyncPreparedListener wraps, on the SDK worker thread. */
final class PreparedDispatchTask extends ReportingRunnable {
    private final AsyncPreparedListener closure;
    private final PreparedListenerWrapper wrapper;
    private final MediaPlayer player;

    PreparedDispatchTask(AsyncPreparedListener closure, PreparedListenerWrapper wrapper, MediaPlayer player) {
        this.closure = closure;
        this.wrapper = wrapper;
        this.player = player;
    }

    /**
     * Reads closure.listener when the task runs rather than when it is built, and passes wrapper
     * and player on unchanged.
     */
    @Override
    public final void doWork() {
        closure.listener.onPrepared(wrapper, player);
    }
}
