package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/** A media player's prepared listener that hands the event, with itself, to its Listener. */
final class PreparedListenerWrapper implements MediaPlayer.OnPreparedListener {
    private final Listener listener;

    PreparedListenerWrapper(Listener listener) {
        this.listener = listener;
    }

    /**
     * Passes itself as the first argument, so one Listener shared by several wrappers can tell
     * which one fired.
     */
    @Override
    public void onPrepared(MediaPlayer player) {
        listener.onPrepared(this, player);
    }

    /** Hears when the player is prepared. */
    interface Listener {
        void onPrepared(PreparedListenerWrapper wrapper, MediaPlayer player);
    }
}
