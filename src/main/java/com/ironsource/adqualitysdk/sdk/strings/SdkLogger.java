/*
 * Writes SDK error messages, prefixing each tag with a decoded string before passing it on.
 * logErrorLine and its alias log send the prefixed tag and the message to
 * AdQualityLogger.logErrorUnchecked. logError and its alias error go through logErrorDetails to
 * ErrorReporter.report with the throwable attached. Decoding depends on key constants that the
 * static initializer sets through initConstants before any method runs, and on four cached
 * reflective methods that step a CipherCursor once per character.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Handles logging of SDK-related messages.
 */

public final class SdkLogger {
    private static int counter = 1;
    private static int lastIndex = 0;
    private static int bitState;
    /**
     * keyInt, keyLong and keyChar are set only by initConstants and feed into every output char of
     * decryptString.
     */
    private static int keyInt;
    private static char keyChar;
    private static int bitSeed = 1;
    private static long keyLong;

    static {
        // Must run before any decryptString call, because the per-character XOR reads these
        // constants.
        initConstants();
        Color.red(0);
        SystemClock.elapsedRealtime();
        int i = counter + 33;
        lastIndex = i % 128;
        int i2 = i % 2;
    }

    public static void logErrorLine(String tag, String message) {
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        // Inside decryptString, the first argument is XORed into the first char of the packV array
        // and the fourth argument is added to the third char of the pack array.
        decryptString((char) (16725 - MotionEvent.axisFromString("")), "", "", Color.green(0), "", objArr);
        sb.append(((String) objArr[0]).intern());
        sb.append(tag);
        AdQualityLogger.logErrorUnchecked(sb.toString(), message);
        int i3 = lastIndex + 87;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        int i = counter + 31;
        lastIndex = i % 128;
        int i2 = i % 2;
        logErrorDetails(tag, message, throwable);
        int i3 = counter + 5;
        lastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /** Writes args {tag, message} at the level the key selects, as AdQualityLogger.dispatch does. */
    public static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        return AdQualityLogger.dispatch(args, key, negatedKey, identity);
    }

    /** Same as logError. */
    public static void error(String tag, String message, Throwable throwable) {
        logError(tag, message, throwable);
    }

    /** Same as logErrorLine. */
    public static void log(String tag, String message) {
        logErrorLine(tag, message);
    }

