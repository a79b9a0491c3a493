/*
 * Builds one event object off the calling thread and schedules its delivery. doWork calls
 * EventFactory.resetNumber when the event name matches a decoded string. It then gets a number
 * from EventFactory.dispatch and stamps the last-event time. Next it fills a copy of params with
 * the name, that number and a status, taken from extraParams or from a decoded default. It runs
 * the object through appendTimings and schedules an EventDeliveryTask with this task. Every key
 * and reference string comes from decode, which maps chars of the static table id through a
 * reflected method, may recombine them under a byte array, then rotates, reverses and shifts the
 * slice.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Each instance describes one event and reads its fields once, in doWork.
 */
final class EventBuildTask extends ReportingRunnable {
    private static int cipherStepA;
    private static int cipherStepB = 1;
    private static int flowStepA = 1;
    private static int flowStepB;
    /**
     * The static table that decode slices for every string it produces; each call maps the whole
     * table before slicing.
     */
    private static char[] id = {};
    private EventFactory instance;
    private String name;
    private JSONObject params;
    private JSONObject extraParams;
    private boolean withTimings;
    /**
     * Final and package-visible; doWork passes this task itself to EventDeliveryTask.
     */
    final EventFactory.EventListener callback;

    EventBuildTask(EventFactory instance, String name, JSONObject params, JSONObject extraParams, boolean withTimings,
            EventFactory.EventListener callback) {
        this.instance = instance;
        this.name = name;
        this.params = params;
        this.extraParams = extraParams;
        this.withTimings = withTimings;
        this.callback = callback;
    }

