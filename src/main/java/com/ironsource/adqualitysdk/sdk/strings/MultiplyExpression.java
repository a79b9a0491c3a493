/*
 * Multiplies two numbers for the arithmetic node, choosing double, long or int arithmetic from the
 * operand types, and supplies the node's label by decrypting a two-word constant. getLabel hands
 * the words and a character count to decodeString. decodeString unpacks each pair of ints into a
 * 64-bit block, runs 16 Feistel rounds whose round function is a reflectively resolved helper,
 * applies the last two key words and writes four chars per block. Round keys come from cipherKey
 * after each word passes through another cached helper. The static counters are updated on each
 * call and shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Decodes its own string constant with the same block scheme as GreaterOrEqualExpression and implements
 * multiplication for the arithmetic node.
 */
public final class MultiplyExpression extends ArithmeticBase {
    // 18-word key table: 16 round keys plus two output whitening words
    private static int[] cipherKey = new int[]{0, 0, 0,
            0, 0, 0, 0, 0,
            0, 0, 0, 0, 0,
            0, 0, 0, 0, 0};
    /**
     * These counters are advanced modulo 128 in compute, getLabel and decodeString, and in some
     * places their parity picks a branch.
     */
    private static int indexOffsetA  = 1;
    private static    int     indexOffsetB;
    private static    int     stateCounterB;
    private static    int     tempCounterB = 1;

    public MultiplyExpression(final ResolvableNode leftOperand,
                     final ResolvableNode rightOperand, final Settings variable) {
        super(leftOperand, rightOperand, variable);
    }

    @Override
    public final Number compute(final Number first, final Number second) {
        // A Double on either side wins: 3 * 2.5 gives 7.5 as a Double.
        if ((first instanceof Double) || second instanceof Double) {
            return first.doubleValue() * second.doubleValue();
        }
        // A Long first operand goes straight to long multiplication; otherwise the second operand
        // decides between int and long.
        if (!(first instanceof Long)) {
            int counter = stateCounterB + 67;
            tempCounterB = counter % 128;
            int parity = counter % 2;
            if (!(second instanceof Long)) {
                // Int multiplication wraps on overflow, so 65536 * 65536 yields 0. Any other
                // Number type, Float included, is cut by intValue first, so 2.5f * 2 yields 4.
                Integer product = first.intValue() * second.intValue();
                int next = tempCounterB + 83;
                stateCounterB = next % 128;
                int nextParity = next % 2;
                return product;
            }
        }
        // Reached when either operand is a Long: 3000000000L * 2 gives 6000000000 as a Long, which
        // int arithmetic could not hold.
        Long product = first.longValue() * second.longValue();
        int counter = stateCounterB + 45;
        tempCounterB = counter % 128;
        int parity = counter % 2;
        return product;
    }

    @Override
    public final String getLabel() {
        int counter = tempCounterB + 81;
        stateCounterB = counter % 128;
        Object decoded;
        // The parity of counter picks the character count handed to decodeString; both branches
        // decode the same two words.
        if (counter % 2 != 0) {
            final int[] encoded = {2018385358, 827041369};
            android.os.Process.myPid();
            final Object[] result = new Object[1];
            decodeString(encoded, 0, result);
            decoded = result[0];
        } else {
            final int[] encoded = {2018385358, 827041369};
            // For any pid below 2^22 the shift gives 0, so the count is 1.
            int length = 1 - (android.os.Process.myPid() >> 22);
            final Object[] result = new Object[1];
            decodeString(encoded, length, result);
            decoded = result[0];
        }
        // Interning returns the JVM's canonical instance for the decoded content.
        String decodedString = ((String) decoded).intern();
        int next = stateCounterB + 111;
        tempCounterB = next % 128;
        int parity = next % 2;
        return decodedString;
    }

