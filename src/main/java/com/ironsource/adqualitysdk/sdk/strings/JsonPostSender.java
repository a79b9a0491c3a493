/*
 * Owns a NetworkChangeReceiver built from the application context and sends POST requests through
 * it. dispatch wraps HttpSender.sendPost in a ResultSupplier and passes it to runOrQueue, which
 * hands a SessionRequestTask and the callback pair to TaskDispatcher unless stop() has set the
 * stopped flag. Log messages and the log tag cachedKey are built by advancedPrimitiveDecode from
 * tables that initTables fills in the static initializer, which runs it before the first decode.
 * Static counters such as opIndex and decodeStep are advanced % 128 across calls and shared by all
 * instances.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Holds a network connector and sends JSON posts through it. Once stop() has run, it refuses any
 * further work.
 */
public final class JsonPostSender {
    private static int decodeStep;
    private static int decodeStepPrev = 1;
    static int opIndex = 1;
    private static int seedB;
    /**
     * Only one table is read per char: the byte path runs while byteTable is non-null, otherwise
     * shortTable is used.
     */
    private static short[] shortTable;
    private static byte[] byteTable;
    /**
     * keyA, keyB and seedB are set by initTables; keyA and keyB are XORed with a fixed long mask
     * before use as a position offset and a length bias, and seedB goes to the char helper as is.
     */
    private static int keyA;
    private static int keyB;
    /**
     * The log tag for every log call in this class, built once in the static initializer and
     * interned.
     */
    static String cachedKey;
    static int opIndexPrev;
    /**
     * Set only by stop(). Once true, runOrQueue logs and drops every new request instead of
     * handing it on.
     */
    private boolean stopped = false;
    /**
     * Package-visible; read by both getConnector methods, readConnector, reset and stop.
     */
    NetworkChangeReceiver connector;

