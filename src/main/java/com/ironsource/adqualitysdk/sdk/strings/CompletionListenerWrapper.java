package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/** A media player's completion listener that hands the event, with itself, to its Listener. */
final class CompletionListenerWrapper implements MediaPlayer.OnCompletionListener {
    private final Listener listener;

    CompletionListenerWrapper(Listener listener) {
        this.listener = listener;
    }

    /**
     * The wrapper passes itself so one Listener can tell wrappers apart; the player is passed on
     * as received.
     */
    @Override
    public void onCompletion(MediaPlayer player) {
        listener.onCompletion(this, player);
    }

    /** Hears when the player reaches the end. */
    interface Listener {
        void onCompletion(CompletionListenerWrapper wrapper, MediaPlayer player);
    }
}