    @Override
    public final void doWork() throws Exception {
        // Compared with a decoded reference name before anything else, so resetNumber runs before
        // dispatch fetches the number below.
        String eventName = name;
        int[] nameKey = {};
        Object[] nameOut = new Object[1];
        decode("", true, nameKey, nameOut);
        if (eventName.equals(((String) nameOut[0]).intern())) {
            int step = flowStepA + 81;
            flowStepB = step % 128;
            if (step % 2 != 0) {
                EventFactory.resetNumber(instance);
                ((Object) null).hashCode();
                throw null;
            }
            EventFactory.resetNumber(instance);
        }
        // The factory is passed in an Object array together with two opposite selector ints and
        // the current time truncated to int. The boxed Integer result is written into the event
        // below.
        int intValue = ((Integer) EventFactory.dispatch(new Object[]{instance}, -1426689910, 1426689910,
                (int) System.currentTimeMillis())).intValue();
        // Stamped after the number is fetched, so dispatch still sees the previous stamp.
        EventFactory.stampLastEventTime(instance);
        JSONObject object = JsonMerger.copy(params);
        int[] nameKeyKey = {};
        Object[] nameKeyOut = new Object[1];
        decode("", true, nameKeyKey, nameKeyOut);
        // The event name is stored under a decoded key, after the copied params, so it replaces
        // any value params had under that key.
        object.put(((String) nameKeyOut[0]).intern(), name);
        int[] countKey = {};
        Object[] countOut = new Object[1];
        decode("", false, countKey, countOut);
        object.put(((String) countOut[0]).intern(), intValue);
        int[] statusKey = {};
        Object[] statusOut = new Object[1];
        decode("", true, statusKey, statusOut);
        String status = ((String) statusOut[0]).intern();
        // When extraParams is present, its status replaces the decoded default.
        JSONObject extra = extraParams;
        if (extra != null) {
            int step = flowStepB + 115;
            flowStepA = step % 128;
            if (step % 2 == 0) {
                // optString without a fallback returns an empty string for a missing key, which
                // sends the flow into the default branch below.
                status = extra.optString(EventKeys.status);
                // optString with a null fallback yields null when threat is absent, and org.json's
                // put with a null value removes the key instead of storing null.
                object.put(EventKeys.threat, extraParams.optString(EventKeys.threat, null));
                int trap = 66 / 0;
            } else {
                status = extra.optString(EventKeys.status);
                object.put(EventKeys.threat, extraParams.optString(EventKeys.threat, null));
            }
        }
        // Covers both a missing status and an empty one; for example, extraParams without a status
        // key gives "", and the decoded default is used.
        if (TextUtils.isEmpty(status)) {
            int[] defaultKey = {};
            Object[] defaultOut = new Object[1];
            decode("", false, defaultKey, defaultOut);
            status = ((String) defaultOut[0]).intern();
        }
        object.put(EventKeys.result, status);
        // A fallbackResult already present in the copied params is kept; otherwise it mirrors the
        // status.
        if (!object.has(EventKeys.fallbackResult)) {
            object.put(EventKeys.fallbackResult, status);
        }
        EventFactory factory = instance;
        boolean timings = withTimings;
        String currentName = name;
        int[] compareKey = {};
        Object[] compareOut = new Object[1];
        decode("", false, compareKey, compareOut);
        // The last flag is true only when the event name equals this decoded string.
        JSONObject prepared = factory.appendTimings(object, timings, true,
                currentName.equals(((String) compareOut[0]).intern()));
        Scheduler.schedule(new EventDeliveryTask(this, prepared));
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decode(String input, boolean reverse, int[] params, Object[] out) {
        try {
            // flags comes from input's bytes; a null input leaves it null and skips the
            // per-character pass entirely.
            byte[] flags = (byte[]) (input != null ? input.getBytes("") : input);
            ArrayDecodeState cursor = new ArrayDecodeState();
            // params layout: start and length pick the slice of the mapped table, shift is the
            // amount subtracted from each char, and rotation is the number of places to rotate
            // left.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = id;
            Throwable failure;
            decoding: {
                // Each table char is mapped through one cached reflected method into a fresh
                // array, so id itself is never modified.
                if (table != null) {
                    int step = cipherStepB + 5;
                    cipherStepA = step % 128;
                    int tableLength;
                    char[] mapped;
                    int position;
                    if (step % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        position = 1;
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        position = 0;
                    }
                    for (; position < tableLength; position++) {
                        char tableChar = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        41 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[position] = charValue;
                    }
                    int endStep = cipherStepA + 31;
                    cipherStepB = endStep % 128;
                    int endParity = endStep % 2;
                    table = mapped;
                }
                char[] chars = new char[length];
                // Only the slice from start to start+length is kept; a range past the table end
                // throws ArrayIndexOutOfBoundsException.
                System.arraycopy(table, start, chars, 0, length);
                if (flags != null) {
                    int flagStep = cipherStepA + 69;
                    cipherStepB = flagStep % 128;
                    char[] result;
                    if (flagStep % 2 == 0) {
                        result = new char[length];
                        cursor.pos = 1;
                    } else {
                        result = new char[length];
                        cursor.pos = 0;
                    }
                    char previous = '\0';
                    // Each output char combines the current slice char with the previous output
                    // char, so results chain left to right starting from '\0'. Whether flags[pos]
                    // is compared to 0 or 1 depends on the parity of a shared counter, and that
                    // test selects one of two cached reflected methods.
                    while (cursor.pos < length) {
                        int loopStep = cipherStepB + 63;
                        cipherStepA = loopStep % 128;
                        if (loopStep % 2 != 0 ? flags[cursor.pos] == 0 : flags[cursor.pos] == 1) {
                            int target = cursor.pos;
                            char current = chars[cursor.pos];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class loaded = (Class) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1, (char) TextUtils.indexOf("", ""),
                                            TextUtils.indexOf("", '0', 0, 0) + 42);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = loaded.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            result[target] = charValue;
                            int trapStep = cipherStepB + 29;
                            cipherStepA = trapStep % 128;
                            if (trapStep % 2 != 0) {
                                int trap = 2 / 4;
                            }
                        } else {
                            int target = cursor.pos;
                            char current = chars[cursor.pos];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class loaded = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                            - 1, (char) ExpandableListView.getPackedPositionGroup(0L),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = loaded.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            result[target] = charValue;
                        }
                        // The value just written becomes the previous char for the next position.
                        previous = result[cursor.pos];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    chars = result;
                }
                int index;
                // Left rotation by rotation places. For example, "abcde" with rotation 2 has split
                // 3: copy[0..2) moves to the end and copy[2..5) to the front, giving "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    index = 0;
                }
                // Reversal runs after rotation; continuing the example, "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.pos = index;
                        if (cursor.pos >= length) {
                            break;
                        }
                        reversed[cursor.pos] = chars[length - cursor.pos - 1];
                        index = cursor.pos + 1;
                    }
                    chars = reversed;
                }
                // Each char is lowered by params[2] in the branch that steps one position at a
                // time, and narrowed back to char.
                if (shift > 0) {
                    int shiftStep = cipherStepA + 113;
                    cipherStepB = shiftStep % 128;
                    if (shiftStep % 2 == 0) {
                        cursor.pos = 1;
                    } else {
                        cursor.pos = 0;
                    }
                    while (cursor.pos < length) {
                        int loopStep = cipherStepB + 125;
                        cipherStepA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            chars[cursor.pos] = (char) (chars[cursor.pos] - params[5]);
                            cursor.pos <<= 1;
                            continue;
                        }
                        chars[cursor.pos] = (char) (chars[cursor.pos] - params[2]);
                        cursor.pos++;
                    }
                }
                // The result is built from the final array; callers intern it before use as a key
                // or for comparison.
                out[0] = new String(chars);
                return;
            }
            // Unwraps the InvocationTargetException that Method.invoke puts around any failure
            // inside a reflected method, so the original exception is what propagates.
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
     * Erasure makes the cast unchecked, so any Throwable is rethrown as is. The RuntimeException
     * return type only lets decode write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
