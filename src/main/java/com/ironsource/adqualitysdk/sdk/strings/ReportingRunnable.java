/*
 * Runs a subclass's doWork inside run and sends any Throwable it raises to reportThrowable, so
 * nothing escapes run. reportThrowable builds six strings with decodeString and passes them, with
 * the throwable, to ErrorReporter and AdQualityLogger. decodeString reads characters from
 * cipherChars starting at an offset and transforms each through methods that are looked up
 * reflectively and cached in ReflectionCache under int keys. It writes the finished String into
 * out[0]. The static counter pairs flowSeed/flowState and decodeSeed/decodeState are updated on
 * each pass and reduced modulo 128, and their parity picks which branch runs. initCipher must run
 * before any decoding, because decodeString reads cipherChars and cipherKey.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Abstract {@link Runnable} that reports any thrown
 * {@link Throwable throwables} instead of letting them escape.
 */
public abstract class ReportingRunnable implements Runnable {
    /**
     * Written from decodeState during the second decode phase and read to update decodeState in
     * the first phase; once updated it stays in 0..127 because the sums are non-negative before
     * the modulo.
     */
    private static int decodeSeed;
    private static int decodeState = 1;
    /**
     * Starts at 1 and is read by run and the static block; only reportThrowable rewrites it, from
     * flowState.
     */
    private static int flowSeed = 1;
    /**
     * Passed as the third argument of the per-character transform; set only by initCipher.
     */
    private static long cipherKey;
    /**
     * Source table that decodeString indexes by offset plus the current character index; set only
     * by initCipher.
     */
    private static char[] cipherChars;
    /**
     * Rewritten by the static block and run, then read by reportThrowable to update flowSeed.
     */
    private static int flowState;

