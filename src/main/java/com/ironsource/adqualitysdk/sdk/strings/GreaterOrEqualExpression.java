/*
 * Tests whether an int is zero or above and supplies a label by decrypting a packed int array each
 * time it is asked. isSatisfied checks the int it is given against zero. getLabel passes two
 * packed words and a character count to decodeString and interns the result. decodeString maps the
 * key table through a method found by reflection, runs a sixteen-round Feistel-style loop over
 * each pair of ints, and writes four chars per pair. Every call also updates the static counters,
 * which are shared and unsynchronized.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class GreaterOrEqualExpression extends NumericComparison {
    private static int  tempCounterA = 0;
    private static int indexOffsetA  = 1;
    private static    int  indexOffsetB;
    private static    int  stateCounterA = 1;
    // 18-word key table: 16 round keys plus two output whitening words
    private static int[] cipherKey = new int[]{0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0};

    public GreaterOrEqualExpression(final ResolvableNode leftOperand, final ResolvableNode rightOperand,
            final Settings variable) {
        super(leftOperand, rightOperand, variable);
    }

    /**
     * Returns true when value is 0 or greater: 0 and 5 give true, -1 gives false.
     */
    @Override final boolean isSatisfied(final int value) {
        int counter = tempCounterA + 69;
        int next = counter % 128;
        stateCounterA = next;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (value >= 0) {
            return true;
        }
        next += 13;
        tempCounterA = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * Both branches decode the same two words and differ only in how the character count is worked
     * out.
     */
    @Override public final String getLabel() {
        int counter = tempCounterA + 43;
        stateCounterA = counter % 128;
        Object decoded;
        if (counter % 2 == 0) {
            final int[] encoded = {-1933520854, 2144954848};
            // The count comes from a platform call, not a literal; decodeString keeps that many of
            // the four chars two words produce, and a count above four would throw.
            int length = KeyEvent.normalizeMetaState(1) * 3;
            final Object[] result = new Object[1];
            decodeString(encoded, length, result);
            decoded = result[0];
        }
        else {
            final int[] encoded = {-1933520854, 2144954848};
            int length = KeyEvent.normalizeMetaState(0) + 2;
            final Object[] result = new Object[1];
            decodeString(encoded, length, result);
            decoded = result[0];
        }
        // Interning returns the canonical instance, so equal labels from repeated calls are the
        // same reference.
        return ((String) decoded).intern();
    }

    // Decrypts the packed blocks into a string of charCount characters; the round functions are looked up reflectively.
    private static void decodeString(final int[] encoded, final int charCount, final Object[] out) {
        // Every failure, including one raised inside a reflective call, reaches the outer catch
        // and is rethrown unchecked.
        try {
            // The state object holds both halves and the block index and is handed to the
            // reflective round and step methods.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per input int, so two words give four chars; charCount must not be larger
            // than this.
            char[] chars = new char[encoded.length * 2];
            int[] keyTable = cipherKey;
            Throwable failure;
            decode: {
                // First pass over the key table; only the length of its result is used later, to
                // size the round-key array.
                if (keyTable != null) {
                    int keyLength = keyTable.length;
                    int[] transformed = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        int word = keyTable[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            // The Method is cached under a fixed int key, so the class lookup and
                            // getMethod are skipped once an entry exists.
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 41)).getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            // invoke is given a null receiver, so C has to be static; otherwise
                            // invoke throws and the failure path runs.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaving the labelled block goes to the code that unwraps and
                            // rethrows the failure.
                            break decode;
                        }
                        transformed[index] = intValue;
                    }
                    keyTable = transformed;
                }
                int length = keyTable.length;
                int[] roundKeys = new int[length];
                // Second pass runs cipherKey through C again, and this result becomes the round
                // keys.
                int[] source = cipherKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decodedKey = new int[sourceLength];
                    int counter = indexOffsetB + 55;
                    indexOffsetA = counter % 128;
                    int parity = counter % 2;
                    int index = 0;
                    while (index < sourceLength) {
                        int loopCounter = indexOffsetB + 5;
                        indexOffsetA = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        int word = source[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        MotionEvent.axisFromString("") + 42)).getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedKey[index] = intValue;
                        index++;
                        int tailCounter = indexOffsetB + 109;
                        indexOffsetA = tailCounter % 128;
                        if (tailCounter % 2 == 0) {
                        }
                    }
                    source = decodedKey;
                }
                // Both arrays come from cipherKey, so length matches and the whole transformed key
                // is copied.
                System.arraycopy(source, 0, roundKeys, 0, length);
                state.blockIndex = 0;
                blocks: while (true) {
                    // Nothing here moves blockIndex after it is set to 0; the loop depends on the
                    // reflective A call, which receives state, to move it on. Each block reads two
                    // ints, so encoded needs an even length.
                    if (state.blockIndex < encoded.length) {
                        int counter = indexOffsetB + 53;
                        indexOffsetA = counter % 128;
                        int parity = counter % 2;
                        // Each int is split into high and low 16-bit chars and then rebuilt into a
                        // 32-bit half; for example, 0x12345678 gives 0x1234 and 0x5678 and
                        // rebuilds to 0x12345678.
                        block[0] = (char) (encoded[state.blockIndex] >> 16);
                        block[1] = (char) encoded[state.blockIndex];
                        block[2] = (char) (encoded[state.blockIndex + 1] >> 16);
                        block[3] = (char) encoded[state.blockIndex + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.expandKey(roundKeys);
                        // Each round XORs left with its round key, passes it through mix and the
                        // reflective z, moves right into left, and stores z's result in right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(574736634);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) View.MeasureSpec.getMode(0), ImageFormat.getBitsPerPixel(0) + 42))
                                            .getMethod("z", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Undoes the last round's exchange, then applies the two trailing key
                        // words: word 16 to right and word 17 to left.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        // The unsigned shift and char truncation split each half back into two
                        // chars in the order they were read.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.expandKey(roundKeys);
                        // blockIndex counts input ints, so a block's four chars start at twice
                        // that index.
                        chars[state.blockIndex * 2] = block[0];
                        chars[state.blockIndex * 2 + 1] = block[1];
                        chars[state.blockIndex * 2 + 2] = block[2];
                        chars[state.blockIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-980079902);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        Color.rgb(0, 0, 0) + 16777257)).getMethod("A", Object.class, Object.class);
                                ReflectionCache.cache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first charCount chars are kept; the rest of the last block is
                    // dropped.
                    out[0] = new String(chars, 0, charCount);
                    return;
                }
            }
            // Reflection wraps an exception from the invoked method, so the cause, when present,
            // is the exception actually thrown.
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
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged with no throws clause.
        throw (T) thrown;
    }
}
