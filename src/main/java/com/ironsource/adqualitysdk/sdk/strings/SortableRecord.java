/*
 * Wraps a JsonPayload so records can be sorted, compared and edited through its JSON object.
 * Ordering uses a long timestamp field and breaks ties with an int field. Equality and hashing
 * both rest on the payload's uuid, so the two agree. Each JSON key is built at call time by
 * decryptKey, which fills a char array through reflectively resolved helpers cached in
 * ReflectionCache, then rotates it and may reverse it. equals and toString go through the static
 * dispatch method, and static counters shared by all instances are rewritten on many calls.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements raw Comparable, so compareTo casts its argument and any object that is not a
 * SortableRecord raises ClassCastException.
 */
public final class SortableRecord implements Comparable {
    /**
     * Together with stateB, this counter is read and written only inside decryptKey; each
     * assignment takes a value modulo 128, so it stays in 0..127.
     */
    private static int stateA;

    private static int stateB = 1;

    /**
     * Passed as the second int argument to the per-character transform in decryptKey, for every
     * character of every key.
     */
    private static int magicKey = -388451146;

    /**
     * rotorIndex and toggleIndex are shared by all instances and rewritten modulo 128 by the
     * instance methods, so concurrent records touch the same two fields.
     */
    private static int rotorIndex;

    private static int toggleIndex = 1;

    /**
     * The wrapped record; every accessor dereferences it, so the constructor's argument must be
     * non-null.
     */
    private JsonPayload source;

    /**
     * Routes equals and toString through one entry point; args[0] is always the record, and for
     * equality args[1] is the other object.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notSecond = ~second;
        Object result;
        // With ~x equal to -x-1, the expression reduces to first + second in 32-bit arithmetic.
        // equals passes 1877264873 and -1877264872, which sum to 1, so it reaches isSameRecord.
        // toString passes -797128245 and 797128245, which sum to 0, so it takes this branch.
        if (first * 678 + second * -676 + notFirst * 677 + (notFirst | notSecond) * -677 + ~(first | notSecond) * 677 != 1) {
            SortableRecord record = (SortableRecord) args[0];
            int next = toggleIndex + 1;
            rotorIndex = next % 128;
            int parity = next % 2;
            // The string form of a record is the JSON text of its payload, read through the
            // synchronized getPayload.
            result = record.getPayload().toString();
            int next2 = toggleIndex + 1;
            rotorIndex = next2 % 128;
            int parity2 = next2 % 2;
        } else {
            result = isSameRecord(args);
        }
        return result;
    }

    @Override
    public final int compareTo(final Object other) {
        int next = toggleIndex + 41;
        rotorIndex = next % 128;
        int parity = next % 2;
        int result = compareByTime((SortableRecord) other);
        if (parity != 0) {
            int unused = 28 / 0;
        }
        int next2 = rotorIndex + 17;
        toggleIndex = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Stores the payload as given; nothing is copied or validated here.
     */
    public SortableRecord(JsonPayload source) {
        this.source = source;
    }

    /**
     * Locks on this record, the same monitor reportEvent holds while it writes. Callers that read
     * fields from the returned object do so after the lock is released.
     */
    public final synchronized JSONObject getPayload() {
        int next = rotorIndex + 35;
        toggleIndex = next % 128;
        int parity = next % 2;
        JSONObject object = this.source.getPayload();
        int next2 = toggleIndex + 87;
        rotorIndex = next2 % 128;
        if (next2 % 2 == 0) {
            return object;
        }
        try {
            throw null;
        } catch (Throwable failure) {
            throw failure;
        }
    }

    /**
     * Writes eventType into the payload at the one-element key path from getKeys, using
     * JsonMerger.putAtPath.
     */
    public final synchronized void reportEvent(final int eventType) {
        // A record with no payload ignores the event and changes nothing.
        if (this.source.getPayload() != null) {
            int next = toggleIndex + 55;
            rotorIndex = next % 128;
            if (next % 2 != 0) {
                JsonMerger.putAtPath(this.source.getPayload(), eventType, getKeys());
                try {
                    int unused = 80 / 0;
                } catch (Throwable failure) {
                    throw failure;
                }
            } else {
                JsonMerger.putAtPath(this.source.getPayload(), eventType, getKeys());
            }
            int next2 = rotorIndex + 39;
            toggleIndex = next2 % 128;
            if (next2 % 2 != 0) {
            }
        }
    }

