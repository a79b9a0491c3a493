/*
 * Implements an assignment node for a small expression tree: resolving it evaluates a key
 * expression, a value expression and a receiver expression, then stores the value under the key in
 * whatever container the receiver turns out to be. PairedNode holds the receiver (first) and key
 * (second) children, while the extra target field holds the value expression and is read through
 * accessTarget. Unsupported receivers and failures while resolving or storing are reported through
 * SdkLogger rather than thrown. The fixed parts of those log messages and of toString come from
 * decrypt, a 16-round two-half block decoder keyed from keyTable through reflectively loaded
 * helpers.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonValueSetter extends PairedNode {
    /**
     * Static counters shared by every instance and thread. Branch points add a constant to one of
     * them, store the sum modulo 128 in the other, and the parity of the sum selects which branch
     * runs.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static int flowSeed = 1;
    private static int flowCounter;
    /**
     * Eighteen key words. decrypt passes each through the reflective helper C to build its
     * schedule: indexes 0 to 15 are used one per round and 16 and 17 after the last round.
     */
    private static int[] keyTable = {1794205050, 1414071298, 1961520700, -223451414, -75206161, -440513657, 999518968,
            2044744788, 1870650964, 876792669, -1208231623, 949740746, -462982874, -179071489, -26037632, 411309483,
            -353508011, -357303862};
    /**
     * Value expression whose result is stored into the receiver and returned by resolveNode. It
     * may be null: equals and hashCode treat null explicitly, but resolveNode and toString
     * dereference it.
     */
    private ResolvableNode target;

    /**
     * Reads target through accessTarget with the identity hash as seed, the same call that
     * resolveNode and toString make inline.
     */
    private ResolvableNode resolveTarget() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (ResolvableNode) accessTarget(new Object[]{this}, -162400609, 162400609, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    // Returns the target node of the setter passed in args[0].
    public static Object accessTarget(Object[] args, int signatureId, int securityToken, int seed) {
        // signatureId, securityToken and seed are ignored; only args[0] affects the result.
        return targetOf(args);
    }

    private static Object targetOf(Object[] args) {
        // args[0] must be a JsonValueSetter, otherwise the cast throws ClassCastException.
        JsonValueSetter setter = (JsonValueSetter) args[0];
        int counter = flowSeed + 97;
        flowCounter = counter % 128;
        ResolvableNode node = setter.target;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return node;
    }

    /**
     * first is the receiver expression and second the key expression, as resolveNode uses them;
     * settings goes to PairedNode unchanged.
     */
    public JsonValueSetter(ResolvableNode first, ResolvableNode second, ResolvableNode targetNode, Settings settings) {
        super(first, second, settings);
        this.target = targetNode;
    }

    @Override
    public final Result resolveNode(Scope context, BridgeRequest request) {
        // The key and value are resolved outside the inner try, so their failures reach the outer
        // catch and propagate. Only receiver resolution and the store itself are logged instead.
        try {
            // Order matters: key first, then value, then receiver, so side effects in these
            // expressions happen in that sequence.
            Result keyResult = getSecond().resolveChain(context, request);
            Result targetResult = ((ResolvableNode) accessTarget(new Object[]{this}, -162400609, 162400609, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue())).resolveChain(context, request);
            try {
                Object receiver = getFirst().resolveChain(context, request).getValue();
                // For a JSONObject the key is cast to String, so a non-string key throws
                // ClassCastException, which the inner catch logs. Under org.json, putting a null
                // value removes the key.
                if (receiver instanceof JSONObject) {
                    ((JSONObject) receiver).put((String) keyResult.getValue(), targetResult.getValue());
                    return targetResult;
                } else if (receiver instanceof JSONArray) {
                    // For a JSONArray the key is truncated by intValue, e.g. 2.7 becomes index 2.
                    // org.json pads the array with nulls when the index is past its end and throws
                    // JSONException for a negative index.
                    int i = flowCounter + 81;
                    flowSeed = i % 128;
                    if (i % 2 != 0) {
                        ((JSONArray) receiver).put(keyResult.asNumber().intValue(), targetResult.getValue());
                        return targetResult;
                    }
                    ((JSONArray) receiver).put(keyResult.asNumber().intValue(), targetResult.getValue());
                    throw null;
                } else if (receiver instanceof Map) {
                    // A Map receives the key object exactly as resolved, with no numeric
                    // conversion, so the number 1 and the string "1" are different keys.
                    int i2 = flowSeed + 29;
                    flowCounter = i2 % 128;
                    if (i2 % 2 == 0) {
                        ((Map) receiver).put(keyResult.getValue(), targetResult.getValue());
                        return targetResult;
                    }
                    ((Map) receiver).put(keyResult.getValue(), targetResult.getValue());
                    ((Object) null).hashCode();
                    throw null;
                } else if (receiver instanceof List) {
                    ((List) receiver).set(keyResult.asNumber().intValue(), targetResult.getValue());
                    return targetResult;
                } else if (receiver.getClass().isArray()) {
                    int i4 = flowCounter + 17;
                    flowSeed = i4 % 128;
                    if (i4 % 2 != 0) {
                        ((Object[]) receiver)[keyResult.asNumber().intValue()] = targetResult.getValue();
                        return targetResult;
                    }
                    ((Object[]) receiver)[keyResult.asNumber().intValue()] = targetResult.getValue();
                    int i5 = 5 / 0;
                    return targetResult;
                } else {
                    // Receiver of an unsupported type: the error message is the decoded prefix,
                    // this node, describe(), a decoded separator and the receiver itself. The
                    // value result is still returned.
                    String tag = request.getTag();
                    StringBuilder builder = new StringBuilder();
                    int[] prefixData = {2075794695, 829313643, 751169208, -847975301, 1953347503, 1089444510, -1579100319, -1099598386, -899572968, 2078243874, 708777734, 712997703, -1248133735, -1777546259, -1980244931, -1228507292, -1948028023, 1806376743, 2041822242, -247081140, -1993840269, 1727060483};
                    // combineMeasuredStates(0, 0) is 0, so 42 of the 44 characters decoded from
                    // the 22 ints are kept.
                    int prefixLength = View.combineMeasuredStates(0, 0) + 42;
                    Object[] prefix = new Object[1];
                    decrypt(prefixData, prefixLength, prefix);
                    StringBuilder message = builder.append(((String) prefix[0]).intern()).append(this).append(describe());
                    int[] separatorData = {-471166464, -41695846, -1963164007, -87540102, 1866586107, -391362180, 1824714378, 1497128941, 801308992, -1098185324, 234935233, 820108971, -548855232, -1302770260, 1845798872, 961263768, 2046089840, 1978389786, -1279911149, 1654124305, -1387550208, 1867504776};
                    // For any touch slop below 256 the shift gives 0, so 41 of the 44 decoded
                    // characters are kept.
                    int separatorLength = (ViewConfiguration.getTouchSlop() >> 8) + 41;
                    Object[] separator = new Object[1];
                    decrypt(separatorData, separatorLength, separator);
                    SdkLogger.logError(tag, message.append(((String) separator[0]).intern()).append(receiver).toString(), null);
                    return targetResult;
                }
            } catch (Exception e4) {
                // The receiver may not have been resolved here, so the message leaves it out and
                // attaches the caught exception instead.
                String tag = request.getTag();
                StringBuilder builder = new StringBuilder();
                int[] prefixData = {2075794695, 829313643, 751169208, -847975301, 1953347503, 1089444510, -1579100319, -1099598386, -899572968, 2078243874, 708777734, 712997703, -1248133735, -1777546259, -1980244931, -1228507292, -1948028023, 1806376743, 2041822242, -247081140, -1993840269, 1727060483};
                // For thread ids below 4194304 the shift gives 0, so the length is 42, matching
                // the prefix built in the branch above.
                int prefixLength = 42 - (android.os.Process.myTid() >> 22);
                Object[] prefix = new Object[1];
                decrypt(prefixData, prefixLength, prefix);
                SdkLogger.logError(tag, builder.append(((String) prefix[0]).intern()).append(this).append(describe()).toString(), e4);
                return targetResult;
            }
        } catch (Throwable undeclared) {
            // Checked reflection exceptions and anything from key or value resolution leave
            // unwrapped, without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        try {
            // Produces PairedNode's text, then a short decoded separator, then the target's text.
            // A null target makes the target toString call throw NullPointerException, which the
            // catch rethrows.
            StringBuilder append = new StringBuilder().append(super.toString());
            int[] iArr = {-1789433145, 1290164155};
            // getLongPressTimeout is far below 65536 ms in practice, so the shift yields 0 and 3
            // of the 4 decoded characters are used.
            int separatorLength = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] separator = new Object[1];
            decrypt(iArr, separatorLength, separator);
            String sb = append.append(((String) separator[0]).intern()).append(((ResolvableNode) accessTarget(new Object[]{this}, -162400609, 162400609, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue())).toString()).toString();
            int i2 = flowCounter + 39;
            flowSeed = i2 % 128;
            return sb;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two setters are equal when they have the same runtime class, PairedNode considers them
        // equal, and their targets are equal, with two null targets counting as equal.
        if (this == obj) {
            int i = flowSeed + 49;
            flowCounter = i % 128;
            return true;
        }
        if (obj != null) {
            int i2 = flowSeed + 85;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                Class ownClass = getClass();
                Class otherClass = obj.getClass();
                int trap = 46 / 0;
                if (ownClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            if (!super.equals(obj)) {
                return false;
            }
            // The class check above guarantees this cast succeeds.
            JsonValueSetter other = (JsonValueSetter) obj;
            ResolvableNode resolvableNode = this.target;
            ResolvableNode resolvableNode2 = other.target;
            if (resolvableNode != null) {
                boolean equals = resolvableNode.equals(resolvableNode2);
                int i3 = flowSeed + 81;
                flowCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return equals;
            }
            if (resolvableNode2 == null) {
                int i4 = flowSeed + 75;
                flowCounter = i4 % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = flowCounter + 117;
        flowSeed = i % 128;
        // Combines the parent hash and the target hash as 31 * parent + target, with 0 for a null
        // target, matching the fields equals compares. Example: parent hash 5 and target hash 7
        // give 155 + 7 = 162.
        int base = super.hashCode() * 31;
        ResolvableNode node = this.target;
        int hashCode = base + (node != null ? node.hashCode() : 0);
        int i2 = flowSeed + 113;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return hashCode;
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decrypt(int[] data, int length, Object[] out) {
        try {
            // state carries the pair index and the current left and right 32-bit halves across the
            // rounds and the reflective helpers.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int yields two 16-bit chars. The caller's length picks how many are kept and
            // must not exceed data.length * 2.
            char[] chars = new char[data.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            failed:
            {
                // This pass maps keyTable through C, but only the length of the result is used
                // afterwards, to size keySchedule.
                if (keys != null) {
                    int counter = decodeCounter + 99;
                    decodeSeed = counter % 128;
                    int keyCount;
                    int[] decoded;
                    int position;
                    if (counter % 2 == 0) {
                        keyCount = keys.length;
                        decoded = new int[keyCount];
                        position = 1;
                    } else {
                        keyCount = keys.length;
                        decoded = new int[keyCount];
                        position = 0;
                    }
                    for (; position < keyCount; position++) {
                        int key = keys[position];
                        int value;
                        try {
                            Object[] args = {key};
                            // The reflective method is looked up once and cached under a fixed id
                            // in ReflectionCache.cache. Later calls, including those in the second
                            // pass, reuse it.
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(packedPositionType,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        View.combineMeasuredStates(0, 0) + 41)).getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        decoded[position] = value;
                    }
                    keys = decoded;
                }
                int keyCount = keys.length;
                int[] keySchedule = new int[keyCount];
                int[] rawKeys = keyTable;
                if (rawKeys != null) {
                    int rawCount = rawKeys.length;
                    int[] decodedKeys = new int[rawCount];
                    int position = 0;
                    // Second pass: each keyTable entry is mapped through C in index order, and
                    // decodedKeys becomes the source copied into keySchedule.
                    while (position < rawCount) {
                        int counter = decodeCounter + 61;
                        decodeSeed = counter % 128;
                        if (counter % 2 == 0) {
                            int key = rawKeys[position];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.cache.get(-882440031);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.alpha(0) + 41))
                                            .getMethod("C", int.class);
                                    ReflectionCache.cache.put(-882440031, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            decodedKeys[position] = value;
                            continue;
                        }
                        int key = rawKeys[position];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1, (char) Color.blue(0),
                                        41 - View.MeasureSpec.getSize(0))).getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        decodedKeys[position] = value;
                        position++;
                    }
                    rawKeys = decodedKeys;
                }
                // Both arrays have keyTable's length, 18, so the whole decoded schedule is copied.
                System.arraycopy(rawKeys, 0, keySchedule, 0, keyCount);
                state.index = 0;
                decoding:
                while (true) {
                    // Each iteration consumes the ints at index and index + 1 as one block and
                    // writes four chars. The arrays passed in here have even lengths (22, 22 and
                    // 2), so index + 1 stays in range.
                    if (state.index < data.length) {
                        int blockCounter = decodeCounter + 1;
                        decodeSeed = blockCounter % 128;
                        // Splitting each int into unsigned 16-bit chars and rejoining them keeps
                        // its 32 bits. Example: 0x12345678 becomes chars 0x1234 and 0x5678, which
                        // rejoin as 0x12340000 + 0x5678.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The same call follows the rounds, so each block's 16 rounds are
                        // bracketed by it and every block starts from the schedule in the same
                        // state.
                        CipherState.reverseKeys(keySchedule);
                        int round = 0;
                        // In each round the left half is XORed with that round's key and mixed by
                        // feistel. The helper z then combines the mixed value with state to give
                        // the new right half, while the old right half becomes the left.
                        while (round < 16) {
                            int roundCounter = decodeCounter + 47;
                            decodeSeed = roundCounter % 128;
                            if (roundCounter % 2 == 0) {
                                state.left ^= keySchedule[round];
                                int mixed = CipherState.feistel(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(574736634);
                                    if (method == null) {
                                        int touchSlop = ViewConfiguration.getTouchSlop() >> 8;
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectionCache.loadClass(touchSlop,
                                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41))
                                                .getMethod("z", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.cache.put(574736634, method);
                                    }
                                    // z receives the state object three times plus the mixed value
                                    // and returns the next right half as an Integer.
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 18;
                                continue;
                            }
                            state.left ^= keySchedule[round];
                            int mixed = CipherState.feistel(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(574736634);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            41 - Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("z", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        // Swapping back undoes the final round's exchange before the halves are
                        // XORed with the two remaining keys, 16 and 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keySchedule[16];
                        state.left ^= keySchedule[17];
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverseKeys(keySchedule);
                        // index counts ints, so the block read from data[i] and data[i+1] fills
                        // chars 2i to 2i+3.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Nothing else in this loop changes state.index, so moving on to the
                            // next pair depends on helper A.
                            Object method = ReflectionCache.cache.get(-980079902);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                        .getMethod("A", Object.class, Object.class);
                                ReflectionCache.cache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Extra trailing characters are dropped: with 22 ints and length 42, chars 42
                    // and 43 are discarded.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective calls wrap helper exceptions in InvocationTargetException, so the
            // underlying cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable escape without being declared. The
     * RuntimeException return type lets callers write throw rethrow(t) so the compiler knows that
     * path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
