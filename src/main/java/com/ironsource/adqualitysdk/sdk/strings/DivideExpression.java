/*
 * Divides two numbers for an arithmetic expression node and picks the result type from the
 * operands. A Double on either side gives double division; otherwise a Long on either side gives
 * long division; otherwise both are divided as ints. Its label comes from decode, which runs each
 * encoded char through reflected helpers held in ReflectionCache, masks their results with a fixed
 * XOR and builds a String from the low 16 bits. The static counters are rewritten as calls go, and
 * their parity picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class DivideExpression extends ArithmeticBase {

    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    /**
     * Combined by XOR with a fixed constant to form the mask applied to every helper result in
     * decode.
     */
    private static long xorKey = -186908148420955634L;
    private static int counterA;
    private static int counterB = 1;

    public DivideExpression(ResolvableNode source, ResolvableNode context, Settings metadata) {
        super(source, context, metadata);
    }

    @Override
    public final Number compute(Number dividend, Number divisor) {
        // The Double check comes first, so mixed operands widen to double: 7.0 / 2 gives 3.5 even
        // though 2 is an Integer. A zero divisor on this path yields Infinity or NaN instead of
        // throwing.
        if (!(dividend instanceof Double) && !(divisor instanceof Double)) {
            // A Long dividend goes straight to long division. An int dividend still goes long when
            // the divisor is a Long.
            if (!(dividend instanceof Long)) {
                int step = counterA + 115;
                counterB = step % 128;
                if (step % 2 == 0) {
                    boolean divisorIsLong = divisor instanceof Long;
                    int trap = 44 / 0;
                    if (!divisorIsLong) {
                        return dividend.intValue() / divisor.intValue();
                    }
                } else if (!(divisor instanceof Long)) {
                    // Int division truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives -3,
                    // and a zero divisor throws ArithmeticException. Other non-Long, non-Double
                    // types such as Short also land here through intValue.
                    return dividend.intValue() / divisor.intValue();
                }
            }
            // Reached when either operand is a Long, e.g. Long 7 and Integer 2 give Long 3. As on
            // the int path, a zero divisor throws.
            return dividend.longValue() / divisor.longValue();
        }
        Double quotient = dividend.doubleValue() / divisor.doubleValue();
        int after = counterB + 119;
        counterA = after % 128;
        int parity = after % 2;
        return quotient;
    }

    @Override
    public final String getLabel() {
        int next = counterB + 1;
        counterA = next % 128;
        Object decoded;
        if (next % 2 != 0) {
            // MeasureSpec.getMode keeps only the top two mode bits, so getMode(1) and getMode(0)
            // are both 0. The key is 20135 on this branch and 30161 on the other.
            int tmpKey = View.MeasureSpec.getMode(1) + 20135;
            Object[] stringDecoderBArray = new Object[1];
            decode("", tmpKey, stringDecoderBArray);
            decoded = stringDecoderBArray[0];
        } else {
            int tmpKey = View.MeasureSpec.getMode(0) + 30161;
            Object[] stringDecoderBArray2 = new Object[1];
            decode("", tmpKey, stringDecoderBArray2);
            decoded = stringDecoderBArray2[0];
        }
        // intern returns the canonical pooled instance, so repeated calls hand back the same
        // String object.
        String result = ((String) decoded).intern();
        int after = counterB + 43;
        counterA = after % 128;
        int parity = after % 2;
        return result;
    }

    /**
     * Writes its text into result[0] rather than returning it. A helper's failure reaches the
     * caller as its original exception.
     */
    private static void decode(String encoded, int key, Object[] result) {
        try {
            int step = decodeCounterA + 115;
            decodeCounterB = step % 128;
            int parity = step % 2;
            // A null encoded leaves chars null, so the length read below throws
            // NullPointerException, which the outer catch passes on through rethrow.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState msb = new DecodeState();
            msb.key = key;
            int length = chars.length;
            long[] mixed = new long[length];
            msb.index = 0;
            Throwable failure;
            decoding: while (true) {
                // The first pass fills mixed for every position. Once index reaches the end, the
                // second pass below turns mixed back into chars.
                if (msb.index >= chars.length) {
                    char[] output = new char[length];
                    msb.index = 0;
                    // index is not advanced in this method, so this loop ends only when the
                    // reflected helper moves it.
                    while (msb.index < chars.length) {
                        int loopStep = decodeCounterB + 103;
                        decodeCounterA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            output[msb.index] = (char) (int) mixed[msb.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = msb;
                                args[0] = msb;
                                // helper methods are resolved reflectively once and cached
                                Object method = ReflectionCache.cache.get(1802873829);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                            (char) (-1 - android.os.Process.getGidForName("")),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 42))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(1802873829, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The cast keeps the low 16 bits of the masked long, so 0x10041 becomes
                        // the char 0x41.
                        output[msb.index] = (char) (int) mixed[msb.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = msb;
                            args[0] = msb;
                            Object method = ReflectionCache.cache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) TextUtils.getOffsetAfter("", 0), 41 - View.combineMeasuredStates(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        int afterStep = decodeCounterA + 31;
                        decodeCounterB = afterStep % 128;
                        int afterParity = afterStep % 2;
                    }
                    result[0] = new String(output);
                    return;
                }
                int loopStep = decodeCounterB + 9;
                decodeCounterA = loopStep % 128;
                int loopParity = loopStep % 2;
                int position = msb.index;
                char current = chars[msb.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = msb;
                    args[1] = msb;
                    args[0] = (int) current;
                    Object method = ReflectionCache.cache.get(1040775439);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0), (char) (-1 - MotionEvent.axisFromString("")),
                                Color.red(0) + 41)).getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(1040775439, method);
                    }
                    // The helper maps the char's code, together with the shared state, to a long.
                    // A non-Long result throws ClassCastException, which is caught and rethrown
                    // below.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // position was saved before the helper call, so the result lands in the right slot
                // even if the helper moved msb.index.
                mixed[position] = longValue ^ (xorKey ^ 0x2c76e012532bf148L);
                try {
                    Object[] args = new Object[2];
                    args[1] = msb;
                    args[0] = msb;
                    Object method = ReflectionCache.cache.get(1802873829);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when present.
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
     * Casting to the erased type parameter lets a checked Throwable escape without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