    /**
     * Arrays.asList returns a fixed-size list backed by a fresh one-element array, so a callee
     * cannot add to or remove from the path.
     */
    private static List<String> getKeys() {
        int next = toggleIndex + 119;
        rotorIndex = next % 128;
        int parity = next % 2;
        List list = Arrays.asList(new String[]{StringDecoder6.decodedString37});
        int next2 = rotorIndex + 85;
        toggleIndex = next2 % 128;
        if (next2 % 2 == 0) {
            int unused = 99 / 0;
        }
        return list;
    }

    /**
     * Gives callers the wrapped JsonPayload itself, so changes they make show up in this record.
     */
    public final JsonPayload getSource() {
        int next = rotorIndex + 75;
        toggleIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.source;
    }

    /**
     * Reads the primary sort key. optLong returns 0 when the key is absent or not numeric, so
     * records without it sort as if stamped 0.
     */
    private long getTimestamp() {
        int next = rotorIndex + 7;
        toggleIndex = next % 128;
        int parity = next % 2;
        JSONObject object = getPayload();
        int size = Color.blue(0) + 2;
        int shift = 2 - (android.os.Process.myTid() >> 22);
        int offset = android.os.Process.getGidForName("") + 224;
        Object[] out;
        Object[] args = out = new Object[1];
        decryptKey(size, true, "", shift, offset, out);
        // The key string comes back in args[0]. intern() makes equal keys share one String
        // instance.
        long optLong = object.optLong(((String) args[0]).intern());
        int next2 = toggleIndex + 95;
        rotorIndex = next2 % 128;
        int parity2 = next2 % 2;
        return optLong;
    }

