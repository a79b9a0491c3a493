/*
 * Reports a rejected response to the caller as a failure. ResponseHandler posts it for non-2xx
 * statuses, and doWork passes the NetworkResponse and a message to the ResponseListener stored on
 * the originating ReportCallback. The message is a decoded prefix, the status code, a decoded
 * separator and the response text, in that order. strDecrypt builds those pieces in two passes
 * over its input characters. It calls helpers that are loaded by reflection once, kept in
 * ReflectionCache, and share a DecodeState with it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ReportSender extends ReportingRunnable {
    ReportSender(ResponseHandler handler, NetworkResponse response, int code, String text) {
        this.handler = handler;
        this.response = response;
        this.code = code;
        this.text = text;
    }

    @Override
    public final void doWork() {
        // This is the listener given to ReportCallback, not the ResponseHandler, so the failure
        // goes back to whoever requested the report.
        ResponseListener listener = handler.reportCallback.listener;
        NetworkResponse failedResponse = response;
        StringBuilder builder = new StringBuilder();
        // Gravity.getAbsoluteGravity(0, 0) yields 0, so this seed is fixed at 15269; the separator
        // seed below is fixed too, because getEdgeSlop() >> 16 is 0.
        int prefixSeed = 15269 - Gravity.getAbsoluteGravity(0, 0);
        Object[] prefix = new Object[1];
        strDecrypt("",
                prefixSeed, prefix);
        // For example, code 500 with text "busy" produces prefix + "500" + separator + "busy".
        StringBuilder withCode = builder.append(((String) prefix[0]).intern()).append(code);
        int separatorSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 56473;
        Object[] separator = new Object[1];
        strDecrypt("", separatorSeed, separator);
        listener.onFailure(failedResponse, withCode.append(((String) separator[0]).intern()).append(text).toString());
        int step = runSeed + 81;
        runState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
    private static void strDecrypt(String encoded, int seed, Object[] out) {
        // Every failure inside reaches the outer catch and is rethrown unchanged through rethrow.
        // This includes the NullPointerException raised when chars.length is read for a null
        // input.
        try {
            Object source;
            if (encoded != null) {
                int step = decodeSeed + 79;
                decodeState = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // The same DecodeState is passed to every helper call. This method never increments
            // state.index itself, so each loop moves forward only through the helper invoked with
            // the state.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            // The first pass stores one long per input character at that character's position; the
            // second pass narrows each long to a char.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        int step = decodeState + 97;
                        decodeSeed = step % 128;
                        if (step % 2 != 0) {
                            result[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The Method is resolved on first use and cached under this key,
                                // so later calls from either pass reuse it without loading the
                                // class again.
                                Object method = ReflectionCache.cache.get(1802873829);
                                if (method == null) {
                                    // MeasureSpec.getSize(0) and keyCodeFromString("") give 0, and
                                    // lastIndexOf on an empty string gives -1. The class is
                                    // therefore requested with 0, '\0' and 41, and every lookup in
                                    // this method ends up passing those same arguments.
                                    method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                            (char) KeyEvent.keyCodeFromString(""), 40 - TextUtils.lastIndexOf("", '0')))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(1802873829, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            int trap = 12 / 0;
                            continue;
                        }
                        result[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                        (char) (48 - AndroidCharacter.getMirror('0')), View.resolveSize(0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeState + 59;
                decodeSeed = step % 128;
                int parity = step % 2;
                // The index is captured before the helpers run, because the advance call after
                // decoding may move state.index and the value must land in its own character's
                // slot.
                int position = state.index;
                char current = chars[state.index];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.cache.get(1040775439);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) View.resolveSize(0, 0), 40 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(1040775439, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Each long from the helper is XORed with keySeed combined with a fixed constant;
                // the later cast to char keeps only the low 16 bits.
                values[position] = decoded ^ (keySeed ^ 0x2c76e012532bf148L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1802873829);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (1 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful advance continues the loop; an exception from any helper
                    // is stored in failure and ends the loop.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the inferred type lets any Throwable, checked or not, escape without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(...) so the
     * compiler treats the branch as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives access to reportCallback.listener, which receives the failure message.
     */
    private ResponseHandler handler;
    /**
     * Status code, appended between prefix and separator.
     */
    private int code;
    private NetworkResponse response;
    /**
     * Response body, appended last.
     */
    private String text;

    private static int decodeSeed;
    private static int decodeState = 1;
    private static int runSeed;
    private static int runState = 1;
    private static long keySeed = 3425711324003210346L;
}
