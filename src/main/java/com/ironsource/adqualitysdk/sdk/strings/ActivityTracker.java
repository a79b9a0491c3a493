/*
 * Turns activity resume and pause callbacks into queued report tasks, and builds the activity JSON
 * those tasks record. onActivityResumed and onActivityPaused each wrap the activity in a new task
 * and hand it to Scheduler.execute. When a task runs, it reads eventReporter from this tracker and
 * calls activityToJson. activityToJson calls buildActivityJson, which puts the activity's class
 * name under a key made by decryptString and logs a quiet error when the put fails. The static
 * sequence counters are shared between the callbacks and the JSON helpers.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the two overridden callbacks are shown here; the rest come from BaseActivityCallbacks.
 */
final class ActivityTracker extends BaseActivityCallbacks {
    /**
     * Decoder counters, stepped modulo 128 so each stays in 0..127.
     */
    private static int cursorA;
    private static int cursorB = 1;
    /**
     * Counters shared by the callbacks and JSON helpers; each step writes (other + offset) % 128
     * into the opposite field.
     */
    static int sequence = 1;
    /**
     * Mask part specific to this class, combined with the constant used by the task classes too.
     */
    private static long key = -4263769303830395528L;
    static int sequenceOut;
    /**
     * Final and package-visible, so both task classes read the same reporter through the tracker
     * they hold.
     */
    final ActivityEventReporter eventReporter;

    // Decodes an obfuscated string; the result is written to out[0]
    private static void decryptString(String encoded, int seed, Object[] out) {
        // A null input fails at chars.length; that and every later failure is rethrown through
        // sneakyThrow.
        try {
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                int counter = cursorA + 79;
                cursorB = counter % 128;
                int parity = counter % 2;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecodeState state = new DecodeState();
            // The seed travels inside the state object that each reflected call receives.
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // Second pass, entered once every input char has a masked value.
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    int counter = cursorA + 109;
                    cursorB = counter % 128;
                    int parity = counter % 2;
                    while (true) {
                        if (state.index >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        int step = cursorB + 13;
                        cursorA = step % 128;
                        // Both arms copy the low 16 bits of the stored value and make the same
                        // stepping call; the counter parity only chooses between them.
                        if (step % 2 != 0) {
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Method looked up once and cached under the key shared with the
                                // task classes.
                                Object method = ReflectionCache.cache.get(1802873829);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                            (char) TextUtils.getCapsMode("", 0, 0),
                                            View.combineMeasuredStates(0, 0) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(1802873829, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            int crash = 15 / 0;
                            continue;
                        }
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(1802873829);
                            if (method == null) {
                                // Color.rgb(0, 0, 0) packs to the opaque-black int, which is
                                // exactly -16777216, so this argument is 0.
                                int red = -16777216 - Color.rgb(0, 0, 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(red,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 41))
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
                int counter = cursorB + 115;
                cursorA = counter % 128;
                int parity = counter % 2;
                int position = state.index;
                // Current input char; its int code is the first argument of the transform.
                char current = chars[state.index];
                long encodedValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.cache.get(1040775439);
                    if (method == null) {
                        int scrollBarSize = ViewConfiguration.getScrollBarSize() >> 8;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(scrollBarSize,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(1040775439, method);
                    }
                    // The transform must return a Long; any other result or thrown error ends the
                    // decode with that failure.
                    encodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stores the reflected long XORed with this class's mask; applying the same mask
                // again recovers the reflected value.
                values[position] = encodedValue ^ (key ^ 0x2c76e012532bf148L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1802873829);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                (char) Color.argb(0, 0, 0, 0), 40 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success loops back to the index check; only a failed call reaches the break.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Unwraps InvocationTargetException, so the target's own exception is the one thrown.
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
     * Takes the reporter the tasks will use; the reference is fixed for the life of this tracker.
     */
    ActivityTracker(ActivityEventReporter eventReporter) {
        super();
        this.eventReporter = eventReporter;
    }

    // Accessor used by the scheduled activity tasks
    static JSONObject activityToJson(Activity activity) {
        // Each call steps the shared counters and returns the JSON from buildActivityJson.
        int counter = sequence + 91;
        sequenceOut = counter % 128;
        if (counter % 2 != 0) {
            buildActivityJson(activity);
            throw null;
        }
        JSONObject json = buildActivityJson(activity);
        int next = sequence + 97;
        sequenceOut = next % 128;
        int parity = next % 2;
        return json;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Each resume gets a fresh task holding this tracker and the activity.
        Scheduler.execute(new ActivityResumedTask(this, activity));
        int counter = sequenceOut + 15;
        sequence = counter % 128;
        if (counter % 2 == 0) {
            int crash = 3 / 0;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Pauses take the same path with ActivityPausedTask.
        Scheduler.execute(new ActivityPausedTask(this, activity));
        int counter = sequenceOut + 101;
        sequence = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * A new JSONObject is made for each call, so callers never share one object.
     */
    static JSONObject buildActivityJson(Activity activity) {
        JSONObject json = new JSONObject();
        try {
            // The key seed is a base constant adjusted by a shifted platform value.
            int keySeed = 1693 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] keyOut = new Object[1];
            decryptString("", keySeed, keyOut);
            // Stores the runtime class's binary name, so nested classes appear with a $ separator.
            json.put(((String) keyOut[0]).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            int tagSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22051;
            Object[] tagOut = new Object[1];
            decryptString("", tagSeed, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageSeed = 59921 - Color.red(0);
            Object[] messageOut = new Object[1];
            decryptString("", messageSeed, messageOut);
            // Tag and message come from two more decodes; logErrorQuiet gets both as interned
            // strings.
            AdQualityLogger.logErrorQuiet(tag, ((String) messageOut[0]).intern());
        }
        int counter = sequence + 33;
        sequenceOut = counter % 128;
        int parity = counter % 2;
        // Returns the object whether or not the put succeeded.
        return json;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the given throwable as is; the erased cast to T adds no check at run time.
        throw (T) thrown;
    }
}