    /**
     * Reads the tie-breaker. optInt yields 0 for a missing or non-numeric value, and the int is
     * widened to long for compareByRank.
     */
    private long getRank() {
        int next = toggleIndex + 87;
        rotorIndex = next % 128;
        int optInt;
        // Both branches do the same read. They differ only in the size, reverse flag, shift and
        // offset handed to decryptKey, which are computed from platform calls.
        if (next % 2 != 0) {
            JSONObject object = getPayload();
            int size = 3 >>> (KeyEvent.getMaxKeyCode() << 115);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int shift = 1 << (scrollFriction > 2.0f ? 1 : (scrollFriction == 2.0f ? 0 : -1));
            int offset = 25776 >>> TextUtils.getCapsMode("", 1, 1);
            Object[] out;
            Object[] args = out = new Object[1];
            decryptKey(size, false, "", shift, offset, out);
            optInt = object.optInt(((String)args[0]).intern());
        } else {
            JSONObject object = getPayload();
            int size = 2 - (KeyEvent.getMaxKeyCode() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int shift = (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 1;
            int offset = TextUtils.getCapsMode("", 0, 0) + 213;
            Object[] out;
            Object[] args = out = new Object[1];
            decryptKey(size, true, "", shift, offset, out);
            optInt = object.optInt(((String)args[0]).intern());
        }
        return optInt;
    }

    /**
     * Identity used by equals and hashCode; it is the payload's uuid, not a JSON field.
     */
    private String getSourceId() {
        int next = rotorIndex + 107;
        toggleIndex = next % 128;
        int parity = next % 2;
        String s = this.source.getUuid();
        int next2 = rotorIndex + 49;
        toggleIndex = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return s;
    }

    /**
     * optString yields an empty string, not null, when the key is missing.
     */
    public final String getName() {
        int next = toggleIndex + 15;
        rotorIndex = next % 128;
        int parity = next % 2;
        JSONObject object = getPayload();
        int size = 4 - ExpandableListView.getPackedPositionType(0L);
        int shift = TextUtils.indexOf("", '0', 0) + 4;
        int offset = 216 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] out;
        Object[] args = out = new Object[1];
        decryptKey(size, false, "", shift, offset, out);
        // The decoded key is looked up on the current payload each call; nothing is cached on the
        // record.
        String s = object.optString(((String) args[0]).intern());
        int next2 = toggleIndex + 71;
        rotorIndex = next2 % 128;
        int parity2 = next2 % 2;
        return s;
    }

    /**
     * Unlike getName, this passes null as the fallback, so a missing label returns null.
     */
    public final String getLabel() {
        int next = toggleIndex + 89;
        rotorIndex = next % 128;
        JSONObject object;
        Object o;
        if (next % 2 != 0) {
            object = getPayload();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i2 = 4 >> (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1));
            int shift = 2 << ViewConfiguration.getScrollBarFadeDuration() + 122;
            int offset = View.combineMeasuredStates(0, 0) + 25678;
            Object[] out;
            Object[] args = out = new Object[1];
            decryptKey(i2, true, "", shift, offset, out);
            o = args[0];
        } else {
            object = getPayload();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i2 = 4 - (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1));
            int shift = 2 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int offset = View.combineMeasuredStates(0, 0) + 215;
            Object[] out;
            Object[] args = out = new Object[1];
            decryptKey(i2, false, "", shift, offset, out);
            o = args[0];
        }
        // o holds whichever branch's decoded key was produced. Both branches end in the same
        // lookup.
        String s = object.optString(((String) o).intern(), null);
        int i2 = rotorIndex + 17;
        toggleIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 53 / 0;
        }
        return s;
    }

    /**
     * Writes the label under a decoded key. With org.json, putting a null value removes the
     * mapping.
     */
    public final void setLabel(String label) {
        int next = toggleIndex + 89;
        rotorIndex = next % 128;
        int parity = next % 2;
        try {
            JSONObject object = getPayload();
            int size = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int shift = 3 - (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1));
            int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 215;
            Object[] out;
            Object[] args = out = new Object[1];
            decryptKey(size, false, "", shift, offset, out);
            // The key must match the one getLabel reads, or a label set here would not be read
            // back.
            object.put(((String) args[0]).intern(), label);
        } catch (JSONException failure) {
            return;
        }
        int i3 = rotorIndex + 3;
        toggleIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 72 / 0;
        }
    }

    /**
     * Equality rule: the same reference is equal, null is unequal, and a different runtime class
     * is unequal. Otherwise two records are equal when their source uuids are equal.
     */
    private static Object isSameRecord(Object[] params) {
        SortableRecord self = (SortableRecord) params[0];
        Object that = params[1];
        Object obj = that;
        int i = rotorIndex;
        int next = i + 23;
        toggleIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        // The reference check answers self-comparison without reading either uuid.
        if (self == that) {
            return true;
        }
        if (that != null) {
            i += 5;
            toggleIndex = i % 128;
            SortableRecord that2;
            if (i % 2 == 0) {
                Class c = self.getClass();
                Class c1 = that.getClass();
                int unused = 11 / 0;
                if (c == c1) {
                    that2 = (SortableRecord) that;
                    return self.getSourceId().equals(that2.getSourceId());
                }
            } else if (self.getClass() == that.getClass()) {
                that2 = (SortableRecord) that;
                return self.getSourceId().equals(that2.getSourceId());
            }
        }
        int next2 = rotorIndex + 83;
        toggleIndex = next2 % 128;
        int parity = next2 % 2;
        // Reached for null or for a different class.
        return false;
    }

    // Decodes a key: offsets each char, transforms it through a reflectively resolved helper,
    // then rotates and optionally reverses the result, storing it in out[0].
    private static void decryptKey(int size, boolean reverse, String input, int shift, int offset, Object[] out) {
        try {
            Object raw;
            if (input != null) {
                int next = stateB + 35;
                stateA = next % 128;
                int parity = next % 2;
                raw = input.toCharArray();
                int next2 = stateA + 101;
                stateB = next2 % 128;
                int parity2 = next2 % 2;
            } else {
                raw = input;
            }
            char[] chars = (char[]) raw;
            CipherState state = new CipherState();
            // The output length is set by size, not by the input's length; each position is filled
            // from chars at the same index.
            char[] result = new char[size];
            state.index = 0;
            Throwable failure;
            loop: while (true) {
                if (state.index >= size) {
                    // Rotates the filled array left by shift places. For example, size 5 with
                    // shift 2 turns abcde into cdeab: copy[2..5) moves to the front and copy[0..2)
                    // goes to the end.
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[size];
                        System.arraycopy(result, 0, copy, 0, size);
                        System.arraycopy(copy, 0, result, size - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, result, 0, size - state.shift);
                    }
                    // After rotation, the array is reversed when the flag is set: reversed[i] =
                    // result[size-1-i], so cdeab becomes baedc.
                    if (reverse) {
                        char[] reversed = new char[size];
                        state.index = 0;
                        while (state.index < size) {
                            reversed[state.index] = result[size - state.index - 1];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = state;
                                callArgs[0] = state;
                                // The state helper is looked up once and kept in
                                // ReflectionCache.cache under this integer key. Later calls,
                                // including those from the fill loop, reuse it.
                                Object method = ReflectionCache.cache.get(-67213287);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    // The class to load is chosen by three arguments derived from
                                    // platform values, and the method is looked up on it by name
                                    // with two Object parameters.
                                    method = ((Class) ReflectionCache.loadClass(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1),
                                            40
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-67213287, method);
                                }
                                // The resolved helper updates the shared state between iterations.
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break loop;
                            }
                            int next = stateB + 109;
                            stateA = next % 128;
                            int parity = next % 2;
                        }
                        result = reversed;
                    }
                    String decoded = new String(result);
                    int next = stateA + 1;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    out[0] = decoded;
                    return;
                }
                int next = stateA + 55;
                stateB = next % 128;
                int parity = next % 2;
                // Each output char starts as the input char plus offset, cast back to char so the
                // sum wraps at 65536.
                state.current = chars[state.index];
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = result[position];
                int key = magicKey;
                char transformed;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = key;
                    callArgs[0] = (int) value;
                    // The per-character transform takes (char value as int, magicKey) and returns
                    // a Character, and is cached under its own key.
                    Object method = ReflectionCache.cache.get(1402987162);
                    if (method == null) {
                        Class resolved = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                (char) (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = resolved.getMethod("", paramTypes);
                        ReflectionCache.cache.put(1402987162, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The transformed char replaces the offset char at the same position before the
                // state helper runs.
                result[position] = transformed;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = ReflectionCache.cache.get(-67213287);
                    if (method == null) {
                        int first = ViewConfiguration.getLongPressTimeout() >> 16;
                        char second = (char) (android.os.Process.myPid() >> 22);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(first, second, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-67213287, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // A successful state update goes on to the next iteration. Any exception
                    // leaves the loop with failure set.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflective calls wrap the callee's exception. Throwing the cause, when present,
            // surfaces the helper's real exception instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow unchanged, so the method
            // declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Hashes the same uuid that isSameRecord compares, so equal records have equal hash codes. A
     * null uuid hashes to 0.
     */
    @Override
    public final int hashCode() {
        int next = rotorIndex + 47;
        toggleIndex = next % 128;
        if (next % 2 == 0) {
            getSourceId();
            ((Object) null).hashCode();
            throw null;
        }
        // getSourceId is called a second time to compute the hash. Both calls read
        // source.getUuid().
        if (getSourceId() != null) {
            int hash = getSourceId().hashCode();
            int next2 = rotorIndex + 65;
            toggleIndex = next2 % 128;
            int parity = next2 % 2;
            return hash;
        }
        return 0;
    }

    /**
     * Earlier timestamps sort first. For example, 100 against 250 returns -1, and equal timestamps
     * defer to compareByRank.
     */
    private int compareByTime(SortableRecord other) {
        int next = toggleIndex + 103;
        rotorIndex = next % 128;
        if (next % 2 != 0) {
            getTimestamp();
            other.getTimestamp();
            throw null;
        }
        long time = getTimestamp();
        long otherTime = other.getTimestamp();
        if (time < otherTime) {
            return -1;
        }
        // Only exact timestamp ties reach the rank comparison. A later timestamp falls through to
        // return 1.
        if (time == otherTime) {
            return compareByRank(other);
        }
        int next2 = toggleIndex + 91;
        rotorIndex = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return 1;
    }

    /**
     * Returns -1, 0 or 1 by rank. For example, ranks 3 and 3 give 0, so such records count as
     * equal in ordering even when their uuids differ.
     */
    private int compareByRank(SortableRecord other) {
        long rank = getRank();
        long otherRank = other.getRank();
        if (rank < otherRank) {
            int next = toggleIndex + 99;
            rotorIndex = next % 128;
            int parity = next % 2;
            return -1;
        } else if (rank == otherRank) {
            int next = rotorIndex + 101;
            toggleIndex = next % 128;
            int parity = next % 2;
            return 0;
        } else {
            int next = rotorIndex + 25;
            toggleIndex = next % 128;
            int parity = next % 2;
            return 1;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        try {
            // The identity hash code, fetched through reflection on System, goes in as dispatch's
            // third argument. dispatch picks its branch from the first two arguments alone.
            return (Boolean) dispatch(new Object[]{this, obj}, 1877264873, -1877264872, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        try {
            return (String) dispatch(new Object[]{this}, -797128245, 797128245, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws x0 unchanged by casting it to an unchecked type parameter, so checked exceptions
     * escape without a throws clause. The RuntimeException return type only lets callers write
     * throw rethrow(x), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x0) throws T {
        throw ((T) (x0));
    }
}
