/*
 * Implements the less-than test of a numeric comparison node and produces the node's label string.
 * isSatisfied turns the comparison value it is given into a boolean, and only a negative value
 * gives true. getLabel obtains its label from decodeBytes. That method passes every char of
 * keyTable through a reflectively resolved helper, asks a second helper for an adjustment derived
 * from seedValue, and then builds output characters by indexing the mapped table. Every method
 * here advances the static counters on each call, so all instances and threads share that state.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class LessThanExpression extends NumericComparison {

    /**
     * Once updated, each counter holds a value from 0 to 127, because every update stores a
     * non-negative sum modulo 128. In several places the parity of that sum picks a branch.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static int counterB = 1;
    private static boolean useReverse = true;
    private static int counterA;
    /**
     * The lookup table the decoder indexes into. decodeBytes maps a copy of it through a helper
     * before use and never writes back to this array.
     */
    private static char[] keyTable = new char[]{'\u9e51'};
    private static boolean flagB = true;
    /**
     * Passed to a reflectively resolved helper whose integer result is subtracted from, or shifted
     * out of, each looked-up table entry.
     */
    private static int seedValue = 881237917;

    public LessThanExpression(ResolvableNode source, ResolvableNode context, Settings metadata) {
        super(source, context, metadata);
    }

    @Override
    final boolean isSatisfied(int comparison) {
        // With counterB at its initial 1, step is 96, so counterA becomes 96 and counterB then
        // becomes (96 + 101) % 128 = 69.
        int step = counterB + 95;
        int next = step % 128;
        counterA = next;
        if (step % 2 != 0) {
            int trap = 65 / 0;
            // The result depends only on the sign of comparison: -1 yields true, while 0 or 1
            // falls through to false.
            if (comparison < 0) {
                return true;
            }
        } else if (comparison < 0) {
            return true;
        }
        next += 101;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 27 / 0;
        }
        return false;
    }

    @Override
    public final String getLabel() {
        int step = counterA + 11;
        counterB = step % 128;
        int parity = step % 2;
        float complexToFloat = TypedValue.complexToFloat(0);
        // The sign term is -1, 0 or 1, so the shift handed to decodeBytes is 126, 127 or 128.
        int bitSize = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
        Object[] result3 = new Object[1];
        // codes and text are passed as null, so this call relies on the flagB loop, which reads
        // only encoded. The decoded string comes back through result3[0].
        decodeBytes(null, null, bitSize, "", result3);
        // Interning maps the freshly built string to the JVM's canonical instance with the same
        // content.
        String result = ((String) result3[0]).intern();
        int after = counterA + 27;
        counterB = after % 128;
        if (after % 2 == 0) {
            int trap = 11 / 0;
        }
        return result;
    }

    /**
     * Writes the decoded string to result[0] instead of returning it. Every failure, including a
     * helper's own exception, leaves through rethrow, unchanged and unchecked.
     */
    private static void decodeBytes(int[] codes, String text, int shift, String encoded, Object[] result) {
        try {
            int step = decodeCounterB + 21;
            decodeCounterA = step % 128;
            int parity = step % 2;
            // ISO-8859-1 gives one byte per char below 256. Java bytes are signed, so bytes from
            // 0x80 up are negative before shift is added to them. A null encoded stays null here.
            byte[] valor = (byte[]) (encoded != null ? encoded.getBytes("ISO-8859-1") : encoded);
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            // msb carries the loop's length and index and is handed to the per-character helper,
            // so that helper sees the current position.
            DecodeState4 msb = new DecodeState4();
            char[] key = keyTable;
            Throwable failure;
            failed: {
                if (key != null) {
                    int tableStep = decodeCounterB + 47;
                    decodeCounterA = tableStep % 128;
                    int length;
                    char[] mapped;
                    if (tableStep % 2 != 0) {
                        length = key.length;
                        mapped = new char[length];
                    } else {
                        length = key.length;
                        mapped = new char[length];
                    }
                    // Each table char goes through the cached helper into a fresh array, so the
                    // static keyTable keeps its declared contents.
                    for (int i = 0; i < length; i++) {
                        char current = key[i];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // helper methods are resolved reflectively once and cached
                            Object method = ReflectionCache.cache.get(-881218600);
                            // On the first call the method is looked up and stored under its int
                            // key, and later calls reuse the cached Method.
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16), Color.red(0) + 41))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-881218600, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Any helper failure jumps past the rest of the block to the
                            // unwrapping code that follows it.
                            break failed;
                        }
                        mapped[i] = charValue;
                    }
                    int afterTable = decodeCounterA + 103;
                    decodeCounterB = afterTable % 128;
                    int afterParity = afterTable % 2;
                    // From here on, lookups index the mapped copy, not keyTable.
                    key = mapped;
                }
                int seed = seedValue;
                int adjustment;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.cache.get(-881129227);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                41 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                        ReflectionCache.cache.put(-881129227, method);
                    }
                    // The adjustment is computed once per call and applied to every output
                    // character.
                    adjustment = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // flagB is checked first, then useReverse; when both are false the codes array is
                // decoded.
                if (!!flagB) {
                    msb.length = valor.length;
                    char[] var5 = new char[msb.length];
                    msb.index = 0;
                    // The loop never increments msb.index itself. The only code here that can
                    // advance it is the helper invoked with msb as both of its arguments.
                    while (msb.index < msb.length) {
                        int loopStep = decodeCounterB + 19;
                        decodeCounterA = loopStep % 128;
                        // loopStep changes on every iteration, and its parity chooses, character
                        // by character, between the two lookup formulas.
                        if (loopStep % 2 != 0) {
                            var5[msb.index] = (char) (key[valor[msb.length << 1 << msb.index] >>> shift] >> adjustment);
                            try {
                                Object[] args = new Object[2];
                                args[1] = msb;
                                args[0] = msb;
                                Object method = ReflectionCache.cache.get(-914506731);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                            (char) TextUtils.indexOf("", ""), TextUtils.getOffsetBefore("", 0) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-914506731, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        } else {
                            // Source bytes are read from the end, so the output comes out
                            // reversed. For length 3 and index 0, the byte at valor[2] plus shift
                            // selects the key entry, and adjustment is then subtracted from that
                            // entry.
                            var5[msb.index] = (char) (key[valor[msb.length - 1 - msb.index] + shift] - adjustment);
                            try {
                                Object[] args = new Object[2];
                                args[1] = msb;
                                args[0] = msb;
                                Object method = ReflectionCache.cache.get(-914506731);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1,
                                            (char) TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", '0') + 42))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-914506731, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                    }
                    // The chars are wrapped in a new String and the method returns at once, so the
                    // later loops are skipped.
                    result[0] = new String(var5);
                    return;
                }
                if (useReverse) {
                    int reverseStep = decodeCounterA + 109;
                    decodeCounterB = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    msb.length = chars.length;
                    char[] var9 = new char[msb.length];
                    msb.index = 0;
                    while (msb.index < msb.length) {
                        int loopStep = decodeCounterA + 61;
                        decodeCounterB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Same lookup as the even branch above, but over text's chars, which are
                        // unsigned, and with shift subtracted rather than added.
                        var9[msb.index] = (char) (key[chars[msb.length - 1 - msb.index] - shift] - adjustment);
                        try {
                            Object[] args = new Object[2];
                            args[1] = msb;
                            args[0] = msb;
                            Object method = ReflectionCache.cache.get(-914506731);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0), Color.blue(0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    result[0] = new String(var9);
                    return;
                }
                // This path reads codes, so codes must be non-null here. Unlike the loops above,
                // it advances msb.index itself.
                msb.length = codes.length;
                char[] decoded = new char[msb.length];
                msb.index = 0;
                while (msb.index < msb.length) {
                    decoded[msb.index] = (char) (key[codes[msb.length - 1 - msb.index] - shift] - adjustment);
                    msb.index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Execution reaches this point only through a break out of the failed block, because
            // every other path through that block returns. Method.invoke wraps a helper's
            // exception in InvocationTargetException, so the cause is rethrown to surface the
            // original.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown as it is, checked or not. The
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler treats the
     * statement as terminating.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