    static {
        // initTables has to run first because advancedPrimitiveDecode reads the keys and byteTable
        // it sets.
        initTables();
        short seed = (short) (Color.blue(0) + 105);
        int offset = 1641532476 - TextUtils.getTrimmedLength("");
        int start = -168557659 + KeyEvent.keyCodeFromString("");
        byte mask = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 93);
        int lengthKey = -3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] out = new Object[1];
        advancedPrimitiveDecode(seed, offset, start, mask, lengthKey, out);
        cachedKey = ((String) out[0]).intern();
        int next = opIndex + 1;
        opIndexPrev = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Ignores its int arguments and delegates to readConnector.
     */
    public static Object unwrapConnector(Object[] args, int callIndex, int hash, int dispatchKey) {
        return readConnector(args);
    }

    /**
     * Static accessor for listener.connector; a null listener throws NullPointerException after
     * the first counter step. E.g. opIndexPrev 0 sets opIndex to 27, then to 59.
     */
    static NetworkChangeReceiver getConnector(JsonPostSender listener) {
        int current = opIndexPrev;
        int step = current + 27;
        opIndex = step % 128;
        int stepParity = step % 2;
        NetworkChangeReceiver result = listener.connector;
        int next = current + 59;
        opIndex = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Returns the tag built in the static initializer; e.g. opIndex 1 gives opIndexPrev 36, then
     * opIndex (36 + 33) % 128 = 69.
     */
    static String getLogTag() {
        int step = opIndex + 35;
        int current = step % 128;
        opIndexPrev = current;
        if (step % 2 != 0) {
            throw null;
        }
        String key = JsonPostSender.cachedKey;
        current += 33;
        opIndex = current % 128;
        int nextParity = current % 2;
        return key;
    }

    /**
     * Static form of runOrQueue; the stopped check happens in the instance method it calls.
     */
    static void runOrQueue(JsonPostSender listener, ResponseListener callback, ResultSupplier supplier) {
        int step = opIndexPrev + 89;
        opIndex = step % 128;
        int stepParity = step % 2;
        listener.runOrQueue(callback, supplier);
        int next = opIndex + 101;
        opIndexPrev = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public JsonPostSender(Context context) {
        // context must be non-null; the connector receives its application context rather than
        // context itself.
        connector = new NetworkChangeReceiver(context.getApplicationContext());
    }

    /** Starts over for a new user: requests waiting for the network are let go now if it is up. */
    public final void reset() {
        // After stop() the connector has been unregistered, so reset then does nothing.
        if (!stopped) {
            connector.notifyIfConnected();
        }
    }

    /**
     * args[0] must be a JsonPostSender. Any other type fails with ClassCastException, and an
     * empty array with ArrayIndexOutOfBoundsException.
     */
    private static Object readConnector(Object[] args) {
        JsonPostSender listener = (JsonPostSender) args[0];
        int step = opIndexPrev + 5;
        // opIndex gets (opIndexPrev + 5) % 128, e.g. 126 gives 3.
        int current = opIndex = step % 128;
        int stepParity = step % 2;
        NetworkChangeReceiver result = listener.connector;
        int next = current + 47;
        opIndexPrev = next % 128;
        if (next % 2 != 0) {
            int ignored = 1 / 0;
        }
        return result;
    }

    public final void stop() {
        int step = opIndex + 109;
        opIndexPrev = step % 128;
        int stepParity = step % 2;
        // stopped is set only after unregister() returns, so if unregister throws, the sender
        // stays accepting work.
        connector.unregister();
        stopped = true;
        int next = opIndex + 125;
        opIndexPrev = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Sends body as a POST to url, through runOrQueue. A null or empty url sends
     * nothing and only writes a verbose log line.
     */
    public final void dispatch(final String url, final JSONObject body, ResponseListener callback) {
        int step = opIndex + 113;
        opIndexPrev = step % 128;
        int stepParity = step % 2;
        if (!TextUtils.isEmpty(url)) {
            // The post is deferred: sendPost runs when the supplier's resolve is called by the
            // queued task, not during dispatch.
            runOrQueue(callback, new ResultSupplier() {
                @Override
                public final NetworkResponse resolve() {
                    // body and url are captured by the anonymous supplier, which keeps them until
                    // resolve runs.
                    return HttpSender.sendPost(body, url);
                }
            });
            int next = opIndexPrev + 79;
            opIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return;
        }
        // Empty or null url path: a message is built with advancedPrimitiveDecode and logged at
        // verbose level under cachedKey.
        String key = cachedKey;
        short seed = (short) (41 - Color.alpha(0));
        int offset = 1641532483 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int start = -168557797 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        byte mask = (byte) ((ViewConfiguration.getTapTimeout() >> 16) - 50);
        int lengthKey = Color.red(0) + 60;
        Object[] out = new Object[1];
        advancedPrimitiveDecode(seed, offset, start, mask, lengthKey, out);
        AdQualityLogger.logVerbose(key, ((String) out[0]).intern());
        int next = opIndex + 99;
        opIndexPrev = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Accepted only while not stopped. After stop(), the callback is never invoked, and the only
     * trace is an error log entry.
     */
    final void runOrQueue(ResponseListener callback, ResultSupplier supplier) {
        if (stopped) {
            int step = opIndexPrev + 101;
            opIndex = step % 128;
            int stepParity = step % 2;
            // The error message is built only on this path, so accepted requests pay no decode
            // cost.
            String key = cachedKey;
            short seed = (short) (-93 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int offset = TextUtils.getTrimmedLength("") + 1641532481;
            int start = -168557721 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            byte mask = (byte) (View.resolveSize(0, 0) + 28);
            int lengthKey = TextUtils.getOffsetAfter("", 0) + 46;
            Object[] out = new Object[1];
            advancedPrimitiveDecode(seed, offset, start, mask, lengthKey, out);
            AdQualityLogger.logErrorQuiet(key, ((String) out[0]).intern());
            return;
        }
        // The callback and supplier travel together as the second element, so the SessionRequestTask can
        // pair the response with its listener. The current time, truncated to int, is passed as
        // the last argument.
        TaskDispatcher.dispatch(new Object[]{new SessionRequestTask(this), new Object[]{callback, supplier}}, -1741657007, 1741657007,
                (int) System.currentTimeMillis());
        // Counters move only on the accepted path, after TaskDispatcher.dispatch returns.
        int next = opIndexPrev + 25;
        opIndex = next % 128;
        if (next % 2 == 0) {
            int ignored = 26 / 0;
        }
    }

    // Decodes an obfuscated string from the static tables into out[0].
    private static void advancedPrimitiveDecode(short seed, int key, int start, byte mask, int lengthKey, Object[] out) {
        // The whole body runs in one try, so any Throwable, including a helper's unwrapped cause,
        // leaves through rethrow$ without a checked declaration.
        try {
            BuilderState state = new BuilderState();
            StringBuilder builder = new StringBuilder();
            int currentKeyB = keyB;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKeyB;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.cache.get(975333835);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                (char) Drawable.resolveOpacity(0, 0), 41 - View.MeasureSpec.getMode(0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("j", types);
                        ReflectionCache.cache.put(975333835, method);
                    }
                    // The value returned for lengthKey and keyB is the length; -1 selects the byte
                    // path, which recomputes it, and any other value is used as the length
                    // directly.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int usesBytes;
                if (length == -1) {
                    usesBytes = 1;
                } else {
                    int step = decodeStep + 79;
                    decodeStepPrev = step % 128;
                    if (step % 2 == 0) {
                        int ignored = 3 / 2;
                    }
                    usesBytes = 0;
                }
                // Byte path: each byte of byteTable is passed through a cached helper into
                // decoded, then the length is taken from a raw byteTable entry plus the masked
                // keyB.
                if (usesBytes != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        int index = 0;
                        while (index < size) {
                            int step = decodeStepPrev + 9;
                            decodeStep = step % 128;
                            if (step % 2 != 0) {
                                byte raw = table[index];
                                byte value;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.cache.get(-881307973);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int classIndex = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                        char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41))
                                                .getMethod("i", int.class);
                                        ReflectionCache.cache.put(-881307973, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[index] = value;
                                index /= 0;
                                continue;
                            }
                            byte raw = table[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.cache.get(-881307973);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            41 - TextUtils.indexOf("", "", 0, 0))).getMethod("i", int.class);
                                    ReflectionCache.cache.put(-881307973, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = value;
                            index++;
                        }
                        table = decoded;
                    }
                    // With no byte table the length comes from shortTable at start plus the masked
                    // keyA, again biased by the masked keyB.
                    if (table != null) {
                        byte[] source = byteTable;
                        int currentKeyA = keyA;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentKeyA;
                            args[0] = start;
                            Object method = ReflectionCache.cache.get(975333835);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                                        (char) Color.argb(0, 0, 0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 42);
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = type.getMethod("j", types);
                                ReflectionCache.cache.put(975333835, method);
                            }
                            // The same cached helper as for the length turns start and keyA into
                            // the index of the byte that gives the length.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[position] ^ 0x6ed78f9bdace2L)
                                + (int) (keyB ^ 0x6ed78f9bdace2L));
                    } else {
                        length = (short) ((short) (int) (shortTable[start + (int) (keyA ^ 0x6ed78f9bdace2L)] ^ 0x6ed78f9bdace2L)
                                + (int) (keyB ^ 0x6ed78f9bdace2L));
                    }
                }
                // A length of zero or less skips all char work and yields an empty string.
                if (length > 0) {
                    int position = start + length - 2 + (int) (keyA ^ 0x6ed78f9bdace2L);
                    int extra;
                    if (usesBytes != 0) {
                        int step = decodeStepPrev + 51;
                        decodeStep = step % 128;
                        int stepParity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // The read position is start + length - 2 plus the masked keyA, one further on
                    // the byte path; e.g. start 10 and length 5 give 13 before the keyA term.
                    state.position = position + extra;
                    int currentSeed = seedB;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = currentSeed;
                        args[1] = key;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1568265895);
                        if (method == null) {
                            int classIndex = android.os.Process.getGidForName("") + 1;
                            char classKey = (char) (MotionEvent.axisFromString("") + 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod("f", types);
                            ReflectionCache.cache.put(1568265895, method);
                        }
                        // The helper returns a StringBuilder and leaves the first char in
                        // state.current, which is appended here and becomes state.previous.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x6ed78f9bdace2L);
                        }
                        table = decoded;
                    }
                    // hasBytes is 1 whenever byteTable is non-null and picks the table the loop
                    // reads.
                    int hasBytes = table != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because the first char already exists; in the decrementing
                    // branches each char is the previous char plus a table entry adjusted by seed
                    // and mask, giving length chars in all.
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            int step = decodeStepPrev + 51;
                            decodeStep = step % 128;
                            int next;
                            if (step % 2 != 0) {
                                byte[] source = byteTable;
                                int index = state.position;
                                state.position = index % 1;
                                byte raw = (byte) (int) (source[index] - 1949953702079714L);
                                next = state.previous * ((byte) (raw >> seed) | mask);
                            } else {
                                byte raw = (byte) (int) (byteTable[state.position--] ^ 0x6ed78f9bdace2L);
                                next = state.previous + ((byte) (raw + seed) ^ mask);
                            }
                            state.current = (char) next;
                        } else {
                            short raw = (short) (int) (shortTable[state.position--] ^ 0x6ed78f9bdace2L);
                            state.current = (char) (state.previous + ((short) (raw + seed) ^ mask));
                            int step = decodeStep + 67;
                            decodeStepPrev = step % 128;
                            int stepParity = step % 2;
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // out[0] is written only on success; an empty builder gives an empty string.
                out[0] = builder.toString();
                return;
            }
            // A helper's exception arrives wrapped by Method.invoke, so its cause is thrown when
            // there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the keys and byteTable read by advancedPrimitiveDecode; shortTable is not assigned
     * here.
     */
    static void initTables() {
        keyA = -206155769;
        keyB = -105009933;
        seedB = 1737857264;
        byteTable = new byte[]{-22, 68, -18, -10, 66, -24, 65, -105, -37, 64, 68, -75, -82, -10, 120, 21, -110, -43, 120, -20,
                127, -19, 120, 76, -26, -15, 64, -22, -22, -24, 117, -10, -111, -43, 70, -70, 19, -23, -24, 48, -43,
                120, -24, -13, 126, 67, -128, -37, 68, 117, -9, 67, 123, -10, -111, -74, -27, -18, 68, -27, 81, -122,
                -37, 68, 67, -22, -105, -76, -18, -109, -82, -20, 121, 68, -10, 76, -86, -109, -106, -85, -94, -116,
                -92, 78, -20, -119, -79, 74, -19, -116, -35, -107, -82, -116, -121, -71, -96, -98, -93, -98, -110, -118,
                109, -23, -112, -36, -88, 74, -17, -104, -115, -85, -105, -113, -114, -84, -95, -33, -96, -109, -108,
                80, -24, -90, 71, 31, -94, -33, -86, -35, 71, -26, -86, -94, -111, -93, -35, -65, -89, 22, -34, 5, -89,
                -84, 58, 19, -43, 16, -43, -95, -87, -30, -30, -30};
    }

    public final NetworkChangeReceiver getConnector() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Passes System.identityHashCode(this), found by reflection, as the last argument; the
        // declared checked exceptions come from that reflective lookup.
        return (NetworkChangeReceiver) unwrapConnector(new Object[]{this}, -60117400, 60117400,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T lets a checked Throwable leave advancedPrimitiveDecode without a throws
        // clause.
        throw (T) thrown;
    }

    interface ResultSupplier {
        /**
         * Called when the queued task runs; the implementation in dispatch performs the HTTP post
         * inside resolve and returns its response.
         */
        NetworkResponse resolve();
    }
}
