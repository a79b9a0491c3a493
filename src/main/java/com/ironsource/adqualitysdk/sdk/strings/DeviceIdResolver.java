/*
 * Returns a device identifier read from Android secure settings; when that read gives null, it
 * logs an error and returns a random UUID that is saved in shared preferences on first use and
 * reused after that. Every setting, preference and log name is built at run time by decodeString,
 * which transforms a char array pair by pair by calling a helper method that is found by
 * reflection and cached in ReflectionCache. Each method except initKeyTable and sneakyThrow
 * rewrites the shared static int pairs sequenceA/sequenceB or counterA/counterB as sums modulo
 * 128, and in getDeviceId the parity of such a sum picks which settings lookup runs. The static
 * initializer fills the key chars through initKeyTable before any method can use them.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Resolves a device identifier, falling back to a random UUID kept in shared preferences.
 */
public final class DeviceIdResolver {
    /**
     * Used only by decodeString, which sets each from the other modulo 128 as it runs.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * Set in initKeyTable. decodeString XORs keyD and keyB with a fixed long and keeps the low 16
     * bits as the additive key of the left and right updates, and it passes keyC and keyE as the
     * last helper argument.
     */
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;
    /**
     * Used by every method outside decodeString, and each sum computed from one is stored, modulo
     * 128, into the other.
     */
    private static int sequenceA;
    private static int sequenceB;

    static {
        sequenceA = 1;
        // Runs before any public method can reach decodeString, so the key chars are never read at
        // their default zero.
        initKeyTable();
        android.os.Process.getGidForName("");
        // sequenceB still holds its default 0 here, so cycle is 79 and sequenceA leaves the
        // initializer as 79, replacing the 1 set above.
        int cycle = sequenceB + 79;
        sequenceA = cycle % 128;
        int parity = cycle % 2;
    }

    /**
     * Hands title and content to AdQualityLogger.dispatch as a two-element array, title first. It
     * also passes two fixed ints and System.currentTimeMillis() cast to int, which keeps only its
     * low 32 bits.
     */
    public static void logEvent(String title, String content) {
        // With sequenceA at 79, as right after class init, cycle is 198, sequenceB becomes 70, and
        // the even parity leads to the single dispatch at the end.
        int cycle = sequenceA + 119;
        sequenceB = cycle % 128;
        int parity = cycle % 2;
        Object[] keyStorage = new Object[2];
        if (parity != 0) {
            keyStorage[0] = title;
            keyStorage[1] = content;
            AdQualityLogger.dispatch(keyStorage, -147288487, 147288490, (int) System.currentTimeMillis());
            throw null;
        }
        keyStorage[0] = title;
        keyStorage[1] = content;
        AdQualityLogger.dispatch(keyStorage, -147288487, 147288490, (int) System.currentTimeMillis());
    }

