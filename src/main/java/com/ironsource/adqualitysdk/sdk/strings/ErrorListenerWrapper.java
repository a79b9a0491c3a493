package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

/** A media player's error listener that hands each error, with itself, to its Listener. */
final class ErrorListenerWrapper implements MediaPlayer.OnErrorListener {
    private final Listener listener;

    ErrorListenerWrapper(Listener listener) {
        this.listener = listener;
    }

    /**
     * The wrapper's own result is whatever the listener returns. With MediaPlayer, false means the
     * OnCompletionListener is called after the error.
     */
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        return listener.onError(this, player, what, extra);
    }

    /** Hears the player's errors; true means the error was handled. */
    interface Listener {
        boolean onError(ErrorListenerWrapper wrapper, MediaPlayer player, int what, int extra);
    }
}
