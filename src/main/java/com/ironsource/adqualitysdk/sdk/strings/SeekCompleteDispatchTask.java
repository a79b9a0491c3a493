package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/** Hands a seek-complete event on to the listener AsyncSeekCompleteListener wraps, on the SDK worker thread. */
final class SeekCompleteDispatchTask extends ReportingRunnable {
    private final AsyncSeekCompleteListener closure;
    private final SeekCompleteListenerWrapper wrapper;
    private final MediaPlayer player;

    SeekCompleteDispatchTask(AsyncSeekCompleteListener closure, SeekCompleteListenerWrapper wrapper, MediaPlayer player) {
        this.closure = closure;
        this.wrapper = wrapper;
        this.player = player;
    }

    @Override
    public final void doWork() {
        // The wrapper is passed on with the player, so the listener can tell which wrapper the
        // event came through.
        closure.listener.onSeekComplete(wrapper, player);
    }
}
