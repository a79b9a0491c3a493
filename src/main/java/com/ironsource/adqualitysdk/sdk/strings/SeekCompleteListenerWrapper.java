package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/** A media player's seek-complete listener that hands the event, with itself, to its Listener. */
final class SeekCompleteListenerWrapper implements MediaPlayer.OnSeekCompleteListener {
    private final Listener listener;

    SeekCompleteListenerWrapper(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        // Passing this lets one Listener serve several wrappers and tell them apart.
        listener.onSeekComplete(this, player);
    }

    /** Hears when a seek of the player completes. */
    interface Listener {
        void onSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer player);
    }
}
