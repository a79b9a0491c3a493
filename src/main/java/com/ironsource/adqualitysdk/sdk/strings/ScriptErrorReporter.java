/*
 * Builds an error report from a script bridge's argument list and hands it to
 * ErrorReporter.report. reportError reads a message and a Throwable from the first two positions,
 * makes a report key from the request tag, a decoded separator and the message's hex hash code,
 * and picks up an optional JSONObject and boolean flag after them. The separator comes from
 * unscrambleWords, which runs a 16-round block loop over pairs of ints with a key built from
 * keyWords, calling helper methods found by reflection and cached in ReflectionCache. The static
 * counters cursorA, cursorB, decodeCounter and decodeCounterNext are shared by both methods and
 * are stepped modulo 128 as they run.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * getArg and isArgOfType come from ReflectArgs and read typed entries of the bridge's argument
 * list by position.
 */
public final class ScriptErrorReporter extends ReflectArgs {

    /**
     * Always returns null; its only effect is the ErrorReporter.report call on one of the two
     * branches below.
     */
    public static Object reportError(BridgeRequest request, List<Object> list) {
        String message = getArg(list, 0, String.class);
        // The key is tag, then separator, then the hex hash of the message; for example, the
        // message "a" has hashCode 97, so its key ends in "61".
        StringBuilder append = new StringBuilder().append(request.getTag());
        int[] separatorWords = {459274861, 1653966765};
        // For any touch slop below 256 the shift gives 0, so the decoded separator is cut to a
        // length of one char.
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 1;
        Object[] array = new Object[1];
        // The decoded string comes back through array[0] instead of a return value, and is
        // interned before use.
        unscrambleWords(separatorWords, length, array);
        String str = append.append(((String) array[0]).intern()).append(Integer.toHexString(message.hashCode())).toString();
        Throwable error = getArg(list, 1, Throwable.class);
        // With more than two arguments, position 2 may hold a JSONObject (optionally followed by a
        // Boolean) or a Boolean on its own.
        if (list.size() > 2) {
            boolean reportFlag;
            JSONObject arg;
            if (isArgOfType(list, 2, JSONObject.class)) {
                // Steps the shared cursors; the remainder by 128 keeps each in the range 0 to 127.
                int step = cursorB + 87;
                cursorA = step % 128;
                int parity = step % 2;
                arg = getArg(list, 2, JSONObject.class);
                // The flag at position 3 is read only when a JSONObject sits at position 2 and a
                // fourth argument exists.
                if (list.size() > 3) {
                    int nextStep = cursorA + 125;
                    cursorB = nextStep % 128;
                    if (nextStep % 2 == 0 ? isArgOfType(list, 5, Boolean.class) : isArgOfType(list, 3, Boolean.class)) {
                        reportFlag = getArg(list, 3, Boolean.class).booleanValue();
                    } else {
                        reportFlag = false;
                    }
                } else {
                    reportFlag = false;
                }
            } else if (isArgOfType(list, 2, Boolean.class)) {
                // A Boolean at position 2 is taken as the flag, and no JSON object is sent.
                reportFlag = getArg(list, 2, Boolean.class).booleanValue();
                arg = null;
            } else {
                // Any other type at position 2 is ignored, and the defaults of null and false are
                // used.
                arg = null;
                reportFlag = false;
            }
            ErrorReporter.report(request.getTag(), message, str, error, arg, reportFlag);
        } else {
            // With exactly two arguments the report carries no JSON object and a false flag.
            ErrorReporter.report(request.getTag(), message, str, error, null, false);
            int step = cursorA + 117;
            cursorB = step % 128;
            int parity = step % 2;
        }
        return null;
    }

    /**
     * Source words for the decode key, read twice by unscrambleWords; initWords fills it from the
     * static initializer.
     */
    private static int[] keyWords;

    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static int cursorA;
    private static int cursorB;