    // Decrypts the packed blocks into a string of charCount characters; the round functions are looked up reflectively.
    private static void decodeString(final int[] encoded, final int charCount, final Object[] out) {
        try {
            // CipherState carries blockIndex and the left and right halves, and is passed as an
            // argument to the round and advance helpers.
            final CipherState cipherState = new CipherState();
            final char[] block = new char[4];
            // Each int packs two 16-bit chars, so two words decode to four chars, and charCount
            // may be at most twice encoded.length.
            final char[] chars = new char[encoded.length * 2];
            int[] keyTable = cipherKey;
            Throwable failure;
            decode: {
                if (keyTable != null) {
                    int counter = indexOffsetA + 1;
                    int next = counter % 128;
                    indexOffsetB = next;
                    int keyLength;
                    int[] transformed;
                    int index;
                    if (counter % 2 != 0) {
                        keyLength = keyTable.length;
                        transformed = new int[keyLength];
                        index = 1;
                    } else {
                        keyLength = keyTable.length;
                        transformed = new int[keyLength];
                        index = 0;
                    }
                    next += 9;
                    indexOffsetA = next % 128;
                    int parity = next % 2;
                    for (; index < keyLength; index++) {
                        int word = keyTable[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 41)).getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        transformed[index] = intValue;
                    }
                    keyTable = transformed;
                }
                // Only the length of the mapped table is used from here on; the key words
                // themselves come from a second mapping pass over cipherKey.
                int length = keyTable.length;
                int[] intKey = new int[length];
                int[] source = cipherKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decodedKey = new int[sourceLength];
                    int counter = indexOffsetB + 49;
                    indexOffsetA = counter % 128;
                    if (counter % 2 == 0) {
                        int ignored = 2 / 3;
                    }
                    for (int index = 0; index < sourceLength; index++) {
                        int word = source[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                        (char) Gravity.getAbsoluteGravity(0, 0), 41 - View.combineMeasuredStates(0, 0)))
                                        .getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedKey[index] = intValue;
                    }
                    source = decodedKey;
                }
                // Copies the mapped key into intKey, the working array that the rounds and the
                // expandKey calls use. Both tables come from cipherKey, so all 18 words are
                // copied.
                System.arraycopy(source, 0, intKey, 0, length);
                cipherState.blockIndex = 0;
                blocks: while (true) {
                    if (cipherState.blockIndex < encoded.length) {
                        int counter = indexOffsetA + 111;
                        indexOffsetB = counter % 128;
                        int parity = counter % 2;
                        // Each pair of ints is split into four 16-bit halves and rejoined into
                        // left and right. For example, a word 0x00010002 gives block[0] = 1,
                        // block[1] = 2 and left = 0x00010002. The (char) casts keep only the low
                        // 16 bits, so the sign bits from the arithmetic shift are dropped.
                        block[0] = (char) (encoded[cipherState.blockIndex] >> 16);
                        block[1] = (char) encoded[cipherState.blockIndex];
                        block[2] = (char) (encoded[cipherState.blockIndex + 1] >> 16);
                        block[3] = (char) encoded[cipherState.blockIndex + 1];
                        cipherState.left = (block[0] << 16) + block[1];
                        cipherState.right = (block[2] << 16) + block[3];
                        CipherState.expandKey(intKey);
                        // Each round XORs left with round key j and feeds mix(left) and the state
                        // to the helper. The old right then moves into left, and the helper's
                        // result becomes the new right.
                        for (int j = 0; j < 16; j++) {
                            cipherState.left ^= intKey[j];
                            int mixed = CipherState.mix(cipherState.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipherState;
                                args[2] = cipherState;
                                args[1] = mixed;
                                args[0] = cipherState;
                                Object method = ReflectionCache.cache.get(574736634);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                            40 - ExpandableListView.getPackedPositionChild(0L)))
                                            .getMethod("z", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            cipherState.left = cipherState.right;
                            cipherState.right = intValue;
                        }
                        // Swapping the halves back undoes the last round's exchange before the
                        // outer words are applied: right with word 16, left with word 17.
                        final int left = cipherState.left;
                        cipherState.left = cipherState.right;
                        cipherState.right = left;
                        cipherState.right ^= intKey[16];
                        cipherState.left ^= intKey[17];
                        int finalLeft = cipherState.left;
                        int finalRight = cipherState.right;
                        // The unsigned shift splits each half back into two chars without sign
                        // extension, in the order they were packed.
                        block[0] = (char) (cipherState.left >>> 16);
                        block[1] = (char) cipherState.left;
                        block[2] = (char) (cipherState.right >>> 16);
                        block[3] = (char) cipherState.right;
                        CipherState.expandKey(intKey);
                        // Chars are written from blockIndex * 2 onward. The loop body never
                        // advances blockIndex; only the helper that receives the state can.
                        chars[cipherState.blockIndex * 2] = block[0];
                        chars[cipherState.blockIndex * 2 + 1] = block[1];
                        chars[cipherState.blockIndex * 2 + 2] = block[2];
                        chars[cipherState.blockIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipherState;
                            args[0] = cipherState;
                            Object method = ReflectionCache.cache.get(-980079902);
                            if (method == null) {
                                int classIndex = ViewConfiguration.getLongPressTimeout() >> 16;
                                char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41))
                                        .getMethod("A", Object.class, Object.class);
                                ReflectionCache.cache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, args);
                            // On success the loop goes on to the next block. A failure breaks out
                            // of the while to the cause-unwrapping code.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Reached once blockIndex is no longer below encoded.length. Only the first
                    // charCount chars are kept, and a count above chars.length makes the String
                    // constructor throw IndexOutOfBoundsException.
                    out[0] = new String(chars, 0, charCount);
                    return;
                }
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
            // is rethrown to surface the original.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so any throwable escapes as it is. The return type
        // lets callers write throw rethrowUnchecked(e) as a terminating statement.
        throw (T) thrown;
    }
}