    static {
        // Runs first so the cipher table and key are set before anything in this class can call
        // decodeString.
        initCipher();
        ViewConfiguration.getWindowTouchSlop();
        ExpandableListView.getPackedPositionForChild(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        // With flowSeed at its start value of 1, next is 46, flowState becomes 46, and 46 is even,
        // so the following branch is skipped when the class loads.
        int next = flowSeed + 45;
        flowState = next % 128;
        if (next % 2 != 0) {
            int unused = 21 / 0;
        }
    }

    /**
     * Declared final so subclasses supply only doWork. Every Throwable from doWork lands in the
     * catch, and a failure inside reportThrowable is swallowed as well, so run always returns
     * normally.
     */
    @Override
    public final void run() {
        // Until reportThrowable changes flowSeed it is 1, so next is 16 and parity is 0, which
        // takes the plain doWork-then-return path.
        int next = flowSeed + 15;
        flowState = next % 128;
        int parity = next % 2;
        try {
            if (parity != 0) {
                doWork();
                throw null;
            }
            doWork();
            return;
        } catch (Throwable t) {
            try {
                // Wrapped in its own try so that an error while reporting cannot propagate out of
                // run.
                reportThrowable(t);
            } catch (Throwable ignored) {
            }
            return;
        }
    }

    /**
     * Decodes a tag, a message, and a detail string, then sends them with t to ErrorReporter. It
     * then decodes and logs two more tag/message pairs through AdQualityLogger, the second
     * including t. Each decodeString key, length and offset comes from a platform query combined
     * with a constant.
     */
    public void reportThrowable(Throwable t) {
        char reportTagKey = (char) (25864 - (ViewConfiguration.getScrollBarSize() >> 8));
        int reportTagLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Maps the timeout's sign to -1, 0 or 1 and subtracts 1, so a positive timeout gives
        // offset 0.
        int reportTagOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
        Object[] reportTagOut = new Object[1];
        decodeString(reportTagKey, reportTagLength, reportTagOffset, reportTagOut);
        // intern returns the canonical pooled instance of the decoded text.
        String reportTag = ((String) reportTagOut[0]).intern();
        StringBuilder messageBuilder = new StringBuilder();
        char messageKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int messageLength = 15 - Color.red(0);
        int messageOffset = Color.argb(0, 0, 0, 0) + 14;
        Object[] messageOut = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageOut);
        // getClass names the concrete subclass, so the message identifies which ReportingRunnable
        // failed.
        String message = messageBuilder.append(((String) messageOut[0]).intern()).append(getClass().getName()).toString();
        StringBuilder detailBuilder = new StringBuilder();
        char detailPrefixKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int detailPrefixLength = TextUtils.getCapsMode("", 0, 0) + 6;
        int detailPrefixOffset = TextUtils.indexOf("", "") + 29;
        Object[] detailPrefixOut = new Object[1];
        decodeString(detailPrefixKey, detailPrefixLength, detailPrefixOffset, detailPrefixOut);
        // The detail text is the decoded prefix, the subclass name, and then the decoded suffix
        // appended on the reporting line below.
        StringBuilder detailWithName = detailBuilder.append(((String) detailPrefixOut[0]).intern()).append(getClass().getName());
        char detailSuffixKey = (char) (18656 - TextUtils.indexOf("", '0'));
        int detailSuffixLength = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int detailSuffixOffset = TextUtils.getOffsetAfter("", 0) + 35;
        Object[] detailSuffixOut = new Object[1];
        decodeString(detailSuffixKey, detailSuffixLength, detailSuffixOffset, detailSuffixOut);
        // The array carries tag, message, detail and the throwable. It is followed by two
        // constants that are negatives of each other and the current time cast to int, which keeps
        // only its low 32 bits.
        ErrorReporter.reportError(new Object[]{reportTag, message, detailWithName.append(((String) detailSuffixOut[0]).intern()).toString(), t}, 1510469968, -1510469968,
                (int) System.currentTimeMillis());
        char logTagKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 25864);
        int logTagLength = 14 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive once the device has booted, giving sign 1 and offset 0.
        int logTagOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        Object[] logTagOut = new Object[1];
        decodeString(logTagKey, logTagLength, logTagOffset, logTagOut);
        String logTag = ((String) logTagOut[0]).intern();
        StringBuilder logMessageBuilder = new StringBuilder();
        char logMessageKey = (char) View.getDefaultSize(0, 0);
        long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
        // A positive elapsed time gives sign 1, so the length is 15.
        int logMessageLength = 16 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1);
        int logMessageOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
        Object[] logMessageOut = new Object[1];
        decodeString(logMessageKey, logMessageLength, logMessageOffset, logMessageOut);
        // Logs the decoded message followed by the subclass name, without the throwable.
        AdQualityLogger.logErrorQuiet(logTag, logMessageBuilder.append(((String) logMessageOut[0]).intern()).append(getClass().getName()).toString());
        char errorTagKey = (char) (25863 - TextUtils.lastIndexOf("", '0', 0, 0));
        int errorTagLength = 13 - MotionEvent.axisFromString("");
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        Object[] errorTagOut = new Object[1];
        decodeString(errorTagKey, errorTagLength, capsMode, errorTagOut);
        String errorTag = ((String) errorTagOut[0]).intern();
        char errorMessageKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        int errorMessageLength = 7 - android.os.Process.getGidForName("");
        int errorMessageOffset = 36 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] errorMessageOut = new Object[1];
        decodeString(errorMessageKey, errorMessageLength, errorMessageOffset, errorMessageOut);
        // A second log entry that carries the throwable itself alongside the decoded tag and
        // message.
        AdQualityLogger.logErrorQuietWithThrowable(errorTag, ((String) errorMessageOut[0]).intern(), t);
        // Feeds flowState back into flowSeed, which changes the parity that the next run call
        // sees.
        int next = flowState + 47;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes `length` characters of the cipher table starting at `offset` with `key` into out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Every throwable, checked ones from reflection included, reaches the outer catch and is
        // rethrown through sneakyThrow, so the method declares no exceptions.
        try {
            // The loops advance only through the reflective call that receives holder as both
            // arguments. The shown code never increments holder.index directly, so termination
            // depends on that call moving the index forward.
            IndexHolder holder = new IndexHolder();
            // One long per output character; a length of 0 skips both phases and yields an empty
            // String.
            long[] values = new long[length];
            holder.index = 0;
            Throwable failure;
            while (true) {
                // Once the first phase has filled values, the index is reset and a second phase
                // narrows each value to a char.
                if (holder.index >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (true) {
                        if (holder.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int next = decodeState + 63;
                        decodeSeed = next % 128;
                        if (next % 2 != 0) {
                            // The narrowing cast keeps only the low 16 bits of the computed long.
                            chars[holder.index] = (char) (int) values[holder.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = holder;
                                args[0] = holder;
                                // The int key selects a cached Method. On the first miss,
                                // loadClass supplies the class, getMethod finds a two-Object
                                // method, and the put lets later calls skip the lookup.
                                Object method = ReflectionCache.cache.get(-1520726776);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                            (char) (android.os.Process.myPid() >> 22),
                                            41 - KeyEvent.keyCodeFromString("")))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1520726776, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // Saves the error and leaves the inner loop. The break after that
                                // loop then leaves the outer one and reaches the rethrow logic.
                                failure = caught;
                                break;
                            }
                            throw null;
                        }
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.cache.get(-1520726776);
                            if (method == null) {
                                int mode = View.MeasureSpec.getMode(0);
                                char loaderKey = (char) (-1 - TextUtils.indexOf("", '0'));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(mode, loaderKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1520726776, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                // The parity of decodeSeed plus 27 selects the branch. The branches differ in how
                // they index cipherChars and in the arguments used to locate a class on a cache
                // miss.
                int next = decodeSeed + 27;
                decodeState = next % 128;
                if (next % 2 == 0) {
                    int position = holder.index;
                    char source = cipherChars[offset % holder.index];
                    Long mixed;
                    try {
                        Object[] args = {(int) source};
                        Object method = ReflectionCache.cache.get(-881456928);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                    (char) TextUtils.indexOf("", "", 0, 0),
                                    41 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                            ReflectionCache.cache.put(-881456928, method);
                        }
                        // The first transform maps the source char to a Long, which becomes the
                        // first argument of the second transform; the longValue call below
                        // discards its result.
                        mixed = (Long) ((Method) method).invoke(null, args);
                        mixed.longValue();
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    long index = holder.index;
                    long keyValue = cipherKey;
                    long decoded;
                    try {
                        // Arguments are mixed, the character index, cipherKey and key widened to
                        // int, matching the long, long, long, int parameter types. Reflection
                        // unboxes each one.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ReflectionCache.cache.get(1751674375);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class loaderClass = (Class) ReflectionCache.loadClass(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    ExpandableListView.getPackedPositionChild(0L) + 42);
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = loaderClass.getMethod("", paramTypes);
                            ReflectionCache.cache.put(1751674375, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    // Stored under the index captured before the advance call, because that call
                    // may change holder.index.
                    values[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.cache.get(-1520726776);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0), (char) KeyEvent.getDeadChar(0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Goes on to the next character. A failure instead falls through to the
                        // break after the if/else.
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                } else {
                    int position = holder.index;
                    // For example, offset 14 with length 15 reads cipherChars positions 14 through
                    // 28 in order.
                    char source = cipherChars[offset + holder.index];
                    Long mixed;
                    try {
                        Object[] args = {(int) source};
                        Object method = ReflectionCache.cache.get(-881456928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0), (char) Color.blue(0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 41)).getMethod("", int.class);
                            ReflectionCache.cache.put(-881456928, method);
                        }
                        // Same transform as the other branch; only the class-lookup arguments used
                        // on a cache miss differ.
                        mixed = (Long) ((Method) method).invoke(null, args);
                        mixed.longValue();
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    long index = holder.index;
                    long keyValue = cipherKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ReflectionCache.cache.get(1751674375);
                        if (method == null) {
                            Class loaderClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                    (char) TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "", 0, 0) + 41);
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = loaderClass.getMethod("", paramTypes);
                            ReflectionCache.cache.put(1751674375, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    // Written before the advance call for the same reason as in the other branch.
                    values[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.cache.get(-1520726776);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    41 - TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target, so the underlying cause is
            // rethrown when present, and otherwise the captured throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; its RuntimeException return type lets the call appear
            // after throw so the compiler accepts the method's ending.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Calling this again resets both the table and the key that decodeString reads.
     */
    static void initCipher() {
        cipherChars = new char[]{};
        cipherKey = -264738784008094485L;
    }

    /**
     * Subclass work. It may throw checked exceptions, which run catches and reports.
     */
    public abstract void doWork() throws Exception;

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes through without a cast
        // check and without being declared.
        throw (T) thrown;
    }
}