    /**
     * Uses a different decoded prefix from logErrorLine and the hex hash of the message as an
     * identifier, so equal messages share one identifier; a null message throws
     * NullPointerException at hashCode.
     */
    private static void logErrorDetails(String tag, String message, Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        decryptString((char) (View.resolveSize(0, 0) + 23542), "", "", Color.blue(0), "", objArr);
        sb.append(((String) objArr[0]).intern());
        sb.append(tag);
        ErrorReporter.report(sb.toString(), message, Integer.toHexString(message.hashCode()), throwable, null, false);
        int i = lastIndex + 89;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string into arr[0]; the mixing steps are looked up reflectively and cached.
    private static void decryptString(char packIV, String pack, String packK, int pack2, String packV, Object[] arr) {
        try {
            int i = bitSeed + 33;
            bitState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            // Each string parameter becomes its own char array: packV seeds keyArr, pack seeds
            // vArr, and packK is the input whose length sets the output length.
            char[] chars = (char[]) (packV != null ? packV.toCharArray() : packV);
            char[] kk = (char[]) (packK != null ? packK.toCharArray() : packK);
            char[] iv = (char[]) (pack != null ? pack.toCharArray() : pack);
            CipherCursor state = new CipherCursor();
            // keyArr and vArr are rewritten during the loop, so they start as copies of the parsed
            // arrays.
            char[] keyArr = new char[chars.length];
            char[] vArr = new char[iv.length];
            System.arraycopy(chars, 0, keyArr, 0, chars.length);
            System.arraycopy(iv, 0, vArr, 0, iv.length);
            // Only keyArr[0] and vArr[2] are adjusted by the numeric arguments, so vArr needs at
            // least three chars.
            keyArr[0] = (char) (keyArr[0] ^ packIV);
            vArr[2] = (char) (vArr[2] + pack2);
            char[] result = new char[kk.length];
            // Each pass fills result[state.index], and the body increments state.index at its end.
            for (state.index = 0; state.index < result.length; ) {
                int keyIdx;
                int vIdx;
                char charValue;
                try {
                    Object[] stateArgs = {state};
                    Object method = ReflectionCache.cache.get(-2099713118);
                    if (method == null) {
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        char pidChar = (char) (android.os.Process.myPid() >> 22);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(packedPositionType, pidChar,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41))
                                .getMethod("", Object.class);
                        ReflectionCache.cache.put(-2099713118, method);
                    }
                    // The first two cached methods read the cursor and return this step's two
                    // indexes: keyIdx into vArr and vIdx into both arrays.
                    keyIdx = (Integer) ((Method) method).invoke(null, stateArgs);
                    Object[] nextArgs = {state};
                    method = ReflectionCache.cache.get(-1888362205);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                (char) Color.green(0), 41 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("", Object.class);
                        ReflectionCache.cache.put(-1888362205, method);
                    }
                    vIdx = (Integer) ((Method) method).invoke(null, nextArgs);
                    // The key char at index modulo 4 is scaled by 32718 in int arithmetic; a key
                    // char of 2, for example, gives 65436.
                    int charMod = keyArr[state.index % 4] * 32718;
                    char ivChar = vArr[keyIdx];
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = (int) ivChar;
                    mixArgs[1] = charMod;
                    mixArgs[0] = state;
                    method = ReflectionCache.cache.get(1613970820);
                    if (method == null) {
                        int touchSlop = ViewConfiguration.getWindowTouchSlop() >> 8;
                        char metaChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class cls = (Class) ReflectionCache.loadClass(touchSlop, metaChar,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41);
                        method = cls.getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.cache.put(1613970820, method);
                    }
                    ((Method) method).invoke(null, mixArgs);
                    int countKey = keyArr[vIdx] * 32718;
                    char mixChar = vArr[keyIdx];
                    Object[] charArgs = new Object[2];
                    charArgs[1] = (int) mixChar;
                    charArgs[0] = countKey;
                    method = ReflectionCache.cache.get(2005388625);
                    if (method == null) {
                        int argb = Color.argb(0, 0, 0, 0);
                        char mirrorChar = (char) (48 - AndroidCharacter.getMirror('0'));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cls = (Class) ReflectionCache.loadClass(argb, mirrorChar,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40);
                        method = cls.getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(2005388625, method);
                    }
                    // The fourth method turns the scaled key char at vIdx and the vArr char at
                    // keyIdx into the replacement char.
                    charValue = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Both arrays are updated at vIdx before the output char is computed, so the XOR
                // uses the newly written key char.
                vArr[vIdx] = charValue;
                keyArr[vIdx] = state.value;
                // The output char is the input char XORed with the updated key char and three
                // terms derived from the initConstants values, then narrowed to 16 bits.
                result[state.index] = (char) (int) (kk[state.index] ^ keyArr[vIdx] ^ (keyLong ^ 0xed67e16f54af2f8L)
                        ^ (int) (keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
                state.index++;
            }
            String str = new String(result);
            int i2 = bitSeed + 69;
            bitState = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            // The string is handed back through arr[0], and every caller interns it.
            arr[0] = str;
        } catch (Throwable t) {
            // Failures from any reflective step, including the unwrapped causes, reach the caller
            // unchecked.
            throw sneakyThrow(t);
        }
    }

    /**
     * Called from the static initializer; calling it again sets the same values.
     */
    static void initConstants() {
        keyInt = -179637512;
        keyLong = 1679689321634027469L;
        keyChar = '\uf2f8';
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