    /**
     * Passes both strings straight to AdQualityLogger.logErrorQuiet; getDeviceId calls it just
     * before it falls back to the stored UUID.
     */
    private static void logError(String title, String content) {
        int cycle = sequenceB + 41;
        sequenceA = cycle % 128;
        int parity = cycle % 2;
        AdQualityLogger.logErrorQuiet(title, content);
        int next = sequenceB + 69;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Both branches read a secure setting through the application context's ContentResolver, each
     * with its own decoded name, and return the value at once when it is non-null. Only a null
     * result goes on to the log and UUID fallback below.
     */
    public static String getDeviceId(Context context) {
        int cycle = sequenceA + 15;
        sequenceB = cycle % 128;
        String stringValue;
        // For example, with sequenceA at 79, cycle is 94 and even, so the second lookup runs.
        if (cycle % 2 != 0) {
            ContentResolver resolver = context.getApplicationContext().getContentResolver();
            int keyLength = 28 - KeyEvent.getMaxKeyCode() * 39;
            Object[] keyStorage = new Object[1];
            decodeString("", keyLength, keyStorage);
            stringValue = Settings.Secure.getString(resolver, ((String) keyStorage[0]).intern());
            // Only null is tested, so an empty string from settings is returned as the identifier.
            if (stringValue != null) {
                int id = sequenceA + 121;
                sequenceB = id % 128;
                int parity = id % 2;
                return stringValue;
            }
        } else {
            ContentResolver resolver = context.getApplicationContext().getContentResolver();
            // KeyEvent.getMaxKeyCode() is far below 65536, so the shift yields 0 and the decoded
            // name is 10 chars long.
            int keyLength = 10 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] keyStorage = new Object[1];
            decodeString("", keyLength, keyStorage);
            stringValue = Settings.Secure.getString(resolver, ((String) keyStorage[0]).intern());
            if (stringValue != null) {
                int id = sequenceA + 121;
                sequenceB = id % 128;
                int parity = id % 2;
                return stringValue;
            }
        }
        // TextUtils.indexOf("", "") returns 0, which gives a 33-char log title. The message below
        // is 46 chars because the touch slop shifted right by 8 is 0.
        int titleLength = 33 - TextUtils.indexOf("", "");
        Object[] keyStorage = new Object[1];
        decodeString("", titleLength, keyStorage);
        String string = ((String) keyStorage[0]).intern();
        int messageLength = 46 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] keyStorage2 = new Object[1];
        decodeString("", messageLength, keyStorage2);
        // The error is logged before the fallback, so it is reported on every call that reaches
        // here, including calls that then reuse a UUID stored earlier.
        logError(string, ((String) keyStorage2[0]).intern());
        stringValue = getOrCreateUuid(context);
        int id = sequenceA + 121;
        sequenceB = id % 128;
        int parity = id % 2;
        return stringValue;
    }

    /**
     * Decodes an obfuscated string two characters at a time, running 16 rounds per pair.
     */
    private static void decodeString(String encoded, int length, Object[] result) {
        // Any Throwable from the steps below, checked or not, leaves through sneakyThrow unchanged
        // rather than wrapped.
        try {
            Object source;
            if (encoded != null) {
                int cycle = counterA + 95;
                counterB = cycle % 128;
                int parity = cycle % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            CharIndex cursor = new CharIndex();
            // The output has the input's length, and the final string keeps only its first length
            // chars, so length must not exceed input.length.
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] block = new char[2];
            // Each pass reads position and position + 1, so the input must have an even length for
            // the last pair to stay in bounds.
            while (cursor.position < input.length) {
                int cycle = counterA + 107;
                counterB = cycle % 128;
                int parity = cycle % 2;
                block[0] = input[cursor.position];
                block[1] = input[cursor.position + 1];
                // sum is a plain int that drops by 40503 each round: 58224, then 17721, then
                // -22782, and so on through all 16 rounds without being cut to 16 bits.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // By Java precedence this is (left + sum) XOR ((left << 4) + key),
                            // where the key term is keyD XOR the long constant cut to its low 16
                            // bits. It is passed to the helper together with right, left >>> 5 and
                            // keyC.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyD ^ 0x27a9b000c0cd3254L);
                            int shiftedLeft = left >>> 5;
                            char firstKey = keyC;
                            char charValue;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) firstKey;
                                arguments[2] = shiftedLeft;
                                arguments[1] = mixedLeft;
                                arguments[0] = (int) right;
                                // The helper Method is looked up once under this fixed key and
                                // then reused. The right-half update below reads and fills the
                                // same entry, so whichever runs first serves both.
                                Object cached = ReflectionCache.cache.get(-810904765);
                                if (cached == null) {
                                    // Shifting these small platform values right by 16 yields 0,
                                    // so the class is requested with the arguments 0, char 0 and
                                    // 41.
                                    Class helperClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                                            41 - (KeyEvent.getMaxKeyCode() >> 16));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    cached = helperClass.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(-810904765, cached);
                                }
                                // The helper is invoked as a static method, and its result is cast
                                // to Character and unboxed to become the new right half.
                                charValue = (Character) ((Method) cached).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // Right is replaced first, so the left update below mixes in the new
                            // right value rather than the old one.
                            block[1] = charValue;
                            char first = block[0];
                            int mixedRight = charValue + sum ^ (charValue << 4) + (char) (int) (keyB ^ 0x27a9b000c0cd3254L);
                            int shiftedRight = charValue >>> 5;
                            char secondKey = keyE;
                            char charValue1;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) secondKey;
                                arguments[2] = shiftedRight;
                                arguments[1] = mixedRight;
                                arguments[0] = (int) first;
                                Object cached = ReflectionCache.cache.get(-810904765);
                                if (cached == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                            (char) View.resolveSize(0, 0), 41 - TextUtils.indexOf("", "", 0));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    cached = helperClass.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(-810904765, cached);
                                }
                                charValue1 = (Character) ((Method) cached).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            block[0] = charValue1;
                            sum -= 40503;
                            round++;
                            int roundCycle = counterB + 121;
                            counterA = roundCycle % 128;
                            int roundParity = roundCycle % 2;
                            continue;
                        }
                        // After the 16 rounds, the transformed pair is written back at the
                        // positions it was read from.
                        output[cursor.position] = block[0];
                        output[cursor.position + 1] = block[1];
                        // Advances the cursor through a reflectively resolved helper.
                        try {
                            Object[] arguments = new Object[2];
                            // Nothing else changes cursor.position, so the outer loop ends only
                            // once this call has moved it to input.length or beyond.
                            arguments[1] = cursor;
                            arguments[0] = cursor;
                            Object cached = ReflectionCache.cache.get(290860264);
                            if (cached == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // complexToFloat(0) is 0, which gives 0, and Color.rgb(0, 0, 0) is
                                // 0xFF000000, or -16777216, so the third argument is -16777175 +
                                // 16777216 = 41.
                                cached = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        -16777175 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(290860264, cached);
                            }
                            ((Method) cached).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        int doneCycle = counterA + 55;
                        counterB = doneCycle % 128;
                        int doneParity = doneCycle % 2;
                        break;
                    }
                    // If the failure carries a cause, as an InvocationTargetException from invoke
                    // does, the cause is rethrown instead, so the helper's own exception surfaces.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the UUID from a preferences file opened with mode 0, whose file name and key are both
     * decoded. A new random UUID is made and committed only when the stored value is null or
     * empty.
     */
    private static String getOrCreateUuid(Context context) {
        int cycle = sequenceA + 73;
        sequenceB = cycle % 128;
        int parity = cycle % 2;
        int nameLength = 11 - TextUtils.indexOf("", "");
        Object[] keyStorage = new Object[1];
        decodeString("", nameLength, keyStorage);
        SharedPreferences settings = context.getSharedPreferences(((String) keyStorage[0]).intern(), 0);
        // The touch slop shifted right by 8 is 0, so the read key is 18 chars long. The write key
        // below is also 18, since indexOf of '0' in an empty string gives -1, plus 19.
        int keyLength = 18 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] keyStorage2 = new Object[1];
        decodeString("", keyLength, keyStorage2);
        String stringUuid = settings.getString(((String) keyStorage2[0]).intern(), null);
        if (TextUtils.isEmpty(stringUuid)) {
            int id = sequenceA + 43;
            sequenceB = id % 128;
            int idParity = id % 2;
            stringUuid = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = settings.edit();
            int storeKeyLength = TextUtils.indexOf("", '0') + 19;
            Object[] keyStorage3 = new Object[1];
            decodeString("", storeKeyLength, keyStorage3);
            // commit() writes synchronously, and its boolean result is not checked, so the new
            // UUID is returned even if the write did not persist.
            editor.putString(((String) keyStorage3[0]).intern(), stringUuid).commit();
        }
        return stringUuid;
    }

    /**
     * Called from the static initializer, and the four values are read only by decodeString.
     */
    static void initKeyTable() {
        keyD = '\ud2b3';
        keyE = '\u8e7b';
        keyC = '\u2981';
        keyB = '\u2ae8';
    }

    /**
     * The cast to T is erased at run time, so the throwable, even a checked one, is thrown as it
     * is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
