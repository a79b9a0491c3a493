/*
 * Holds three settings read once from a JSONObject: two flags and a text value that is passed
 * through UrlCodec.decode before it is stored. The JSON keys are not literals. The constructor
 * builds each one with decodeValue, which slices the static character table, maps each character
 * through a method fetched by reflection and cached in ReflectionCache, and then may mix, rotate,
 * reverse and shift the characters. The static initializer fills the table before any constructor
 * can run. The getters return the stored fields and update the static seed and state values as
 * they go.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONObject;

public final class JsonSettings {

    /**
     * Set only in the constructor, from the URL-decoded string found under the third key.
     */
    private String label;
    /**
     * Shared source table that decodeValue slices by offset and length; initChars assigns it
     * during static initialization.
     */
    private static char[] encodedChars;
    /**
     * Written only by decodeValue's rotation and shift branches, as counter plus a constant,
     * modulo 128.
     */
    private static int index = 1;
    private boolean enabled;
    private static int counter = 0;
    private boolean verbose;
    /**
     * Along with state, updated alternately by the static initializer and the getters, so each
     * value stays in 0..127.
     */
    private static int seed;
    private static int state = 1;

    static {
        // Must run first, because decodeValue reads encodedChars and every constructor calls
        // decodeValue.
        initChars();
        // With seed at its default 0, next is 37, so state becomes 37.
        int next = seed + 37;
        state = next % 128;
        if (next % 2 == 0) {
            int crash = 10 / 0;
        }
    }

    /**
     * Each key comes back through a one-slot array and is interned before lookup; optBoolean
     * yields false and optString yields an empty string when a key is missing.
     */
    public JsonSettings(JSONObject settingsJson) {
        Object[] enabledKey = new Object[1];
        decodeValue("", false, new int[]{}, enabledKey);
        enabled = settingsJson.optBoolean(((String) enabledKey[0]).intern());
        Object[] verboseKey = new Object[1];
        decodeValue("", true, new int[]{}, verboseKey);
        verbose = settingsJson.optBoolean(((String) verboseKey[0]).intern());
        Object[] labelKey = new Object[1];
        decodeValue("", false, new int[]{}, labelKey);
        // The raw string is URL-decoded before it is kept, so getLabel returns the decoded form.
        label = UrlCodec.decode(settingsJson.optString(((String) labelKey[0]).intern()));
    }

    /**
     * Sets seed to (state + 83) % 128; for example state 37 gives next 120, so seed is 120, the
     * value is even and enabled is returned.
     */
    public final boolean getEnabled() {
        int next = state + 83;
        seed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * Updates state twice from one snapshot of seed; for example seed 120 gives state 65 and then
     * (120 + 19) % 128 = 11, and 139 is odd, so the captured verbose value is returned.
     */
    public final boolean getVerbose() {
        int current = seed;
        int next = current + 73;
        state = next % 128;
        boolean result;
        if (next % 2 == 0) {
            result = verbose;
            int crash = 81 / 0;
        } else {
            result = verbose;
        }
        current += 19;
        state = current % 128;
        if (current % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Chains the counters: seed = (state + 69) % 128 and then state = (seed + 81) % 128; from
     * state 11 this gives seed 80 and then state 33, and the label value is returned unchanged.
     */
    public final String getLabel() {
        int next = state + 69;
        int current = seed = next % 128;
        int parity = next % 2;
        String result = label;
        int following = current + 81;
        state = following % 128;
        int followingParity = following % 2;
        return result;
    }

    // Decodes a string from the shared character table; the result is written to result[0].
    private static void decodeValue(String value, boolean reverse, int[] params, Object[] result) {
        // Every throwable, checked or not, leaves through rethrow, so callers need no throws
        // clause.
        try {
            // A null value leaves bytes null, which skips the per-position mixing step below.
            byte[] bytes = (byte[]) (value != null ? value.getBytes("") : value);
            ArrayDecodeState arrayDecodeState = new ArrayDecodeState();
            // Layout of params: offset into the table, output length, per-character shift, and
            // left rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            // Any reflective failure breaks out of this block with failure set; the code after the
            // block then throws the failure's cause if it has one, or the failure itself.
            decoding: {
                if (chars != null) {
                    int tableLength = chars.length;
                    char[] mapped = new char[tableLength];
                    // The mapped copy is built into a new array, so the shared table is not
                    // overwritten.
                    for (int position = 0; position < tableLength; position++) {
                        char source = chars[position];
                        char converted;
                        try {
                            Object[] args = {(int) source};
                            // Each reflected Method is looked up by a fixed integer key and stored
                            // on a miss, so later calls reuse it.
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        41 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[position] = converted;
                    }
                    chars = mapped;
                }
                // Takes length characters starting at offset from the mapped table.
                char[] decoded = new char[length];
                System.arraycopy(chars, offset, decoded, 0, length);
                if (bytes != null) {
                    char[] mixed = new char[length];
                    arrayDecodeState.pos = 0;
                    char previous = '\0';
                    while (arrayDecodeState.pos < length) {
                        // The byte at each position picks one of two reflected two-int methods;
                        // both receive the current character and the previous output character, so
                        // each output depends on the output before it.
                        if (bytes[arrayDecodeState.pos] == 1) {
                            int position = arrayDecodeState.pos;
                            char current = decoded[arrayDecodeState.pos];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            TextUtils.getTrimmedLength("") + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = loaded.getMethod("", types);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mixed[position] = converted;
                        } else {
                            int position = arrayDecodeState.pos;
                            char current = decoded[arrayDecodeState.pos];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = loaded.getMethod("", types);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mixed[position] = converted;
                        }
                        // The loop body never increments pos itself; the reflected call that
                        // receives arrayDecodeState is what advances it.
                        previous = mixed[arrayDecodeState.pos];
                        try {
                            Object[] args = new Object[2];
                            args[1] = arrayDecodeState;
                            args[0] = arrayDecodeState;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                        41 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    decoded = mixed;
                }
                // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab",
                // since copy[0..1] moves to the end and copy[2..4] moves to the front.
                if (rotation > 0) {
                    int next = counter + 5;
                    index = next % 128;
                    int parity = next % 2;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, decoded, remaining, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, remaining);
                }
                // Reversal happens after rotation, so the order of these steps decides the final
                // string.
                if (reverse) {
                    char[] reversed = new char[length];
                    arrayDecodeState.pos = 0;
                    while (arrayDecodeState.pos < length) {
                        reversed[arrayDecodeState.pos] = decoded[length - arrayDecodeState.pos - 1];
                        arrayDecodeState.pos++;
                    }
                    decoded = reversed;
                }
                // Subtracts params[2] from each character; with shift 3, 'd' (100) becomes 'a'
                // (97).
                if (shift > 0) {
                    int next = counter + 35;
                    index = next % 128;
                    int parity = next % 2;
                    arrayDecodeState.pos = 0;
                    while (arrayDecodeState.pos < length) {
                        decoded[arrayDecodeState.pos] = (char) (decoded[arrayDecodeState.pos] - params[2]);
                        arrayDecodeState.pos++;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is unwrapped and thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer before any decoding takes place.
     */
    static void initChars() {
        encodedChars = new char[]{};
    }

    /**
     * Because T is erased, the cast does not wrap the throwable, so it is thrown as is; the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
