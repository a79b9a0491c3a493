/*
 * Pairs a string key with an integer count, created only through create, which first checks the
 * shared AdQualityManager state. toString joins the key, a separator built by decode, and the
 * count. decode turns the input chars into text by shifting each char, passing it with cipherKey
 * to a reflectively loaded helper, then optionally rotating and reversing the result. Static seed
 * and counter fields shared across calls are rewritten on most calls and stay in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class Settings {
    private static int decodeCounter;

    private static int decodeSeed = 1;

    private static int counter;

    /**
     * Passed unchanged as the second int argument of every per-char helper call in decode. Nothing
     * in this class assigns it again.
     */
    private static int cipherKey = -388451073;

    private static int seed = 1;

    /**
     * Returns a new Settings only while AdQualityManager reports a pending start. Otherwise it
     * returns null, so callers must null-check the result.
     */
    public static Settings create(String str, int i) {
        int i3 = counter + 109;
        seed = i3 % 128;
        int i4 = i3 % 2;
        if (AdQualityManager.getInstance().isPendingStart()) {
            return new Settings(str, i);
        }
        int i5 = seed + 123;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 52 / 0;
        }
        return null;
    }

    private String key;
    private int count;

    /**
     * Private, so create and its pending-start check are the only way to build an instance. key
     * may be null.
     */
    private Settings(String str, int i) {
        this.key = str;
        this.count = i;
    }

    /**
     * Returns the count given at construction. Like the other methods, it also updates the shared
     * seed.
     */
    public final int countInteger() {
        int i2 = counter;
        int i3 = i2 + 59;
        seed = i3 % 128;
        int i4 = i3 % 2;
        int i5 = this.count;
        int i6 = i2 + 17;
        seed = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return i5;
    }

    @Override
    public final String toString() {
        // A null key is appended as the text "null" by StringBuilder. For example, key "k" and
        // count 3 give "k", then the decoded separator, then "3".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.key);
        int i2 = KeyEvent.keyCodeFromString("") + 1;
        int i3 = 1 - (android.os.Process.myPid() >> 22);
        int i4 = 95 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] objArr = new Object[1];
        // The first argument sets the separator's length, the fourth its rotation and the fifth
        // the per-char shift. reverse is false, so no reversal step runs.
        decode(i2, false, "", i3, i4, objArr);
        stringBuilder.append(((String) objArr[0]).intern());
        stringBuilder.append(this.count);
        String sb = stringBuilder.toString();
        int i5 = seed + 125;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sb;
    }

    // Decodes an obfuscated string (shift, optional rotation and reversal) into objArr[0].
    private static void decode(int length, boolean reverse, String str, int rotation, int shift, Object[] objArr) {
        // Precondition: str must hold at least length chars, or reading cArr throws. A null str
        // fails the same way once length is above zero.
        try {
            char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
            ShiftCursor cursor = new ShiftCursor();
            // The output has exactly length chars, whatever the length of str.
            char[] chars = new char[length];
            cursor.index = 0;
            Throwable th;
            decoding: while (true) {
                if (cursor.index < length) {
                    cursor.current = cArr[cursor.index];
                    // With shift 3, an input 'a' (97) becomes 100 before it goes to the helper
                    // together with cipherKey.
                    chars[cursor.index] = (char) (shift + cursor.current);
                    int i2 = cursor.index;
                    char c = chars[i2];
                    int i3 = cipherKey;
                    char charValue;
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = i3;
                        objArr2[0] = (int) c;
                        Object method = ReflectionCache.cache.get(1402987162);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    41 - (ViewConfiguration.getTouchSlop() >> 8));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = clazz.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1402987162, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        th = th2;
                        break;
                    }
                    // The helper's Character overwrites the shifted char at the same position.
                    chars[i2] = charValue;
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = cursor;
                        objArr2[0] = cursor;
                        // The reversal loop below uses the same cache id, so whichever branch
                        // loads the Method first stores the one both reuse. The loop relies on
                        // this call to advance cursor.index.
                        Object method = ReflectionCache.cache.get(-67213287);
                        if (method == null) {
                            int red = Color.red(0);
                            char c2 = (char) (-16777216 - Color.rgb(0, 0, 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(red, c2,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-67213287, method);
                        }
                        ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        th = th2;
                        break;
                    }
                    int i4 = decodeCounter + 93;
                    decodeSeed = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // This rotates left by rotation. With length 5, rotation 2 and "abcde", copy[0..2)
                // moves to the end and copy[2..5) to the front, giving "cdeab". rotation must not
                // exceed length, or arraycopy throws.
                if (rotation > 0) {
                    cursor.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation);
                    System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation);
                }
                // Reversal runs after rotation. It writes into a new array, so chars can still be
                // read in full while the result is built.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int i2 = decodeCounter + 107;
                        decodeSeed = i2 % 128;
                        int i3 = i2 % 2;
                        // Position i takes the char at length - 1 - i. Reversing "cdeab" gives
                        // "baedc".
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        try {
                            Object[] objArr2 = new Object[2];
                            objArr2[1] = cursor;
                            objArr2[0] = cursor;
                            Object method = ReflectionCache.cache.get(-67213287);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-67213287, method);
                            }
                            ((Method) method).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            th = th2;
                            break decoding;
                        }
                        int i4 = decodeCounter + 89;
                        decodeSeed = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    // From here on, chars points at the reversed copy, which becomes the returned
                    // string.
                    chars = reversed;
                }
                objArr[0] = new String(chars);
                return;
            }
            // As in the first loop, a wrapped exception from Method.invoke is unwrapped before
            // being rethrown.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets decode rethrow checked exceptions without declaring them. The
     * return type exists only for the "throw rethrow(th)" form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
