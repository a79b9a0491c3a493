/*
 * Computes a keyed MAC signature of a text and returns it Base64-encoded, or null after logging if
 * any step fails. The algorithm name is built from a char array, while the key, charsets, strip
 * patterns and log texts each come from decodeChars, which rebuilds a string from a slice of the
 * static table. decodeChars maps that slice through reflectively located methods, then optionally
 * applies a mask-driven chained transform, a rotation, a reversal and a per-char adjustment. The
 * static rotor counters are read and rewritten on every decodeChars call and steer its branches,
 * so results depend on call order and the counters are shared across threads without
 * synchronization.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {
    /**
     * Never reassigned in the shown code, so it stays 1 and every (seed + n) sum below is fixed.
     */
    private static int seed = 1;
    /**
     * Together with rotorA, advanced on each decodeChars call; their parity picks branches, so
     * each call changes the state the next call sees.
     */
    private static int rotorB = 1;
    private static int rotorA = 0;
    /**
     * Holds the latest (seed + offset) % 128; with seed at 1 that is 66 after class setup and 50
     * after each successful sign.
     */
    private static int lastSeed;
    /**
     * Source characters that decodeChars slices; it must be set by initTable before any decoding.
     */
    private static char[] table;

    public static String sign(String text) {
        String result;
        try {
            // Mac.getInstance throws for an unknown algorithm name; like every failure here, that
            // lands in the catch block.
            Mac mac = Mac.getInstance(new String(new char[]{}));
            int[] keyIndexes = {};
            Object[] keyOut = new Object[1];
            decodeChars("", true, keyIndexes, keyOut);
            String key = ((String) keyOut[0]).intern();
            int[] charsetIndexes = {};
            Object[] charsetOut = new Object[1];
            decodeChars("", true, charsetIndexes, charsetOut);
            // The key string is turned into bytes using a charset whose name is itself decoded, so
            // both decodes must succeed before init.
            byte[] keyBytes = key.getBytes(((String) charsetOut[0]).intern());
            String algorithm = mac.getAlgorithm();
            // The key spec reuses the Mac's own algorithm name, keeping key and Mac in agreement.
            mac.init(new SecretKeySpec(keyBytes, algorithm));
            int[] firstPatternIndexes = {};
            Object[] firstPatternOut = new Object[1];
            decodeChars("", false, firstPatternIndexes, firstPatternOut);
            // Two regex removals run in sequence; the second works on the output of the first, so
            // swapping them can change what gets signed.
            String strippedOnce = text.replaceAll(((String) firstPatternOut[0]).intern(), "");
            int[] secondPatternIndexes = {};
            Object[] secondPatternOut = new Object[1];
            decodeChars("", false, secondPatternIndexes, secondPatternOut);
            String stripped = strippedOnce.replaceAll(((String) secondPatternOut[0]).intern(), "");
            int[] dataCharsetIndexes = {};
            Object[] dataCharsetOut = new Object[1];
            decodeChars("", true, dataCharsetIndexes, dataCharsetOut);
            // Only the stripped text is hashed, encoded with a third decoded charset name.
            byte[] macBytes = mac.doFinal(stripped.getBytes(((String) dataCharsetOut[0]).intern()));
            result = Base64Codec.encode(macBytes);
        } catch (Exception e) {
            int[] tagIndexes = {};
            Object[] tagOut = new Object[1];
            decodeChars("", true, tagIndexes, tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            int[] messageIndexes = {};
            Object[] messageOut = new Object[1];
            decodeChars("", false, messageIndexes, messageOut);
            AdQualityLogger.logErrorQuiet(tag, builder.append(((String) messageOut[0]).intern()).append(e.getLocalizedMessage()).toString());
            return null;
        }
        // With seed fixed at 1 this is 50, so lastSeed becomes 50.
        int seed3 = seed + 49;
        lastSeed = seed3 % 128;
        int parity = seed3 % 2;
        return result;
    }

    static {
        // Runs before sign can be called, so table is set before the first decode.
        initTable();
        int seed2 = seed + 65;
        lastSeed = seed2 % 128;
        // seed2 is 1 + 65 = 66, which is even, so this throw is not reached while seed stays 1.
        if (seed2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Assigns the character table that every decodeChars call slices.
     */
    static void initTable() {
        table = new char[]{};
    }

    // Decodes a slice of the character table described by indexes into outData[0].
    private static void decodeChars(String obf, boolean dataCharsDiff, int[] indexes, Object[] outData) {
        // indexes holds, in order, the start in table, the slice length, a subtrahend that also
        // gates the last pass, a rotation size and a right-shift amount; outData[0] receives the
        // result.
        try {
            Object maskSource = obf;
            // Only a non-null obf yields a mask; with rotorB at 1 the step is 118, which is even,
            // so the throwing path is skipped and rotorA becomes 118.
            if (obf != null) {
                int step = rotorB + 117;
                rotorA = step % 128;
                if (step % 2 != 0) {
                    obf.getBytes("");
                    ((Object) null).hashCode();
                    throw null;
                }
                maskSource = obf.getBytes("");
            }
            byte[] maskPattern = (byte[]) maskSource;
            Cursor2 cursor = new Cursor2();
            int startCharIndex = indexes[0];
            int charsLength = indexes[1];
            int tagCharIndex = indexes[2];
            int cyclicBitShiftSize = indexes[3];
            char[] sourceChars = table;
            Throwable failure;
            decode: {
                if (sourceChars != null) {
                    int length = sourceChars.length;
                    char[] converted = new char[length];
                    int step = rotorA + 35;
                    rotorB = step % 128;
                    int parity = step % 2;
                    // Every table character is replaced by the char returned from a static one-int
                    // method, looked up once and then reused from ReflectionCache.cache.
                    for (int index = 0; index < length; index++) {
                        char current = sourceChars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                char capsMode = (char) TextUtils.getCapsMode("", 0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(offsetBefore, capsMode,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        converted[index] = charValue;
                    }
                    sourceChars = converted;
                }
                char[] staggeredBytes = new char[charsLength];
                // Throws if start plus length runs past the table.
                System.arraycopy(sourceChars, startCharIndex, staggeredBytes, 0, charsLength);
                if (maskPattern != null) {
                    int step = rotorA + 51;
                    rotorB = step % 128;
                    char[] destagedBytes;
                    // The parity of rotorA + 51 sets the first position; starting at 1 leaves
                    // position 0 as '\0'. With rotorA at 118 the step is 169, odd, so the pass
                    // starts at 0.
                    if (step % 2 == 0) {
                        destagedBytes = new char[charsLength];
                        cursor.index = 1;
                    } else {
                        destagedBytes = new char[charsLength];
                        cursor.index = 0;
                    }
                    char mask = '\0';
                    while (cursor.index < charsLength) {
                        // A mask byte of 1 picks one two-int method, any other value the other;
                        // both receive the current char and the running mask.
                        if (maskPattern[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = staggeredBytes[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) mask;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1, (char) View.getDefaultSize(0, 0),
                                            ExpandableListView.getPackedPositionGroup(0L) + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            destagedBytes[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = staggeredBytes[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) mask;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    int argb = Color.argb(0, 0, 0, 0);
                                    char trimmedLength = (char) TextUtils.getTrimmedLength("");
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionCache.loadClass(argb, trimmedLength,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            destagedBytes[position] = charValue;
                        }
                        // The output char becomes the mask for the next position, chaining each
                        // result to the previous one.
                        mask = destagedBytes[cursor.index];
                        // The loop never increments cursor.index itself; this call, which receives
                        // the cursor twice, is the only step that can advance it and end the loop.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0), (char) KeyEvent.getDeadChar(0, 0),
                                        41 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    staggeredBytes = destagedBytes;
                }
                // Rotates left by cyclicBitShiftSize: length 5 and shift 2 turn "abcde" into
                // "cdeab" (shiftStart is 3). The shift must not exceed the length.
                if (cyclicBitShiftSize > 0) {
                    char[] dataToShift = new char[charsLength];
                    System.arraycopy(staggeredBytes, 0, dataToShift, 0, charsLength);
                    int shiftStart = charsLength - cyclicBitShiftSize;
                    System.arraycopy(dataToShift, 0, staggeredBytes, shiftStart, cyclicBitShiftSize);
                    System.arraycopy(dataToShift, cyclicBitShiftSize, staggeredBytes, 0, shiftStart);
                }
                // Reverses the chars, so "cdeab" becomes "baedc".
                if (dataCharsDiff) {
                    int step = rotorA + 101;
                    rotorB = step % 128;
                    int parity = step % 2;
                    char[] charsSubstract = new char[charsLength];
                    for (cursor.index = 0; cursor.index < charsLength; cursor.index = cursor.index + 1) {
                        charsSubstract[cursor.index] = staggeredBytes[charsLength - cursor.index - 1];
                    }
                    staggeredBytes = charsSubstract;
                }
                // rotorA does not change inside this loop, so one branch applies to every char in
                // a call: with rotorA at 118 the step is 143, odd, so indexes[2] is subtracted
                // from each char.
                if (tagCharIndex > 0) {
                    for (cursor.index = 0; cursor.index < charsLength; cursor.index = cursor.index + 1) {
                        int step = rotorA + 25;
                        rotorB = step % 128;
                        if (step % 2 == 0) {
                            staggeredBytes[cursor.index] = (char) (staggeredBytes[cursor.index] >> indexes[4]);
                        } else {
                            staggeredBytes[cursor.index] = (char) (staggeredBytes[cursor.index] - indexes[2]);
                        }
                    }
                }
                // The caller reads the string back from outData[0].
                outData[0] = new String(staggeredBytes);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Erasure makes the cast unchecked, so a checked Throwable leaves without being declared; the
     * RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
