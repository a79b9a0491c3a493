/*
 * Keeps three registries (trackers, bindings and sessions), each mapping a string key built from a
 * JSON object to one live entry. The public methods either go through dispatch or post a
 * ReportingRunnable to Scheduler directly, so all map work is deferred to a posted task instead of
 * being done inline. Registering looks up the key, creates an entry on first sight or updates the
 * existing one, and then hands the entry plus a callback to CallbackBinder.dispatch. Clearing
 * empties a map first and then releases each removed entry. Keys come from buildKey, which reads
 * JSON fields whose names are produced by decryptString from the static charTable.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdSessionRegistry {
    /**
     * Step counters kept modulo 128 inside decryptString; the parity of each step picks between
     * branches there.
     */
    private static int rotationA = 0;
    private static int rotationB = 1;
    /**
     * Step counters shared by the methods below; each method adds a constant, keeps the result
     * modulo 128 and, in some methods, branches on its parity.
     */
    static int sCounter;
    static int sTick;
    /**
     * Source characters for decryptString; each call converts the table and then copies out a
     * slice given by a start index and a length.
     */
    private static char[] charTable;
    /**
     * Key from buildKey mapped to its reporter; written only inside tasks posted by
     * postTrackerUpdate and clearTrackers, and handed out live, not copied, by getTrackers.
     */
    Map<String, ActivityEventReporter> trackers = new HashMap();
    /**
     * Key mapped to binding; written only inside tasks posted by registerBinding and
     * clearBindings.
     */
    private Map<String, Binding> bindings = new HashMap();
    /**
     * Key mapped to session; written only inside tasks posted by postSessionUpdate and
     * clearSessions, and exposed live by getSessions.
     */
    Map<String, Session> sessions = new HashMap();

    static {
        sTick = 1;
        // Must run before any decryptString call, since that method reads charTable.
        initCharTable();
        // sCounter is still 0 here, as int statics default to 0, so step is 99 and sTick ends up
        // 99.
        int step = sCounter + 99;
        sTick = step % 128;
        int parity = step % 2;
    }

    // Opaque arithmetic on the keys selects which update is posted.
    public static Object dispatch(Object[] argumentArray, int eventId, int mask, int offset) {
        // Working through each bit combination of eventId, mask and offset, the whole test reduces
        // to eventId + mask != 1, with offset cancelling out. handleTracker passes -989078462 and
        // 989078462, which sum to 0, so postTrackerUpdate runs. registerSession and handleSession
        // pass -96192264 and 96192265, which sum to 1, so postSessionUpdate runs.
        int notEvent = ~eventId;
        int notMask = ~mask;
        int neither = ~(eventId | offset);
        if (eventId * 881 + mask * 881 + (~(notMask | offset) | (~(notEvent | notMask) | ~(notEvent | offset))) * -880
                + (mask | ~(notEvent | ~offset) | neither) * -880 + neither * 880 != 1) {
            return postTrackerUpdate(argumentArray);
        } else {
            return postSessionUpdate(argumentArray);
        }
    }

    /**
     * Returns the registry's own sessions map, not a copy, so callers see and can change the live
     * entries; it also advances sCounter and sTick.
     */
    static Map getSessions(AdSessionRegistry registry) {
        int step = sTick + 107;
        int counter = sCounter = step % 128;
        int parity = step % 2;
        Map<String, Session> map = registry.sessions;
        int nextStep = counter + 111;
        sTick = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return map;
    }

    /**
     * Delegates to buildKey; the counter steps around the call do not affect the key.
     */
    static String computeKey(JSONObject object) {
        int step = sTick + 37;
        sCounter = step % 128;
        int parity = step % 2;
        String key = buildKey(object);
        int nextStep = sTick + 67;
        sCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return key;
    }

    /**
     * Returns the live trackers map of the given registry and advances the shared counters.
     */
    static Map getTrackers(AdSessionRegistry registry) {
        int step = sCounter + 5;
        int tick = sTick = step % 128;
        int parity = step % 2;
        Map<String, ActivityEventReporter> map = registry.trackers;
        int nextStep = tick + 5;
        sCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return map;
    }

    /**
     * Returns the live bindings map of the given registry; unlike the other two getters it has no
     * parity branch.
     */
    static Map getBindings(AdSessionRegistry registry) {
        int step = sTick + 113;
        int counter = sCounter = step % 128;
        int parity = step % 2;
        Map<String, Binding> map = registry.bindings;
        int nextStep = counter + 23;
        sTick = nextStep % 128;
        int nextParity = nextStep % 2;
        return map;
    }

    public final void handleTracker(final JSONObject obj,
                                    final EventSender sink, final BaseActivityCallbacks callbacks,
                                    final DataSource data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Array order must match the indexes postTrackerUpdate reads: registry, JSON, sink,
        // callbacks, data source. The identity hash goes in as offset, which does not change the
        // route.
        dispatch(new Object[]{this, obj, sink, callbacks, data}, -989078462, 989078462, Integer.valueOf(System.identityHashCode(this)).intValue());
    }

    private static Object postTrackerUpdate(Object[] argumentArray) {
            // Each cast is tied to a fixed slot, so a caller that packs the array in another order
            // gets a ClassCastException here.
            final AdSessionRegistry manager = (AdSessionRegistry) argumentArray[0];
            final JSONObject object = (JSONObject) argumentArray[1];
            final EventSender sink = (EventSender) argumentArray[2];
            final BaseActivityCallbacks observer = (BaseActivityCallbacks) argumentArray[3];
            final DataSource dataSource = (DataSource) argumentArray[4];
            Scheduler.post(new ReportingRunnable() {
                @Override
                public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // The key is computed when the task runs, so it reflects the JSON object's
                    // fields at that moment, not at post time.
                    String key = buildKey(object);
                    ActivityEventReporter entry = manager.trackers.get(key);
                    // The first object for a key creates a reporter. Later objects with the same
                    // key reuse it: the data source is replaced first, then the new JSON is
                    // applied.
                    if (entry == null) {
                        entry = new ActivityEventReporter(object, dataSource);
                        manager.trackers.put(key, entry);
                    } else {
                        entry.setDataSource(dataSource);
                        entry.update(object);
                    }

                    // New and reused entries alike are passed again to CallbackBinder with the
                    // current sink on every update.
                    CallbackBinder.dispatch(new Object[]{entry, sink}, -2006119491, 2006119491, Integer.valueOf(System.identityHashCode(entry)).intValue());

                    // The observer is attached only after the CallbackBinder call returns, inside
                    // the same task.
                    entry.attach(observer);
                }
            });
            int step = sTick + 17;
            sCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }

        return null;
    }

    public final void clearTrackers() {
        Scheduler.post(new ReportingRunnable() {
            @Override
            public final void doWork() {
                // Values are copied before clear so the map is already empty when release runs;
                // iterating trackers.values() after clear would find nothing.
                List<ActivityEventReporter> list = new ArrayList(trackers.values());
                trackers.clear();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    ActivityEventReporter entry = (ActivityEventReporter) iterator.next();
                    entry.release();
                }
            }
        });
        int step = sTick + 97;
        sCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Posts its task directly without going through dispatch; it follows the same
     * create-or-update-then-bind order as trackers, but without a data source or observer.
     */
    public final void registerBinding(final JSONObject obj, final BindingCallback callback) {
        Scheduler.post(new ReportingRunnable() {
            @Override
            public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                String key = buildKey(obj);
                Binding entry = bindings.get(key);
                if (entry == null) {
                    entry = new Binding(obj);
                    bindings.put(key, entry);
                } else {
                    entry.update(obj);
                }

                // Binds the callback on every registration, whether or not the entry is new.
                CallbackBinder.dispatch(new Object[]{entry, callback}, -2006119491, 2006119491, Integer.valueOf(System.identityHashCode(entry)).intValue());
            }
        });
        int step = sCounter + 121;
        sTick = step % 128;
        int parity = step % 2;
    }

    public final void clearBindings() {
        Scheduler.post(new ReportingRunnable() {
            @Override
            public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Same snapshot-then-clear order as clearTrackers, so the map is empty before any
                // removed binding is processed.
                List<Binding> list = new ArrayList(bindings.values());
                bindings.clear();
                Iterator iterator = list.iterator();

                // The loop exits only through the return once the iterator is exhausted; each
                // removed binding is handed alone to Binding.dispatch.
                while (true) {
                    if (iterator.hasNext()) {
                        Binding entry = (Binding) iterator.next();
                        Binding.dispatch(new Object[]{entry}, 495590686, -495590684, Integer.valueOf(System.identityHashCode(entry)).intValue());
                        continue;
                    }

                    return;
                }
            }
        });
        int step = sTick + 45;
        sCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Like handleSession but with no JsonPostSender, so a new Session is built with a null
     * listener and an existing one is updated with null.
     */
    public final void registerSession(final JSONObject jsonObject, final SessionCallback sessionCallback) {
        try {
            int step = sCounter + 15;
            sTick = step % 128;
            int parity = step % 2;
            dispatch(new Object[]{this, jsonObject, sessionCallback, null}, -96192264, 96192265, Integer.valueOf(System.identityHashCode(this)).intValue());
            int nextStep = sTick + 17;
            sCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable throwable) {
            // Reflection errors and other checked throwables leave through rethrow unchanged, so
            // this method needs no throws clause.
            throw rethrow(throwable);
        }
    }

    public final void handleSession(final JSONObject jsonObject, final SessionCallback sessionCallback, final JsonPostSender sessionListener)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // eventId + mask is 1, so this routes to postSessionUpdate. Slot 3 carries the listener
        // that the session is created or updated with.
        dispatch(new Object[]{this, jsonObject, sessionCallback, sessionListener}, -96192264, 96192265, Integer.valueOf(System.identityHashCode(this)).intValue());
    }

    private static Object postSessionUpdate(Object[] argumentArray) {
        // Slots are read in the order that registerSession and handleSession pack them: registry,
        // JSON, callback, listener.
        final AdSessionRegistry manager = (AdSessionRegistry) argumentArray[0];
        final JSONObject object = (JSONObject) argumentArray[1];
        final SessionCallback sessionCallback = (SessionCallback) argumentArray[2];
        final JsonPostSender sessionListener = (JsonPostSender) argumentArray[3];
        Scheduler.post(new ReportingRunnable() {
            @Override
            public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                String key = buildKey(object);
                Session entry = manager.sessions.get(key);
                if (entry == null) {
                    entry = new Session(object, sessionListener);
                    manager.sessions.put(key, entry);
                } else {
                    // An existing session receives the listener passed on this call, which may be
                    // null when it came through registerSession.
                    entry.update(object, sessionListener);
                }

                // Binds the callback to the session on every call, new entry or not.
                CallbackBinder.dispatch(new Object[]{entry, sessionCallback}, -2006119491, 2006119491, Integer.valueOf(System.identityHashCode(entry)).intValue());
            }
        });
        int step = sTick + 59;
        sCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    public final void clearSessions() {
        Scheduler.post(new ReportingRunnable() {
            @Override
            public final void doWork() {
                // Copies the values, clears the map, then releases each removed session, so
                // nothing can still be looked up by key while release runs.
                List<Session> list = new ArrayList(sessions.values());
                sessions.clear();
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    Session entry = (Session) iterator.next();
                    entry.release();
                }
            }
        });
        int step = sTick + 63;
        sCounter = step % 128;
        if (step % 2 != 0) {
            int failure = 69 / 0;
        }
    }

    /**
     * The key is the first field's value, a fixed separator string, then the values of three more
     * fields, in that order. optString yields an empty string for a missing field instead of
     * throwing, so objects that lack the same fields, or differ only in fields not read here, end
     * up with the same key.
     */
    static String buildKey(JSONObject obj) {
        StringBuilder builder = new StringBuilder();
        int[] params0 = {};
        Object[] part0 = new Object[1];
        // Each decryptString call writes one string into its out array at index 0. Parts 0, 2, 3
        // and 4 are used as field names, and part 1 is appended as it is.
        decryptString("", true, params0, part0);
        StringBuilder withPart0 = builder.append(obj.optString(((String) part0[0]).intern()));
        int[] params1 = {};
        Object[] part1 = new Object[1];
        decryptString("", true, params1, part1);
        StringBuilder withPart1 = withPart0.append(((String) part1[0]).intern());
        int[] params2 = {};
        Object[] part2 = new Object[1];
        decryptString("", false, params2, part2);
        StringBuilder withPart2 = withPart1.append(obj.optString(((String) part2[0]).intern()));
        int[] params3 = {};
        Object[] part3 = new Object[1];
        decryptString("", true, params3, part3);
        StringBuilder withPart3 = withPart2.append(obj.optString(((String) part3[0]).intern()));
        int[] params4 = {};
        Object[] part4 = new Object[1];
        decryptString("", false, params4, part4);
        String key = withPart3.append(obj.optString(((String) part4[0]).intern())).toString();
        int step = sCounter + 53;
        sTick = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return key;
    }

    // Decodes a string from the shared char table into out[0].
    private static void decryptString(String source, boolean reverse, int[] params, Object[] out) {
        try {
            int step = rotationB + 113;
            rotationA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // ISO-8859-1 maps each char to exactly one byte, so data[i] lines up with output
            // position i. In the mixing pass, a byte equal to 1 picks one reflected method and any
            // other value picks the other.
            byte[] data = source != null ? source.getBytes("ISO-8859-1") : null;
            ArrayDecodeState state = new ArrayDecodeState();
            // params layout: start index into the table, slice length, amount subtracted from each
            // char, and left-rotation count.
            int startIndex = params[0];
            int length = params[1];
            int filterMask = params[2];
            int mode = params[3];
            char[] ans = charTable;
            Throwable failure;
            decode: {
                // First pass converts every table char through a reflected one-int method. When
                // the step is even the loop starts at 1, leaving stringChars[0] as '\0'.
                if (ans != null) {
                    int tableStep = rotationA + 67;
                    rotationB = tableStep % 128;
                    int tableLength;
                    char[] stringChars;
                    int i;
                    if (tableStep % 2 == 0) {
                        tableLength = ans.length;
                        stringChars = new char[tableLength];
                        i = 1;
                    } else {
                        tableLength = ans.length;
                        stringChars = new char[tableLength];
                        i = 0;
                    }
                    for (; i < tableLength; i++) {
                        char current = ans[i];
                        char decoded;
                        try {
                            Object[] args = {(int) current};
                            // The Method is looked up once and stored in ReflectionCache.cache
                            // under this key; later chars reuse it.
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                int doubleTapShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                char repeatDelayChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(doubleTapShift, repeatDelayChar,
                                        42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaves the labelled block, skipping the remaining passes and the
                            // write to out, and goes to the unwrapping code below it.
                            break decode;
                        }
                        stringChars[i] = decoded;
                    }
                    ans = stringChars;
                }

                // Copies length chars starting at startIndex; arraycopy throws if startIndex +
                // length exceeds the table length.
                char[] slice = new char[length];
                System.arraycopy(ans, startIndex, slice, 0, length);
                ans = slice;

                // Second pass, run only when source bytes are present: each char is mixed with the
                // previous output char, starting from '\0', so every position depends on all
                // earlier ones.
                if (data != null) {
                    char[] flags = new char[length];
                    state.index = 0;
                    int maskStep = rotationA + 21;
                    rotationB = maskStep % 128;
                    if (maskStep % 2 == 0) {
                        int filler = 4 % 5;
                    }
                    char result = '\0';
                    while (state.index < length) {
                        if (data[state.index] == 1) {
                            int position = state.index;
                            char current = ans[state.index];
                            char mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) result;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    int indexOf = TextUtils.indexOf("", "");
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) ReflectionCache.loadClass(indexOf,
                                            (char) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            flags[position] = mixed;
                        } else {
                            int position = state.index;
                            char current = ans[state.index];
                            char mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) result;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionCache.loadClass(capsMode,
                                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            40 - ImageFormat.getBitsPerPixel(0));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            flags[position] = mixed;
                        }

                        // The chain carries the mixed output char forward, not the input char.
                        result = flags[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    ans = flags;
                }

                // Rotates left by mode. With length 5 and mode 2, "abcde" gives endIndex 3: "ab"
                // is copied to positions 3 and 4, and "cde" to positions 0 to 2, giving "cdeab".
                // mode must not exceed length, or endIndex goes negative and arraycopy throws.
                if (mode > 0) {
                    char[] cArray = new char[length];
                    System.arraycopy(ans, 0, cArray, 0, length);
                    int endIndex = length - mode;
                    System.arraycopy(cArray, 0, ans, endIndex, mode);
                    System.arraycopy(cArray, mode, ans, 0, endIndex);
                }

                if (reverse) {
                    char[] tt = new char[length];
                    state.index = 0;
                    int reverseStep = rotationB + 19;
                    rotationA = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    while (state.index < length) {
                        int loopStep = rotationA + 107;
                        rotationB = loopStep % 128;
                        int next;
                        if (loopStep % 2 == 0) {
                            tt[state.index] = ans[(state.index + length) % 0];
                            next = state.index >>> 1;
                        } else {
                            // Mirrors the index, so for length 3 "abc" becomes "cba".
                            tt[state.index] = ans[length - state.index - 1];
                            next = state.index + 1;
                        }
                        state.index = next;
                    }

                    ans = tt;
                }

                // Subtracts params[2], the same value that filterMask holds, from each char; with
                // 3, 'd' becomes 'a'.
                if (filterMask > 0) {
                    for (state.index = 0; state.index < length; ++state.index) {
                        ans[state.index] = (char) (ans[state.index] - params[2]);
                    }
                }

                out[0] = new String(ans);
                return;
            }
            // Reflection wraps a thrown exception in InvocationTargetException, so the cause is
            // thrown when there is one, and the caught throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // Lets checked exceptions leave a method whose signature declares none.
            throw rethrow(throwable);
        }
    }

    static void initCharTable() {
        // Sets the table that every decryptString call slices from.
        charTable = new char[]{};
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged, checked or not. The
     * RuntimeException return type lets callers write throw rethrow(x) so the compiler treats that
     * path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
