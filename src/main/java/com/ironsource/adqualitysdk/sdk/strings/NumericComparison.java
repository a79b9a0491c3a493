/*
 * Subclasses of BaseComparator get two final match hooks that never return a result: each builds a
 * message and throws it as a RuntimeException. The message is a decoded prefix, the source value,
 * a decoded separator, then the target value. The private decode produces those strings by
 * transforming the input with xorKey, then rewriting every character after a four-character header
 * through helper methods resolved by reflection and cached in ReflectionCache. The static counters
 * are stepped on each decode call, but the built strings do not depend on them.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public abstract class NumericComparison extends BaseComparator {

    /**
     * Both counters are stepped modulo 128 inside decode, each pass writing one from the other.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    /**
     * Mixed with a fixed constant to seed DecodeState2.transform, and passed unchanged as the
     * third argument of the per-character helper.
     */
    private static long xorKey = -1896757203609097335L;

    public NumericComparison(ResolvableNode source, ResolvableNode context, Settings metadata) {
        super(source, context, metadata);
    }

    /**
     * Always ends in an exception, either from decode or the RuntimeException below, so callers
     * never get a boolean back from this hook.
     */
    @Override
    final boolean textMatches(String sourceMessage, String targetMessage) {
        StringBuilder builder = new StringBuilder();
        int green = Color.green(0);
        Object[] stringDecoderBStringArray = new Object[1];
        // decode writes its string into out[0]; the key is a platform call on a constant argument.
        decode("",
                green, stringDecoderBStringArray);
        StringBuilder withSource = builder.append(((String) stringDecoderBStringArray[0]).intern()).append(sourceMessage);
        int mode = View.MeasureSpec.getMode(0);
        Object[] separator = new Object[1];
        decode("", mode, separator);
        String message = withSource.append(((String) separator[0]).intern()).append(targetMessage).toString();
        throw new RuntimeException(message);
    }

    /**
     * Same message shape as textMatches, but the values are appended through
     * StringBuilder.append(Object), so a null source or target shows as "null".
     */
    @Override
    final boolean objectsMatch(Object sourceMessage, Object targetMessage) {
        StringBuilder builder = new StringBuilder();
        int trimmedLength = TextUtils.getTrimmedLength("");
        Object[] stringDecoderBStringArray = new Object[1];
        decode("",
                trimmedLength, stringDecoderBStringArray);
        StringBuilder withSource = builder.append(((String) stringDecoderBStringArray[0]).intern()).append(sourceMessage);
        int separatorKey = -16777216 - Color.rgb(0, 0, 0);
        Object[] separator = new Object[1];
        decode("", separatorKey, separator);
        String message = withSource.append(((String) separator[0]).intern()).append(targetMessage).toString();
        throw new RuntimeException(message);
    }

    /**
     * result must have at least one slot; the decoded text goes into result[0] and nothing is
     * returned.
     */
    private static void decode(String encoded, int key, Object[] result) {
        try {
            int step = decodeCounterB + 111;
            decodeCounterA = step % 128;
            int parity = step % 2;
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState2 msb = new DecodeState2();
            // The first four characters of valor form a header: every later position is XORed with
            // header character index % 4 before the helper sees it, so index 6 is mixed with
            // valor[2].
            char[] valor = DecodeState2.transform(xorKey ^ 0xd9054af8bfb68abL, chars, key);
            // Decoding starts past the header, and writes only go to index 4 or later, so the
            // header stays intact while it is read as a mask.
            msb.index = 4;
            while (msb.index < valor.length) {
                int loopStep = decodeCounterA + 101;
                decodeCounterB = loopStep % 128;
                int loopParity = loopStep % 2;
                // offset is the position within the decoded output, passed to the helper alongside
                // the mixed value and xorKey.
                msb.offset = msb.index - 4;
                int position = msb.index;
                long mixed = valor[msb.index] ^ valor[msb.index % 4];
                long offset = msb.offset;
                long seed = xorKey;
                Throwable failure;
                // Any helper failure breaks out of this block to the unwrapping code below; a
                // normal pass reaches continue and loops.
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        // helper methods are resolved reflectively once and cached
                        Object method = ReflectionCache.cache.get(-95847284);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    40 - android.os.Process.getGidForName(""));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = helperClass.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(-95847284, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The character is written back in place, so valor ends up holding header plus
                    // decoded text.
                    valor[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = msb;
                        args[0] = msb;
                        // The loop never advances msb.index itself; this call, given msb in both
                        // slots, must move it forward or the while loop never ends.
                        Object method = ReflectionCache.cache.get(-490860009);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1, (char) KeyEvent.normalizeMetaState(0),
                                    41 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-490860009, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int afterStep = decodeCounterA + 61;
                    decodeCounterB = afterStep % 128;
                    int afterParity = afterStep % 2;
                    continue;
                }
                // Reflective invoke wraps the helper's own exception, so its cause is thrown when
                // present, leaving the caller with the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The header is dropped; a transformed array of exactly four characters yields an
            // empty string.
            result[0] = new String(valor, 4, valor.length - 4);
        } catch (Throwable error) {
            // Checked exceptions from reflection pass out unchanged through rethrow, without a
            // throws clause on decode.
            throw rethrow(error);
        }
    }

    /**
     * The cast to T is erased, so any Throwable is thrown as is; the RuntimeException return type
     * lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
