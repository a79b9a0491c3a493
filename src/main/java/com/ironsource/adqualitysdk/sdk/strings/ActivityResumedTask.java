/*
 * Reports an activity resume, in the same way as the pause task. Each instance holds the tracker
 * and activity passed by ActivityTracker.onActivityResumed. doWork derives two seeds from platform
 * values and builds a string from each with decryptString. The first string goes to the reporter's
 * EventSender, and the second is recorded with the activity's JSON. decryptString maps each char
 * through a reflected call, masks it with this class's key, and narrows the results to chars in a
 * second pass driven by a shared DecodeState.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * One instance per resume callback, run through Scheduler.execute.
 */
final class ActivityResumedTask extends ReportingRunnable {
    /**
     * Shared static counters; each step stores (other + offset) % 128, keeping values in 0..127.
     */
    private static int slotA;
    private static int slotB = 1;
    /**
     * Differs from the pause task's key, so the same reflected output yields different chars in
     * this class.
     */
    private static long key = 5670033797533373110L;
    private Activity activity;
    private static int nextIndex = 1;
    private static int lastIndex;
    private ActivityTracker tracker;

    // Decodes an obfuscated string; the result is written to out[0]
    private static void decryptString(String encoded, int seed, Object[] out) {
        // Outer catch rethrows every failure, including the NullPointerException from a null
        // input, without wrapping it.
        try {
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                int counter = slotB + 61;
                slotA = counter % 128;
                int parity = counter % 2;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            // Holds the masked long for each input position until the second pass narrows it.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // Input is consumed fully before any output char is built, so a failure midway
                // leaves out[0] unset.
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        // Only the low 16 bits of each long survive this cast.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Shared cache key for the call that steps the state; the cached
                            // Method serves every later pass.
                            Object method = ReflectionCache.cache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        40 - MotionEvent.axisFromString(""))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int counter = slotA + 1;
                slotB = counter % 128;
                int parity = counter % 2;
                int position = state.index;
                // The char is passed as its int code, matching the int parameter the lookup asks
                // for.
                char current = chars[state.index];
                long encodedValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // Cache key for the per-char transform. Its Method takes an int and two
                    // Objects and must return a Long.
                    Object method = ReflectionCache.cache.get(1040775439);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - ImageFormat.getBitsPerPixel(0),
                                (char) (-1 - MotionEvent.axisFromString("")), TextUtils.indexOf("", "", 0, 0) + 41))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(1040775439, method);
                    }
                    encodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The mask is fixed for the class, so equal reflected results always give equal
                // stored values.
                values[position] = encodedValue ^ (key ^ 0x2c76e012532bf148L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1802873829);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                40 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Only a thrown stepping call falls through to the break; success loops back
                    // to the index check.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // The wrapped target exception is unwrapped, so callers see the reflected method's own
            // exception type.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * References are stored as given; a null tracker only fails once doWork reads its
     * eventReporter.
     */
    ActivityResumedTask(ActivityTracker tracker, Activity activity) {
        super();
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        int counter = nextIndex + 51;
        lastIndex = counter % 128;
        int parity = counter % 2;
        // Sink and reporter both come from the tracker's final eventReporter field.
        EventSender sender = ActivityEventReporter.getSink(this.tracker.eventReporter);
        // TextUtils.lastIndexOf on an empty string returns -1, so this seed is 27361.
        int eventSeed = 27360 - TextUtils.lastIndexOf("", '0');
        Object[] eventOut = new Object[1];
        decryptString("", eventSeed, eventOut);
        sender.onEvent(((String) eventOut[0]).intern());
        ActivityEventReporter reporter = this.tracker.eventReporter;
        // The shifted value is subtracted from the base, so this seed is read from the platform
        // each time doWork runs.
        int nameSeed = 27361 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] nameOut = new Object[1];
        decryptString("", nameSeed, nameOut);
        // The JSON comes from ActivityTracker.activityToJson, which returns an object even when
        // filling it fails.
        reporter.recordEvent(((String) nameOut[0]).intern(), ActivityTracker.activityToJson(this.activity));
        int next = nextIndex + 87;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure lets any throwable escape without a throws clause; the return type exists only
        // for the throw expression at call sites.
        throw (T) thrown;
    }
}
