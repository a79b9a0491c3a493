package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;
import android.view.View;

import java.lang.reflect.Field;

/** Puts the SDK's listener wrappers on views and media players, and reads a view's current listeners. */
final class ListenerAccessor {
    /** The callers' dispatch key for setting a media player's error listener: args {player, listener}. */
    static final int SET_ERROR_LISTENER = -38706259;

    /**
     * No instances are made; every member is static.
     */
    private ListenerAccessor() {
    }

    static void setOnClickListener(View view, ClickListenerWrapper.Listener listener) {
        // A null listener clears the view's click listener instead of wrapping null.
        view.setOnClickListener(listener == null ? null : new ClickListenerWrapper(listener));
    }

    static void setOnTouchListener(View view, TouchListenerWrapper.Listener listener) {
        view.setOnTouchListener(listener == null ? null : new TouchListenerWrapper(listener));
    }

    static void setOnPreparedListener(MediaPlayer player, PreparedListenerWrapper.Listener listener) {
        player.setOnPreparedListener(listener == null ? null : new PreparedListenerWrapper(listener));
    }

    static void setOnCompletionListener(MediaPlayer player, CompletionListenerWrapper.Listener listener) {
        player.setOnCompletionListener(listener == null ? null : new CompletionListenerWrapper(listener));
    }

    static void setOnSeekCompleteListener(MediaPlayer player, SeekCompleteListenerWrapper.Listener listener) {
        player.setOnSeekCompleteListener(listener == null ? null : new SeekCompleteListenerWrapper(listener));
    }

    /**
     * As with the other setters, null clears the player's listener instead of being wrapped.
     */
    static void setOnErrorListener(MediaPlayer player, ErrorListenerWrapper.Listener listener) {
        player.setOnErrorListener(listener == null ? null : new ErrorListenerWrapper(listener));
    }

    /** Key SET_ERROR_LISTENER: setOnErrorListener(args[0], args[1]). */
    static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        // Only SET_ERROR_LISTENER is accepted, and any other key throws with the key as its
        // message. negatedKey and identity are not read.
        if (key != SET_ERROR_LISTENER) {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        setOnErrorListener((MediaPlayer) args[0], (ErrorListenerWrapper.Listener) args[1]);
        return null;
    }

    /** The view's click listener, or null when it has none or it can't be read. */
    static View.OnClickListener getOnClickListener(View view) {
        return (View.OnClickListener) readListener(view, "mOnClickListener");
    }

    /** The view's touch listener, or null when it has none or it can't be read. */
    static View.OnTouchListener getOnTouchListener(View view) {
        return (View.OnTouchListener) readListener(view, "mOnTouchListener");
    }

    /** Reads a listener from the view's listener info, which the platform keeps in private fields. */
    private static Object readListener(View view, String name) {
        if (view == null) {
            return null;
        }
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            // The platform leaves the listener info null until a listener has been set, so null
            // here means "none".
            if (info == null) {
                return null;
            }
            Field listenerField = info.getClass().getDeclaredField(name);
            listenerField.setAccessible(true);
            return listenerField.get(info);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
