/*
 * Holds one script-source record read from a JSONObject: a name, value, url, token and an enabled
 * flag. The constructor gets each JSON key from decode, which rebuilds a char array through
 * reflectively loaded helper methods and hands the text back in a one-slot array. The getters
 * return the stored fields; getUrl goes through dispatchUrl and readUrl, which take the instance
 * packed into an Object array. The static seed and counter fields are shared by all instances,
 * rewritten on most calls and kept in 0..127 by % 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public final class ScriptSource {

    private static int decodeCounter;

    private static int decodeSeed = 1;

    /**
     * Set only by initKey from the static block, so it holds its value before any decode runs;
     * decode reads it twice, once XORed with a constant to seed XorCursor.transform and once as
     * the third argument of each per-char helper call.
     */
    private static long cipherKey;

    private static int seed = 1;

    private static int counter;

    static void initKey() {
        cipherKey = -1244597388278292790L;
    }

    static {
        // The key must be set first because the constructor's decode calls depend on it.
        // Afterwards, seed 1 plus 51 gives 52, so counter starts at 52 % 128 = 52.
        initKey();
        SystemClock.elapsedRealtime();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getKeyRepeatDelay();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getMaximumDrawingCacheSize();
        Drawable.resolveOpacity(0, 0);
        int i = seed + 51;
        counter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Returns readUrl(objArr). objArr[0] must be a ScriptSource, or the cast in readUrl throws
     * ClassCastException.
     */
    public static Object dispatchUrl(Object[] objArr, int i, int i2, int i3) {
        return readUrl(objArr);
    }

    private String name;
    private String value;
    private String url;
    private String token;
    private boolean enabled;

    /**
     * A null JSONObject leaves name, value, url and token null and enabled false. For keys that
     * are missing, optString yields an empty string and optBoolean yields false, so those fields
     * are never null when a JSONObject is given.
     */
    public ScriptSource(JSONObject jSONObject) {
        if (jSONObject != null) {
            int i = -android.os.Process.getGidForName("");
            Object[] objArr = new Object[1];
            decode("", i, objArr);
            // The key is whatever decode puts in objArr[0], interned so repeated lookups share one
            // String instance.
            this.name = jSONObject.optString(((String) objArr[0]).intern());
            int i2 = 1 - Color.alpha(0);
            Object[] objArr2 = new Object[1];
            decode("", i2, objArr2);
            this.value = jSONObject.optString(((String) objArr2[0]).intern());
            int i3 = TextUtils.getOffsetAfter("", 0) + 1;
            Object[] objArr3 = new Object[1];
            decode("", i3, objArr3);
            this.url = jSONObject.optString(((String) objArr3[0]).intern());
            int i4 = -TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] objArr4 = new Object[1];
            decode("", i4, objArr4);
            this.token = jSONObject.optString(((String) objArr4[0]).intern());
            int i5 = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] objArr5 = new Object[1];
            decode("", i5, objArr5);
            this.enabled = jSONObject.optBoolean(((String) objArr5[0]).intern());
        }
    }

    public final String getName() {
        int i2 = seed + 109;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return this.name;
    }

    public final String getValue() {
        int i2 = seed;
        int i3 = i2 + 59;
        counter = i3 % 128;
        int i4 = i3 % 2;
        String str = this.value;
        int i5 = i2 + 81;
        counter = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }

    /**
     * Reads the url field of the ScriptSource held in objArr[0]. Along the way it advances seed
     * from counter: with counter 52, seed becomes (52 + 71) % 128 = 123.
     */
    private static Object readUrl(Object[] objArr) {
        ScriptSource scriptSource = (ScriptSource) objArr[0];
        int i2 = counter;
        int i3 = i2 + 71;
        seed = i3 % 128;
        int i4 = i3 % 2;
        String str = scriptSource.url;
        if (i4 == 0) {
            int i5 = 79 / 0;
        }
        int i6 = i2 + 77;
        seed = i6 % 128;
        int i7 = i6 % 2;
        return str;
    }

    public final String getToken() {
        int i2 = counter + 75;
        int i3 = seed = i2 % 128;
        int i4 = i2 % 2;
        String str = this.token;
        int i5 = i3 + 35;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public final boolean isEnabled() {
        int i2 = counter;
        int i3 = i2 + 5;
        seed = i3 % 128;
        int i4 = i3 % 2;
        boolean z = this.enabled;
        int i5 = i2 + 65;
        seed = i5 % 128;
        int i6 = i5 % 2;
        return z;
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decode(String str, int i, Object[] objArr) {
        // A null str reaches transform as a null array. The decoded text is the transformed array
        // minus its first four chars, which act as a repeating XOR prefix for the rest.
        try {
            Object obj = str;
            if (str != null) {
                int i3 = decodeSeed + 31;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
                obj = str.toCharArray();
                int i5 = decodeCounter + 83;
                decodeSeed = i5 % 128;
                int i6 = i5 % 2;
            }
            char[] cArr = (char[]) obj;
            XorCursor cursor = new XorCursor();
            // chars is a fresh working array built from the derived key, the input chars and the
            // count i. The loop below overwrites it in place from index 4 on.
            char[] chars = XorCursor.transform(cipherKey ^ 0xd9054af8bfb68abL, cArr, i);
            cursor.index = 4;
            while (cursor.index < chars.length) {
                int i3 = decodeSeed + 125;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
                cursor.offset = cursor.index - 4;
                int i5 = cursor.index;
                // Each char is XORed with the prefix char at index % 4. For indices 4 through 9
                // that reads prefix slots 0, 1, 2, 3, 0 and 1.
                long j = chars[cursor.index] ^ chars[cursor.index % 4];
                long j2 = cursor.offset;
                long j3 = cipherKey;
                Throwable th;
                failed: {
                    char charValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = j3;
                        objArr2[1] = j2;
                        objArr2[0] = j;
                        // The helper Method is looked up once under a fixed id and stored in
                        // ReflectionCache.cache, so later iterations and later decode calls reuse
                        // it.
                        Object method = ReflectionCache.cache.get(-95847284);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class clazz = (Class) ReflectionCache.loadClass(
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    41 - TextUtils.getOffsetAfter("", 0));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = clazz.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(-95847284, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        th = th2;
                        break failed;
                    }
                    chars[i5] = charValue;
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = cursor;
                        objArr2[0] = cursor;
                        Object method = ReflectionCache.cache.get(-490860009);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0),
                                    (char) TextUtils.indexOf("", ""),
                                    41 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-490860009, method);
                        }
                        ((Method) method).invoke(null, objArr2);
                        // Nothing else in this loop changes cursor.index, so the loop only ends if
                        // this helper call moves it forward.
                        continue;
                    } catch (Throwable th2) {
                        th = th2;
                    }
                }
                // Exceptions from Method.invoke arrive wrapped. The cause is rethrown when there
                // is one, so callers see the helper's own exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // With a 10-char array this yields the 6 chars at indices 4..9. An array shorter than
            // 4 makes the count negative, and the String constructor throws.
            objArr[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final String getUrl() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The last argument is computed reflectively before dispatch. Any failure in that lookup
        // or call propagates as one of the declared checked exceptions.
        return (String) dispatchUrl(new Object[]{this}, 1072328963, -1072328963,
                ((Integer) Class.forName("").getMethod("", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none. The return type only lets callers write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
