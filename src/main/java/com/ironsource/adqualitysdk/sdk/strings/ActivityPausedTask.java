/*
 * Reports an activity pause. The task keeps the tracker and activity given at construction. Its
 * doWork builds two strings with decryptString and sends the first to the reporter's EventSender.
 * It then records the second string together with the activity's JSON from
 * ActivityTracker.activityToJson. decryptString makes one pass that turns each input char into a
 * masked long through a reflected method, then a second pass that narrows those longs to chars;
 * both passes step through one shared DecodeState.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Created by ActivityTracker.onActivityPaused and passed to Scheduler.execute, so each pause
 * callback gets its own instance.
 */
final class ActivityPausedTask extends ReportingRunnable {
    /**
     * Only its class name reaches the recorded JSON, through ActivityTracker.activityToJson.
     */
    private Activity activity;
    /**
     * Static counters stepped modulo 128, so every value written stays in 0..127; they are shared
     * by all calls and instances.
     */
    private static int slotA;
    private static int slotB = 1;
    private static int nextIndex = 1;
    private static int lastIndex;
    /**
     * Per-class mask part combined with the fixed constant at the XOR step; the sibling classes
     * use the same constant with their own key.
     */
    private static long key = 302176344192087535L;
    private ActivityTracker tracker;

    // Decodes an obfuscated string; the result is written to out[0]
    private static void decryptString(String encoded, int seed, Object[] out) {
        // Every throwable, including the NullPointerException a null input raises when
        // chars.length is read, reaches the outer catch and is rethrown unchanged.
        try {
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                int counter = slotB + 57;
                slotA = counter % 128;
                int parity = counter % 2;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // The same DecodeState is passed as both object arguments of each reflected call.
            // Nothing else in this method moves state.index, so stepping through the characters
            // depends on those calls.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index >= chars.length) {
                    // The second pass starts only once the index reaches the end. It resets the
                    // index to 0 so the same stepping call can walk the array again.
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        int counter = slotB + 81;
                        slotA = counter % 128;
                        int parity = counter % 2;
                        // The cast keeps only the low 16 bits of the long; higher bits are
                        // dropped.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The Method is looked up once and kept in ReflectionCache under this
                            // key, which the other stepping sites here and in the sibling classes
                            // share, so later calls skip the class load and getMethod.
                            Object method = ReflectionCache.cache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(48 - AndroidCharacter.getMirror('0'),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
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
                int position = state.index;
                char current = chars[state.index];
                long encodedValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.cache.get(1040775439);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                (char) TextUtils.getTrimmedLength(""), 40 - TextUtils.indexOf("", '0')))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(1040775439, method);
                    }
                    // A non-Long result fails the unboxing cast, and that failure lands in the
                    // catch like any other.
                    encodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // XOR with key ^ constant is its own inverse: masking the stored value again gives
                // back the reflected result.
                values[position] = encodedValue ^ (key ^ 0x2c76e012532bf148L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1802873829);
                    if (method == null) {
                        int argb = Color.argb(0, 0, 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(argb, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause is rethrown when present. Failures raised before invoke have no cause and are
            // thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    ActivityPausedTask(ActivityTracker tracker, Activity activity) {
        super();
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void doWork() {
        int counter = lastIndex + 47;
        nextIndex = counter % 128;
        int parity = counter % 2;
        // The event goes to the sink before the record call below.
        EventSender sender = ActivityEventReporter.getSink(this.tracker.eventReporter);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Base constant minus the sign (-1, 0 or 1) of a platform value, so the seed stays within
        // one of 63464.
        int eventSeed = 63464 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] eventOut = new Object[1];
        decryptString("", eventSeed, eventOut);
        // intern() returns the canonical instance, so equal strings from repeated pauses share one
        // object.
        sender.onEvent(((String) eventOut[0]).intern());
        ActivityEventReporter reporter = this.tracker.eventReporter;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int nameSeed = 63463 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] nameOut = new Object[1];
        decryptString("", nameSeed, nameOut);
        reporter.recordEvent(((String) nameOut[0]).intern(), ActivityTracker.activityToJson(this.activity));
        int next = nextIndex + 51;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown with its own type; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