    static {
        // cursorB is set before initWords so the counters have a value before any decode runs.
        cursorB = 1;
        initWords();
        ViewConfiguration.getMaximumDrawingCacheSize();
        int step = cursorA + 33;
        cursorB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    static void initWords() {
        keyWords = new int[]{};
    }

    // Decodes a block-ciphered string of outputLength chars into retval[0].
    private static void unscrambleWords(int[] words, int outputLength, Object[] retval) {
        // Every failure, including checked exceptions from reflection, is rethrown unchecked
        // through rethrow.
        try {
            BlockCipher blockCipher = new BlockCipher();
            char[] chunks = new char[4];
            char[] output = new char[words.length * 2];
            int[] kw = keyWords;
            Throwable failure;
            // Any reflective failure inside this labeled block breaks out with failure set, and
            // the code after the block throws it.
            decode: {
                // Each key word is passed through a static one-int method found by reflection; the
                // Method is cached under a fixed int key, so the lookup runs only on first use.
                if (kw != null) {
                    int wordCount = kw.length;
                    int[] copy = new int[wordCount];
                    for (int index = 0; index < wordCount; ++index) {
                        int word = kw[index];
                        int intValue;
                        try {
                            Object[] callArgs = {word};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                int green = Color.green(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(green,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        41 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        copy[index] = intValue;
                    }
                    kw = copy;
                }
                // The key array takes its size from the first converted copy, while its contents
                // come from a second conversion of keyWords below.
                int keyLength = kw.length;
                int[] key = new int[keyLength];
                int[] kw2 = keyWords;
                if (kw2 != null) {
                    int copyLength = kw2.length;
                    int[] copy2 = new int[copyLength];
                    int position = 0;
                    while (position < copyLength) {
                        int loopStep = decodeCounter + 71;
                        decodeCounterNext = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int word = kw2[position];
                        int intValue;
                        try {
                            Object[] callArgs = {word};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (android.os.Process.myPid() >> 22) + 41)).getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        copy2[position] = intValue;
                        position++;
                        int afterStep = decodeCounter + 47;
                        decodeCounterNext = afterStep % 128;
                        int afterParity = afterStep % 2;
                    }
                    kw2 = copy2;
                }
                // Copies keyLength converted words into key, so both conversions must yield the
                // same number of words.
                System.arraycopy(kw2, 0, key, 0, keyLength);
                blockCipher.slotIndexOffset = 0;
                // Consumes words two at a time until slotIndexOffset reaches words.length, then
                // builds the result from the first outputLength chars.
                while (true) {
                    if (blockCipher.slotIndexOffset >= words.length) {
                        retval[0] = new String(output, 0, outputLength);
                        return;
                    }
                    int blockStep = decodeCounterNext + 73;
                    decodeCounter = blockStep % 128;
                    int blockParity = blockStep % 2;
                    // Each word is split into high and low 16-bit chars and reassembled, so left
                    // and right equal the two input words.
                    chunks[0] = (char) (words[blockCipher.slotIndexOffset] >> 16);
                    chunks[1] = (char) words[blockCipher.slotIndexOffset];
                    chunks[2] = (char) (words[blockCipher.slotIndexOffset + 1] >> 16);
                    chunks[3] = (char) words[blockCipher.slotIndexOffset + 1];
                    blockCipher.left = ((chunks[0] & 65535) << 16) + ((chunks[1]) & 65535);
                    blockCipher.right = ((chunks[2] & 65535) << 16) + ((chunks[3]) & 65535);
                    // expandKey is called on the key before the rounds and again after them, for
                    // every block.
                    BlockCipher.expandKey(key);
                    // Each round XORs left with key[i3], maps it through encryptWord, combines it
                    // with the cipher state through a reflected four-argument method, and then
                    // shifts right into left.
                    for (int i3 = 0; i3 < 16; ++i3) {
                        blockCipher.left ^= key[i3];
                        int roundWord = BlockCipher.encryptWord(blockCipher.left);
                        int intValue;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = blockCipher;
                            callArgs[2] = blockCipher;
                            callArgs[1] = roundWord;
                            callArgs[0] = blockCipher;
                            Object method = ReflectionCache.cache.get(574736634);
                            if (method == null) {
                                int groupOffset = -1 - ExpandableListView.getPackedPositionChild(0L);
                                char bitsChar = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(groupOffset, bitsChar,
                                        42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(574736634, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        blockCipher.left = blockCipher.right;
                        blockCipher.right = intValue;
                    }
                    // Undoes the swap from the last round, then XORs in key[16] and key[17], so
                    // the key needs at least 18 entries.
                    int temp = blockCipher.left;
                    blockCipher.left = blockCipher.right;
                    blockCipher.right = temp;
                    blockCipher.right ^= key[16];
                    blockCipher.left ^= key[17];
                    int finalLeft = blockCipher.left;
                    int finalRight = blockCipher.right;
                    chunks[0] = (char) (blockCipher.left >>> 16);
                    chunks[1] = (char) blockCipher.left;
                    chunks[2] = (char) (blockCipher.right >>> 16);
                    chunks[3] = (char) blockCipher.right;
                    BlockCipher.expandKey(key);
                    // Chars land at twice the word offset, so the two words at offset n fill chars
                    // 2n to 2n+3.
                    output[blockCipher.slotIndexOffset * 2] = chunks[0];
                    output[blockCipher.slotIndexOffset * 2 + 1] = chunks[1];
                    output[blockCipher.slotIndexOffset * 2 + 2] = chunks[2];
                    output[blockCipher.slotIndexOffset * 2 + 3] = chunks[3];
                    // Advances blockCipher.slotIndexOffset
                    try {
                        // The reflected two-argument method is given the cipher state in both
                        // slots and moves it on to the next block.
                        Object[] callArgs = new Object[2];
                        callArgs[1] = blockCipher;
                        callArgs[0] = blockCipher;
                        Object method = ReflectionCache.cache.get(-980079902);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    TextUtils.getOffsetBefore("", 0) + 41)).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-980079902, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    int endStep = decodeCounterNext + 123;
                    decodeCounter = endStep % 128;
                    if (endStep % 2 != 0) {
                        int one = 4 / 4;
                    }
                }
            }
            // Method.invoke wraps exceptions thrown by the target, so the cause is thrown when
            // there is one; otherwise the reflective failure itself is thrown.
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
     * The unchecked cast to T lets a checked Throwable leave without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
