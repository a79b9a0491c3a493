/*
 * Carries the value produced by resolving a node, together with three boolean markers. flagB is
 * read by isReturn, flagC is set by setBreak and read by isBreak, and flagA is set by setFlagA.
 * Callers read the value raw through getValue or converted through asBoolean and asNumber, and the
 * setters return this so calls can be chained. setFlagB and identityCheck both go through
 * dispatch, whose integer arithmetic selects applyFlagB or isFlagA. The text for toString comes
 * from decode, which uses reflected helpers cached in ReflectionCache; the static counters are
 * shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Result {
    private static int decodeMix;
    private static int decodeSeed = 1;
    private static int flowSeed;
    private static int flowMix = 1;
    /**
     * XORed with a second long constant in decode to form the mask applied to every value the
     * per-character helper returns.
     */
    private static long decodeKey = 3165638331571637253L;

    /**
     * Any object or null. resolveChain checks it for a nested ResolvableNode.
     */
    private Object value;
    /**
     * Written only through setFlagB by way of applyFlagB, and read by isReturn; it can be set to
     * either true or false.
     */
    private boolean flagB;
    /**
     * Set to true by setBreak and read by isBreak; no method in this class clears it.
     */
    private boolean flagC;
    /**
     * Set to true by setFlagA and read through identityCheck; no method in this class clears it.
     */
    private boolean flagA;

    // Picks the static implementation to run from the mixed integer arguments.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int notSecond = ~i2;
        int notThird = ~i3;
        // Checked bit by bit, the whole sum below reduces to i + i2, and i3 has no effect. For
        // example, bits (i, i2, i3) = (1, 1, 0) give -589 + 591 = 2, and bits (0, 0, 1) give 590 -
        // 1180 + 590 = 0.
        int mixed = ~(notSecond | i) | ~(notSecond | notThird) | ~(notThird | i);
        int notFirst = ~i;
        // So a pair summing to 1 selects isFlagA, and any other sum selects applyFlagB.
        // identityCheck passes -973325187 and 973325188 (sum 1); setFlagB passes 1052373781 and
        // -1052373781 (sum 0).
        return i * -589 + i2 * 591 + (~(i3 | (notFirst | i2)) | mixed) * 590 + mixed * -1180
                + (~(notFirst | notThird) | ~(i2 | notThird)) * 590 != 1
                ? applyFlagB(objArr) : isFlagA(objArr);
    }

    /**
     * Stores the value as given; null is allowed, and all three flags start false.
     */
    public Result(Object value) {
        this.value = value;
    }

    /**
     * Returns the stored value without conversion; resolveChain uses it to detect a nested node.
     */
    public final Object getValue() {
        int i1 = flowSeed;
        int i2 = i1 + 77;
        flowMix = i2 % 128;
        int i3 = i2 % 2;
        Object obj = this.value;
        int i4 = i1 + 69;
        flowMix = i4 % 128;
        int i5 = i4 % 2;
        return obj;
    }

    /**
     * Converts the value to a truth value. null gives false, a Boolean gives itself, and an
     * Integer, Long or Double is true when non-zero. A String is true when non-empty, and any
     * other object is true.
     */
    public final boolean asBoolean() {
        int i1 = flowSeed;
        int i2 = i1 + 99;
        int i3 = i2 % 128;
        flowMix = i3;
        int i4 = i2 % 2;
        Object obj = this.value;
        if (obj == null) {
            return false;
        }
        if (obj instanceof Boolean) {
            i1 += 63;
            flowMix = i1 % 128;
            int i5 = i1 % 2;
            return (Boolean) obj;
        }
        if (obj instanceof Integer) {
            if (((Integer) obj).intValue() != 0) {
                return true;
            }
            int i5 = flowSeed + 31;
            flowMix = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = 59 / 0;
            }
            return false;
        }
        if (obj instanceof Long) {
            return ((Long) obj).longValue() != 0L;
        }
        if (obj instanceof Double) {
            i3 += 45;
            flowSeed = i3 % 128;
            // Both arms run the same test. NaN counts as true, because NaN != 0.0 holds.
            if (i3 % 2 != 0 ? ((Double) obj).doubleValue() != 0.0d : ((Double) obj).doubleValue() != 0.0d) {
                return true;
            }
            return false;
        }
        if (obj instanceof String) {
            i3 += 107;
            flowSeed = i3 % 128;
            int i5 = i3 % 2;
            // TextUtils.isEmpty treats a zero-length string as empty, so "" gives false and " "
            // gives true.
            return !TextUtils.isEmpty((String) obj);
        }
        // Any other type counts as true, including nested nodes, collections and Float values.
        return true;
    }

    /**
     * Returns the value only when it is an Integer, Long or Double, without conversion. Anything
     * else, such as a Float, Short, numeric String or null, gives null.
     */
    public final Number asNumber() {
        int i1 = flowMix;
        int i2 = i1 + 121;
        int i3 = i2 % 128;
        flowSeed = i3;
        int i4 = i2 % 2;
        Object obj = this.value;
        if (obj instanceof Integer) {
            Integer num = (Integer) obj;
            i3 += 43;
            flowMix = i3 % 128;
            int i5 = i3 % 2;
            return num;
        }
        if (obj instanceof Long) {
            Long l = (Long) obj;
            i1 += 9;
            flowSeed = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return l;
        }
        if (!(obj instanceof Double)) {
            return null;
        }
        return (Double) obj;
    }

    // Decodes an obfuscated string literal and stores it in out[0].
    private static void decode(String str, int key, Object[] out) {
        // Works in two passes. The first turns each character into a long through a reflected
        // three-argument helper given the holder, then XORs it with the mask. The second narrows
        // each long to a char and builds the string.
        try {
            int i2 = decodeSeed + 125;
            decodeMix = i2 % 128;
            Object obj;
            if (i2 % 2 != 0) {
                int i3 = 89 / 0;
                if (str == null) {
                    obj = str;
                } else {
                    obj = str.toCharArray();
                }
            } else if (str == null) {
                obj = str;
            } else {
                obj = str.toCharArray();
            }
            char[] chars = (char[]) obj;
            IndexHolder holder = new IndexHolder();
            // The key travels inside the holder, because the holder is the only state handed to
            // the per-character helper.
            holder.key = key;
            int length = chars.length;
            long[] values = new long[length];
            holder.index = 0;
            Throwable error;
            while (true) {
                // Neither pass increments holder.index here; both rely on the reflected
                // two-argument call after each character to move it forward.
                if (holder.index >= chars.length) {
                    char[] decoded = new char[length];
                    holder.index = 0;
                    while (true) {
                        if (holder.index >= chars.length) {
                            String result = new String(decoded);
                            int i3 = decodeMix + 123;
                            decodeSeed = i3 % 128;
                            int i4 = i3 % 2;
                            out[0] = result;
                            return;
                        }
                        int i3 = decodeSeed + 39;
                        decodeMix = i3 % 128;
                        if (i3 % 2 != 0) {
                            // The cast through int keeps only the low 16 bits of each masked long.
                            decoded[holder.index] = (char) (int) values[holder.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = holder;
                                args[0] = holder;
                                Object method = ReflectionCache.cache.get(1802873829);
                                if (method == null) {
                                    int i4 = android.os.Process.myTid() >> 22;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(i4,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(1802873829, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                error = e2;
                                break;
                            }
                            throw null;
                        }
                        decoded[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.cache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            error = e2;
                            break;
                        }
                    }
                    break;
                }
                int position = holder.index;
                char c = chars[holder.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = holder;
                    args[1] = holder;
                    args[0] = (int) c;
                    Object method = ReflectionCache.cache.get(1040775439);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(
                                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) View.MeasureSpec.getSize(0), 41 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(1040775439, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e2) {
                    error = e2;
                    break;
                }
                // The value is stored at the position saved before the helper ran, so a helper
                // that moves holder.index cannot shift where the result lands.
                values[position] = longValue ^ (decodeKey ^ 0x2c76e012532bf148L);
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(1802873829);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                (char) (TextUtils.indexOf("", '0') + 1),
                                41 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e2) {
                    error = e2;
                }
                break;
            }
            // Exceptions from the reflected helpers arrive wrapped in InvocationTargetException;
            // the cause is thrown when present, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reports flagB, which only setFlagB changes, by way of dispatch and applyFlagB.
     */
    public final boolean isReturn() {
        int i1 = flowMix + 5;
        flowSeed = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.flagB;
    }

    /**
     * Expects objArr[0] to be a Result and objArr[1] a Boolean; unboxing a null there throws
     * NullPointerException. It returns the same Result so that setFlagB can return it.
     */
    private static Object applyFlagB(Object[] objArr) {
        Result result = (Result) objArr[0];
        boolean booleanValue = (Boolean) objArr[1];
        int i1 = flowSeed;
        int i2 = i1 + 89;
        flowMix = i2 % 128;
        if (i2 % 2 == 0) {
            result.flagB = booleanValue;
            ((Object) null).hashCode();
            throw null;
        }
        result.flagB = booleanValue;
        i1 += 77;
        flowMix = i1 % 128;
        int i3 = i1 % 2;
        return result;
    }

    /**
     * Reads flagA from the Result in objArr[0] and returns it boxed; identityCheck casts it back
     * to Boolean.
     */
    private static Object isFlagA(Object[] objArr) {
        Result result = (Result) objArr[0];
        int i1 = flowSeed + 47;
        flowMix = i1 % 128;
        int i2 = i1 % 2;
        boolean obj = result.flagA;
        if (i2 == 0) {
            int i3 = 49 / 0;
        }
        return obj;
    }

    /**
     * Marks this result with flagA and returns this for chaining; once set, flagA stays true for
     * this instance.
     */
    public final Result setFlagA() {
        int i1 = flowMix;
        int i2 = i1 + 45;
        flowSeed = i2 % 128;
        this.flagA = true;
        i1 += 51;
        flowSeed = i1 % 128;
        int i3 = i1 % 2;
        return this;
    }

    /**
     * Reports flagC, which setBreak turns on.
     */
    public final boolean isBreak() {
        int i1 = flowMix;
        int i2 = i1 + 33;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        boolean obj = this.flagC;
        i1 += 91;
        flowSeed = i1 % 128;
        if (i1 % 2 != 0) {
            int i3 = 24 / 0;
        }
        return obj;
    }

    /**
     * Marks this result with flagC and returns this for chaining; once set, flagC stays true for
     * this instance.
     */
    public final Result setBreak() {
        int i1 = flowSeed + 45;
        int i2 = flowMix = i1 % 128;
        int i3 = i1 % 2;
        this.flagC = true;
        int i4 = i2 + 49;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
        return this;
    }

    @Override
    public final String toString() {
        int i1 = flowSeed + 83;
        flowMix = i1 % 128;
        if (i1 % 2 == 0) {
            boolean isString = this.value instanceof String;
            throw null;
        }
        if (this.value instanceof String) {
            StringBuilder sb = new StringBuilder();
            int prefixKey = 41843 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] prefix = new Object[1];
            decode("", prefixKey, prefix);
            StringBuilder sb2 = sb.append(((String) prefix[0]).intern()).append(this.value);
            int suffixKey = 41843 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] suffix = new Object[1];
            decode("", suffixKey, suffix);
            String text = sb2.append(((String) suffix[0]).intern()).toString();
            int i2 = flowMix + 23;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            return text;
        }
        return new StringBuilder().append(this.value).toString();
    }

    /**
     * The identity hash code passed as the third argument does not affect which method dispatch
     * picks. The first two arguments sum to 1, so the result is always flagA from isFlagA.
     */
    public final boolean identityCheck() {
        try {
            return (Boolean) dispatch(new Object[]{this}, -973325187, 973325188,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Its arguments sum to 0, so dispatch runs applyFlagB, which stores z in flagB and returns
     * this same Result. The checked exceptions come from the reflective System lookup.
     */
    public final Result setFlagB(boolean z) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (Result) dispatch(
                new Object[]{this, Boolean.valueOf(z)},
                1052373781,
                -1052373781,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue()
        );
    }

    /**
     * Same unchecked-cast technique: the throwable passes through unchanged, and the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
