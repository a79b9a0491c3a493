/*
 * Holds a string literal in encoded form and prints it between two pieces of text that are built
 * at run time. The pieces come from decode, which maps a static char table through methods loaded
 * by reflection, copies a slice of it, and then may transform each char against the previous one,
 * rotate, reverse and subtract a shift. The reflective methods are cached in
 * ReflectionCache.cache, and the static counters are shared by every instance and rewritten modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class EncodedString extends LiteralNode<String> {
    /**
     * The source table for decode. It is mapped afresh on each call, so params offset plus length
     * must fit within its length.
     */
    private static char[] encodedChars = {'\u9509'};

    /**
     * Updated only as sums modulo 128, so values that start non-negative stay within 0 to 127.
     */
    private static int counterA;
    private static int counterB = 1;
    private static int tempFlag = 1;
    private static int pendingFlag;

    // Wraps a String value, stored after encoding with UrlCodec.
    public EncodedString(String value, Settings key) {
        // The value passes through UrlCodec.encode before reaching LiteralNode, so what the
        // superclass holds is the encoded form, not the argument as given.
        super(UrlCodec.encode(value), key);
    }

    @Override
    public final String toString() {
        // The prefix and the suffix both use params {0, 1, 0, 0}: offset 0, length 1, no shift and
        // no rotation. With flag string "\0" and no reversal, each is a single char taken from the
        // mapped table through helper n.
        StringBuilder builder = new StringBuilder();
        int[] prefixParams = {0, 1, 0, 0};
        Object[] prefixOut = new Object[1];
        decode("\0", false, prefixParams, prefixOut);
        // super.toString gives the encoded value, since that is what the constructor stored.
        StringBuilder withValue = builder.append(((String) prefixOut[0]).intern()).append(super.toString());
        int[] suffixParams = {0, 1, 0, 0};
        Object[] suffixOut = new Object[1];
        decode("\0", false, suffixParams, suffixOut);
        String result = withValue.append(((String) suffixOut[0]).intern()).toString();
        // tempFlag becomes pendingFlag + 61 modulo 128. The result is returned only when that sum
        // is odd.
        int next = pendingFlag + 61;
        tempFlag = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // Decodes a string from the character table; params hold offset, length, shift and rotation.
    private static void decode(String flags, boolean reverse, int[] params, Object[] out) {
        // An error in any reflective call leaves the decoding block and is rethrown as its cause
        // when it has one, unchecked, through rethrow.
        try {
            // ISO-8859-1 turns each char into exactly one byte. Byte 1 chooses helper k for that
            // position and any other byte chooses helper n. A null flags value skips that pass,
            // and a non-null one must have at least length bytes.
            byte[] flagBytes = (byte[]) (flags != null ? flags.getBytes("ISO-8859-1") : flags);
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    // Every table entry is mapped through the static h(int) of a class loaded by
                    // reflection and cached under -881337764. The results go into a new array, so
                    // encodedChars itself is not changed.
                    while (index < tableLength) {
                        int step = counterB + 65;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            char source = table[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectionCache.cache.get(-881337764);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            41 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("h", int.class);
                                    ReflectionCache.cache.put(-881337764, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[index] = mappedChar;
                            continue;
                        }
                        char source = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 41)).getMethod("h", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = mappedChar;
                        index++;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // Takes length chars starting at offset. An offset or length past the end of the
                // table makes arraycopy throw, and that error leaves through rethrow.
                System.arraycopy(table, offset, chars, 0, length);
                if (flagBytes != null) {
                    char[] transformed = new char[length];
                    cursor.position = 0;
                    char previous = '\0';
                    // Each char is transformed with the previous output char as the second
                    // argument, starting from '\0', so the result at position i depends on the
                    // result at i - 1.
                    while (cursor.position < length) {
                        int step = counterA + 91;
                        counterB = step % 128;
                        int parity = step % 2;
                        if (flagBytes[cursor.position] == 1) {
                            int target = cursor.position;
                            char current = chars[cursor.position];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int first = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                                    char second = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class owner = (Class) ReflectionCache.loadClass(first, second,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("k", parameterTypes);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            transformed[target] = result;
                        } else {
                            int target = cursor.position;
                            char current = chars[cursor.position];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                            (char) KeyEvent.getDeadChar(0, 0),
                                            ExpandableListView.getPackedPositionChild(0L) + 42);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("n", parameterTypes);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            transformed[target] = result;
                        }
                        // Saves the output char just written as the second argument for the next
                        // position.
                        previous = transformed[cursor.position];
                        // The cursor is passed to m; no other statement in this loop changes
                        // cursor.position.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                        (char) View.MeasureSpec.getMode(0),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 41))
                                        .getMethod("m", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    chars = transformed;
                }
                // Rotates left by rotation places, which must not exceed length. For example, with
                // length 5 and rotation 2, split is 3, and abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Copies the chars in reverse order, so position p takes the char from length - p
                // - 1.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.position = 0;
                    int step = counterA + 47;
                    counterB = step % 128;
                    int parity = step % 2;
                    while (cursor.position < length) {
                        int loopStep = counterA + 49;
                        counterB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        reversed[cursor.position] = chars[length - cursor.position - 1];
                        cursor.position++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as shift, from every char. For example,
                // shift 3 turns 'd' into 'a'.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.position = next;
                        if (cursor.position >= length) {
                            break;
                        }
                        chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
                        next = cursor.position + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Unwraps the wrapper that Method.invoke puts around callee exceptions, so the cause
            // is rethrown when there is one.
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
     * The unchecked cast to T lets any Throwable leave without being declared. The return type
     * exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
