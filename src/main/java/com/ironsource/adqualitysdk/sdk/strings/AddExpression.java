/*
 * AddExpression implements the "+" operator of an expression tree and builds its label by decoding
 * a stored constant. resolveNode resolves both child nodes, then either joins them as text or adds
 * them as numbers, choosing the result type from the operand types. getLabel and decryptString
 * share a set of static int fields that act as counters, plus a char table and a seed used as
 * decoding keys. decryptString resolves its helper methods by reflection through ReflectionCache,
 * and reports any failure by rethrowing it without wrapping.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Binary "+" node: the two operands come from BinaryResolver through getFirst and getSecond.
 */
public final class AddExpression
        extends BinaryResolver {
    public AddExpression(final ResolvableNode resolvableNode, final ResolvableNode resolvableNode2, final Settings settings) {
        super(resolvableNode, resolvableNode2, settings);
    }
    
    /**
     * Both operands are resolved before any type check, so both are always evaluated, first then
     * second. A String on either side gives concatenation; otherwise the sum is a Double, Long or
     * int value, in that order of priority.
     */
    @Override
    public final Result resolveNode(final Scope scope, final BridgeRequest bridgeRequest) {
        final Result resolve = this.getFirst().resolveChain(scope, bridgeRequest);
        final Result resolve2 = this.getSecond().resolveChain(scope, bridgeRequest);
        // Leaving this block jumps to the concatenation at the end. That happens when the first
        // value is a String, or when it is not and the second value is.
        concat: {
            if (!(resolve.getValue() instanceof String)) {
                final int next = AddExpression.keyCounter + 11;
                AddExpression.keyShort = next % 128;
                if (next % 2 == 0) {
                    final boolean secondIsString = resolve2.getValue() instanceof String;
                    final int len = 39 / 0;
                    if (secondIsString) {
                        break concat;
                    }
                } else if (resolve2.getValue() instanceof String) {
                    break concat;
                }
                // Neither value is a String here, so both are read through asNumber and the result
                // type follows from their boxed types.
                final Number number = resolve.asNumber();
                final Number number2 = resolve2.asNumber();
                // Any Double operand makes the whole sum a double, e.g. 2 + 3.5 gives 5.5.
                if (!(number instanceof Double) && !(number2 instanceof Double)) {
                    if (!(number instanceof Long)) {
                        final int tick = AddExpression.keyCounter + 23;
                        AddExpression.keyShort = tick % 128;
                        final int tickParity = tick % 2;
                        // Only when neither number is a Long does the sum stay in int; a single
                        // Long operand falls through to the long sum below.
                        if (!(number2 instanceof Long)) {
                            // Any Number that is not Double or Long goes through intValue, so a
                            // Float is truncated, e.g. 1.5f + 1 gives 2. On overflow the int
                            // addition wraps, e.g. Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
                            final Result sum = new Result(number.intValue() + number2.intValue());
                            final int after = AddExpression.keyCounter + 31;
                            AddExpression.keyShort = after % 128;
                            final int afterParity = after % 2;
                            return sum;
                        }
                    }
                    // Reached when at least one operand is a Long, e.g. 5L + 2 gives a long 7.
                    return new Result(number.longValue() + number2.longValue());
                }
                // Reached when at least one operand is a Double.
                return new Result(number.doubleValue() + number2.doubleValue());
            }
        }
        // StringBuilder.append(Object) uses String.valueOf, so a null side appears as "null". The
        // order of the operands is kept, e.g. "a" + 1 gives "a1" and 1 + "a" gives "1a".
        return new Result(new StringBuilder().append(resolve.getValue()).append(resolve2.getValue()).toString());
    }
    
    /**
     * The label is decoded from a one-character encoded literal on each call, then interned, so
     * repeated calls return the same String instance.
     */
    @Override
    public final String getLabel() {
        final int next = AddExpression.keyCounter + 99;
        AddExpression.keyShort = next % 128;
        Object decoded;
        if (next % 2 == 0) {
            final int offset = 79 / TextUtils.getTrimmedLength("");
            final Object[] array = new Object[1];
            decryptString(null, null, offset, "\u0081", array);
            decoded = array[0];
        } else {
            final int offset = 127 - TextUtils.getTrimmedLength("");
            final Object[] array = new Object[1];
            decryptString(null, null, offset, "\u0081", array);
            decoded = array[0];
        }
        // decryptString leaves its result in slot 0 of the array; the cast assumes that slot holds
        // a String.
        final String label = ((String) decoded).intern();
        final int after = AddExpression.keyShort + 111;
        AddExpression.keyCounter = after % 128;
        final int afterParity = after % 2;
        return label;
    }
    
    // Decodes an obfuscated string literal into out[0] by reversed lookup in the key table.
    private static void decryptString(final int[] codes, final String text, final int offset, final String encoded, final Object[] out) {
        // Any Throwable raised in here, including checked ones from reflection, ends in the outer
        // catch and is rethrown unchanged through rethrow.
        try {
            Object bytesHolder = encoded;
            if (encoded != null) {
                final int next = AddExpression.decryptSeed + 79;
                AddExpression.decryptParity = next % 128;
                if (next % 2 != 0) {
                    encoded.getBytes("ISO-8859-1");
                    ((Object) null).hashCode();
                    throw null;
                }
                // ISO-8859-1 maps each char up to U+00FF to exactly one byte, so the byte count
                // equals the length of the encoded string.
                bytesHolder = encoded.getBytes("ISO-8859-1");
            }
            final byte[] bytes = (byte[]) bytesHolder;
            Object charsHolder;
            // text is converted only when present; only the useReverseRight branch reads it, and
            // that branch dereferences it without a null check.
            if (text != null) {
                final int next = AddExpression.decryptSeed + 113;
                AddExpression.decryptParity = next % 128;
                final int parity = next % 2;
                charsHolder = text.toCharArray();
            } else {
                charsHolder = text;
            }
            final char[] textChars = (char[]) charsHolder;
            final ReverseCipherState state = new ReverseCipherState();
            // keyChars is the lookup table. When it is non-null, each entry is first replaced by
            // the value of the reflective helper "l" before any decoding.
            char[] table = AddExpression.keyChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    final int length = table.length;
                    final char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        final char c = table[i];
                        char charValue;
                        try {
                            final Object[] args = {(int) c};
                            // Each helper Method is looked up in ReflectionCache.cache under a
                            // fixed int key. On a miss it is loaded and stored, so later calls
                            // reuse it.
                            Object method = ReflectionCache.cache.get(-881218600);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        ExpandableListView.getPackedPositionType(0L) + 41)).getMethod("l", int.class);
                                ReflectionCache.cache.put(-881218600, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure in the helper stops the mapping; the code after the
                            // labelled block unwraps and rethrows it.
                            failure = thrown;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                // The mask comes from the helper "o" applied to keySeed and is subtracted from
                // every table entry the loops below read.
                final int seed = AddExpression.keySeed;
                int mask;
                try {
                    final Object[] args = {seed};
                    Object method = ReflectionCache.cache.get(-881129227);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                40 - android.os.Process.getGidForName(""))).getMethod("o", int.class);
                        ReflectionCache.cache.put(-881129227, method);
                    }
                    mask = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // With the initial field values this branch runs: it decodes the ISO-8859-1 bytes
                // of encoded and ignores text and codes.
                if (AddExpression.useReverseLeft) {
                    state.length = bytes.length;
                    final char[] result = new char[state.length];
                    state.index = 0;
                    final int tick = AddExpression.decryptParity + 21;
                    AddExpression.decryptSeed = tick % 128;
                    final int tickParity = tick % 2;
                    // Nothing in this loop increments state.index. It ends only because the
                    // reflective "t" call, which receives state twice, advances it.
                    while (state.index < state.length) {
                        // Bytes are read from last to first, e.g. for three bytes the reads go
                        // bytes[2], bytes[1], bytes[0]. A Java byte is signed (-128..127), so
                        // offset shifts it into a table index.
                        result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - mask);
                        try {
                            final Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-914506731);
                            if (method == null) {
                                final float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        41 - View.MeasureSpec.getSize(0))).getMethod("t", Object.class, Object.class);
                                ReflectionCache.cache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    final String decoded = new String(result);
                    final int after = AddExpression.decryptParity + 105;
                    AddExpression.decryptSeed = after % 128;
                    final int afterParity = after % 2;
                    out[0] = decoded;
                    return;
                }
                // Same reverse walk over the chars of text, but offset is subtracted rather than
                // added.
                if (AddExpression.useReverseRight) {
                    state.length = textChars.length;
                    final char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        result[state.index] = (char) (table[textChars[state.length - 1 - state.index] - offset] - mask);
                        try {
                            final Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-914506731);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        40 - MotionEvent.axisFromString(""))).getMethod("t", Object.class, Object.class);
                                ReflectionCache.cache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Fallback over the int codes array. Here the index is advanced locally and no
                // reflective call is made.
                state.length = codes.length;
                final char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - mask);
                    state.index++;
                }
                out[0] = new String(result);
                return;
            }
            // Reflection wraps exceptions thrown by the target in InvocationTargetException; its
            // cause is rethrown when present so the caller sees the original error.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Because T is inferred as an unchecked type at the call site and erased at run time, any
     * Throwable, checked or not, propagates without a throws clause. The RuntimeException return
     * type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Counter written by decryptString as (decryptSeed + constant) % 128, so it stays in 0..127.
     */
    private static int decryptParity;

    /**
     * Counter paired with decryptParity; each is recomputed from the other.
     */
    private static int decryptSeed = 1;

    /**
     * Counter paired with keyCounter; resolveNode and getLabel update them in turn, keeping values
     * in 0..127.
     */
    private static int keyShort = 1;

    private static int keyCounter;

    /**
     * Seed passed to the helper "o" to derive the subtraction mask.
     */
    private static int keySeed = 881237921;

    /**
     * Selects the byte-based decoding branch in decryptString.
     */
    private static boolean useReverseLeft = true;

    /**
     * Single-entry lookup table that decryptString maps through the helper "l" before use.
     */
    private static char[] keyChars = {'\u9f94'};

    /**
     * Selects the text-based branch, which is consulted only when useReverseLeft is false.
     */
    private static boolean useReverseRight = true;
}
