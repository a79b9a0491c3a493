/*
 * Base type for nodes that evaluate to a Result against a Scope and a BridgeRequest. Subclasses
 * supply resolveNode, and callers use resolveChain to keep resolving while a result wraps another
 * node. A node may hold a Settings object, which getCount and describe report on. join renders an
 * argument array as text. The text pieces used by join and describe come from decode, which
 * rebuilds characters with helper methods fetched by reflection and cached in ReflectionCache. The
 * static counters flowSeed, flowMix, decodeSeed and decodeMix are shared by all instances and
 * rewritten on most calls.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public abstract class ResolvableNode {
    /**
     * decodeMix and decodeSeed are rewritten only inside decode, each from the other, modulo 128.
     */
    private static int decodeMix;
    private static int decodeSeed = 1;
    /**
     * flowSeed and flowMix are rewritten by the public methods and join, each from the other,
     * modulo 128.
     */
    private static int flowSeed = 1;
    private static int flowMix;
    /**
     * The Left keys are XORed with a long constant and cut to char before being added into the
     * mixed term. The Right keys go unchanged as the fourth argument of the reflected helper. The
     * First pair drives the update of pair[1], and the Second pair drives the update of pair[0].
     */
    private static char keyFirstRight = '\ubb4c';
    private static char keyFirstLeft = '\ubc9d';
    private static char keySecondLeft = '\u2e4d';
    private static char keySecondRight = '\uafb2';
    /**
     * This may be null; getCount and describe check it before use.
     */
    private Settings settings;

    public ResolvableNode(Settings settings) {
        this.settings = settings;
    }

    // Follows results that are themselves nodes until a final result is reached.
    public final Result resolveChain(Scope callback, BridgeRequest request) {
        ResolvableNode obj = this;
        Result result;
        while (true) {
            // Example: if this node yields a Result holding node B, and B yields Result("x"), the
            // second pass ends the loop and Result("x") is returned.
            result = obj.resolveNode(callback, request);
            // A null Result stops the walk and is returned as it is, so callers must handle null
            // as well as plain values.
            if (result == null || !(result.getValue() instanceof ResolvableNode)) {
                break;
            }
            int i1 = flowSeed + 91;
            flowMix = i1 % 128;
            int i2 = i1 % 2;
            obj = (ResolvableNode) result.getValue();
        }
        int i1 = flowSeed + 85;
        flowMix = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * Builds one string from the array in order. Null elements and other non-String objects are
     * appended through StringBuilder.append(Object), so null prints as "null". An empty array
     * gives an empty string.
     */
    static String join(Object[] objArr) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = objArr.length;
        int i1 = flowMix + 91;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        int index = 0;
        boolean first = true;
        while (index < length) {
            Object obj = objArr[index];
            // The separator goes only before the second and later elements, so a one-element array
            // gets none.
            if (!first) {
                int i3 = flowSeed + 103;
                flowMix = i3 % 128;
                int i4 = i3 % 2;
                // Each decode length here is computed from a platform call instead of a literal;
                // decode keeps only that many characters of its output.
                int separatorLength = 2 - Drawable.resolveOpacity(0, 0);
                Object[] separator = new Object[1];
                decode("", separatorLength, separator);
                stringBuilder.append(((String) separator[0]).intern());
            }
            // Only String elements are wrapped between the decoded opening and closing pieces;
            // numbers, booleans and other objects appear bare.
            if (!(obj instanceof String)) {
                stringBuilder.append(obj);
            } else {
                int i3 = flowSeed + 11;
                flowMix = i3 % 128;
                int i4 = i3 % 2;
                int openLength = (ViewConfiguration.getTouchSlop() >> 8) + 1;
                Object[] open = new Object[1];
                decode("", openLength, open);
                stringBuilder.append(((String) open[0]).intern());
                stringBuilder.append(obj);
                int closeLength = 1 - TextUtils.indexOf("", "");
                Object[] close = new Object[1];
                decode("", closeLength, close);
                stringBuilder.append(((String) close[0]).intern());
            }
            index++;
            first = false;
        }
        return stringBuilder.toString();
    }

    /**
     * Returns -1 when no Settings is held, so callers can tell a missing configuration from a real
     * count.
     */
    public final int getCount() {
        Settings current = settings;
        if (current != null) {
            int i1 = flowSeed + 59;
            flowMix = i1 % 128;
            int i2 = i1 % 2;
            int count = current.countInteger();
            int i3 = flowSeed + 39;
            flowMix = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 61 / 0;
            }
            return count;
        }
        return -1;
    }

    /**
     * Returns an empty string when settings is null. Otherwise it returns a decoded prefix of
     * prefixLength characters followed by the Settings object's toString text.
     */
    public final String describe() {
        int i1 = flowSeed + 1;
        int i2 = i1 % 128;
        flowMix = i2;
        int i3 = i1 % 2;
        if (settings != null) {
            StringBuilder stringBuilder = new StringBuilder();
            int prefixLength = 11 - KeyEvent.normalizeMetaState(0);
            Object[] prefix = new Object[1];
            decode("", prefixLength, prefix);
            return stringBuilder.append(((String) prefix[0]).intern()).append(settings).toString();
        }
        i2 += 13;
        flowSeed = i2 % 128;
        int i4 = i2 % 2;
        return "";
    }

    // Decodes an obfuscated string literal (processed in character pairs) and stores it in out[0].
    private static void decode(String str, int length, Object[] out) {
        // Each pair of input characters goes through 16 rounds. In each round the right half is
        // rebuilt from the left half, the running sum and the keys, then the left half is rebuilt
        // from the new right half. sum starts at 58224 and drops by 40503 per round, so the first
        // three rounds use 58224, 17721 and -22782.
        try {
            Object obj;
            if (str != null) {
                int i2 = decodeSeed + 35;
                decodeMix = i2 % 128;
                int i3 = i2 % 2;
                obj = str.toCharArray();
                int i4 = decodeMix + 85;
                decodeSeed = i4 % 128;
                int i5 = i4 % 2;
            } else {
                obj = str;
            }
            char[] chars = (char[]) obj;
            IndexHolder2 holder = new IndexHolder2();
            char[] decoded = new char[chars.length];
            holder.index = 0;
            char[] pair = new char[2];
            // Nothing in this method increments holder.index; the loop relies on the reflected
            // two-argument call made after each pair to move it forward. Each step reads index and
            // index + 1, so the input must have an even length.
            while (holder.index < chars.length) {
                pair[0] = chars[holder.index];
                pair[1] = chars[holder.index + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failure: {
                        if (round < 16) {
                            int i4 = decodeSeed + 93;
                            decodeMix = i4 % 128;
                            int i5 = i4 % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Operator precedence makes this (left + sum) ^ ((left << 4) +
                            // keyTerm), because + binds tighter than ^.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyFirstLeft ^ 0x27a9b000c0cd3254L);
                            int shifted = left >>> 5;
                            char keyPart = keyFirstRight;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyPart;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The helper is loaded on first use and stored under key
                                // -810904765. The second half reads the same entry, so both halves
                                // call one method.
                                Object method = ReflectionCache.cache.get(-810904765);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                            (char) View.MeasureSpec.getSize(0), KeyEvent.normalizeMetaState(0) + 41);
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = owner.getMethod("", types);
                                    ReflectionCache.cache.put(-810904765, method);
                                }
                                // The helper returns a boxed Character, and that character becomes
                                // the new right half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                error = e2;
                                break failure;
                            }
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (keySecondLeft ^ 0x27a9b000c0cd3254L);
                            int shifted2 = newRight >>> 5;
                            char keyPart2 = keySecondRight;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyPart2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) currentLeft;
                                Object method = ReflectionCache.cache.get(-810904765);
                                if (method == null) {
                                    int first = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                    char second = (char) (-1 - MotionEvent.axisFromString(""));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionCache.loadClass(first, second,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41);
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = owner.getMethod("", types);
                                    ReflectionCache.cache.put(-810904765, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                error = e2;
                                break failure;
                            }
                            pair[0] = newLeft;
                            // The sum changes only after both halves are updated, so both halves
                            // in a round see the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16th round the finished pair is written back at the same two
                        // positions it was read from.
                        decoded[holder.index] = pair[0];
                        decoded[holder.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.cache.get(290860264);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(290860264, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e2) {
                            error = e2;
                        }
                    }
                    // Reflection wraps an exception thrown by the invoked method in
                    // InvocationTargetException. The cause is rethrown when present; otherwise the
                    // reflection error itself is thrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // length must not exceed the size of the decoded array, or the String constructor
            // throws StringIndexOutOfBoundsException.
            String result = new String(decoded, 0, length);
            int i2 = decodeSeed + 37;
            decodeMix = i2 % 128;
            int i3 = i2 % 2;
            out[0] = result;
        } catch (Throwable thrown) {
            // Routing through rethrow lets checked throwables leave the method without being
            // declared or wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Produces this node's own result. Returning a Result whose value is another ResolvableNode
     * makes resolveChain carry on with that node.
     */
    public abstract Result resolveNode(Scope callback, BridgeRequest request);

    /**
     * The cast to the type parameter is unchecked, so the throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
