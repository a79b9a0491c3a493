/*
 * Provides static entry points that unpack positional argument lists and forward them to platform
 * and helper calls. They register and unregister a broadcast receiver against the handle that
 * ReceiverRegistration.applicationContext returns for a Context, and can also return that handle
 * directly. Others read the two halves of an android.util.Pair, fetch a VideoView's MediaPlayer
 * through VideoPlayerAccess, and read elapsed time from CryptoTimeUtils. unregister routes through
 * dispatch, which expects the argument list wrapped as the first element of an Object array.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ImageFormat;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.VideoView;

import java.util.List;

/**
 * Static helpers for broadcast receivers, context handles, pairs and video players.
 */
public final class ReceiverBridge extends ReflectArgs {

    private static long key;
    private static int counter = 1;
    private static int index;

    static {
        initConstants();
        ViewConfiguration.getScrollBarSize();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.getOffsetAfter("", 0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getJumpTapTimeout();
        SystemClock.currentThreadTimeMillis();
        int step = counter + 21;
        index = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    static void initConstants() {
        key = -4494460451598786242L;
    }

    /** Unregisters the receiver at args[0][1] from the handle of the context at args[0][0]. */
    public static Object dispatch(Object[] args, int op, int a, int b) {
        @SuppressWarnings("unchecked")
        List<Object> list = (List<Object>) args[0];
        int step = counter + 39;
        index = step % 128;
        int parity = step % 2;
        // The receiver is unregistered from the handle derived from the Context rather than from
        // the Context itself, the same way register registers it.
        Context ctx = getArg(list, 0, Context.class);
        BroadcastReceiver receiver = getArg(list, 1, BroadcastReceiver.class);
        com.ironsource.adqualitysdk.sdk.strings.ReceiverRegistration.unregisterReceiver(
                com.ironsource.adqualitysdk.sdk.strings.ReceiverRegistration.applicationContext(ctx), receiver);
        int next = counter + 89;
        index = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Returns the elapsed-realtime value from CryptoTimeUtils unchanged.
     */
    public static long getElapsedTime() {
        int step = index + 65;
        counter = step % 128;
        if (step % 2 == 0) {
            CryptoTimeUtils.getElapsedRealtime();
            throw null;
        }
        long elapsed = CryptoTimeUtils.getElapsedRealtime();
        int next = counter + 63;
        index = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return elapsed;
    }

    /**
     * Registers the receiver at position 1 with the filter at position 2, against the handle
     * derived from the Context at position 0, and returns null.
     */
    public static Object register(List<Object> args) {
        int step = index + 55;
        counter = step % 128;
        int parity = step % 2;
        Context ctx = com.ironsource.adqualitysdk.sdk.strings.ReflectArgs.getArg(args, 0, Context.class);
        BroadcastReceiver receiver = com.ironsource.adqualitysdk.sdk.strings.ReflectArgs.getArg(args, 1, BroadcastReceiver.class);
        IntentFilter filter = com.ironsource.adqualitysdk.sdk.strings.ReflectArgs.getArg(args, 2, IntentFilter.class);
        com.ironsource.adqualitysdk.sdk.strings.ReceiverRegistration.registerReceiver(
                com.ironsource.adqualitysdk.sdk.strings.ReceiverRegistration.applicationContext(ctx), receiver, filter);
        int next = index + 93;
        counter = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Wraps the list in a one-element array because dispatch reads its argument list from args[0].
     */
    public static Object unregister(List<Object> args) {
        return dispatch(new Object[]{args}, -538909951, 538909951, (int) System.currentTimeMillis());
    }

    /**
     * Returns ReceiverRegistration.applicationContext for the Context at position 0, the same
     * handle that register and unregister use.
     */
    public static Object getApplicationContext(List<Object> args) {
        int step = index + 23;
        counter = step % 128;
        int parity = step % 2;
        Object handle = com.ironsource.adqualitysdk.sdk.strings.ReceiverRegistration.applicationContext(
                com.ironsource.adqualitysdk.sdk.strings.ReflectArgs.getArg(args, 0, android.content.Context.class));
        int next = index + 35;
        counter = next % 128;
        if (next % 2 == 0) {
            int ignored = 82 / 0;
        }
        return handle;
    }

    /**
     * Returns the first field of the Pair at position 0, which can be null because Pair allows
     * null members.
     */
    public static Object getPairFirst(List<Object> args) {
        int step = index + 79;
        counter = step % 128;
        int parity = step % 2;
        Object first = com.ironsource.adqualitysdk.sdk.strings.ReflectArgs.getArg(args, 0, android.util.Pair.class).first;
        int next = counter + 17;
        index = next % 128;
        if (next % 2 != 0) {
            int ignored = 24 / 0;
        }
        return first;
    }

    /**
     * Returns the second field of the Pair at position 0, which can also be null.
     */
    public static Object getPairSecond(List<Object> args) {
        int step = index + 97;
        counter = step % 128;
        int parity = step % 2;
        Object second = com.ironsource.adqualitysdk.sdk.strings.ReflectArgs.getArg(args, 0, android.util.Pair.class).second;
        int next = counter + 59;
        index = next % 128;
        int nextParity = next % 2;
        return second;
    }

    /**
     * Returns the MediaPlayer that VideoPlayerAccess obtains for the VideoView at position 0. This
     * method adds no null check of its own.
     */
    public static Object getVideoPlayer(List<Object> args) {
        int step = index + 21;
        counter = step % 128;
        int parity = step % 2;
        MediaPlayer player = com.ironsource.adqualitysdk.sdk.strings.VideoPlayerAccess.getMediaPlayer(
                com.ironsource.adqualitysdk.sdk.strings.ReflectArgs.getArg(args, 0, android.widget.VideoView.class));
        int next = counter + 79;
        index = next % 128;
        if (next % 2 != 0) {
            int ignored = 13 / 0;
        }
        return player;
    }
}
