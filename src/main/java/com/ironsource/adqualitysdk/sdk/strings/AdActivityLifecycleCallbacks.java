/*
 * Reports Android activity lifecycle callbacks as named events. Most callbacks first ask
 * BridgeRequest.isListedActivity whether the activity is in the stored list. Each then derives an
 * event name with one of two static string decoders and passes the name, the activity and, where
 * the callback has one, the Bundle to reportActivityEvent or reportActivityStateEvent. Both wrap
 * their arguments in a list and call dispatchEvent, which sends a prefixed name to
 * BridgeRequest.fire and then queues a DeferredTask on Scheduler. The decoders look up helper
 * methods by reflection once and keep them in ReflectionCache.cache. The static counters
 * stateIndex and stateIndexAlt are shared by every instance, and their parity picks between
 * alternative branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lifecycle callback bound to one BridgeRequest and one list of activities. All fields except
 * request and trackedActivities are static, so every instance reads and writes the same counters
 * and constants.
 */
final class AdActivityLifecycleCallbacks extends BaseActivityCallbacks {
    /**
     * decodeStep and decodeStepMirror are updated in turn by both decoders, each set to the other
     * plus a constant, modulo 128, so both stay in 0..127.
     */
    private static int decodeStep;
    private static int decodeStepMirror = 1;
    /**
     * Each lifecycle method sets one of these counters to the other plus a constant, modulo 128;
     * parity then picks a branch. Example: with stateIndexAlt 0, onActivityStarted sets stateIndex
     * to 125, which is odd.
     */
    static int stateIndex = 1;
    static int stateIndexAlt;
    /**
     * When flag is false, flag2 decides whether decodeString reads its char input; if both are
     * false it reads the int codes.
     */
    private static boolean flag2 = true;
    /**
     * Lookup table for decodeString; each entry is passed through a reflective helper into a fresh
     * array, so this array keeps its own values.
     */
    private static char[] charTable = {};
    /**
     * While true, decodeString takes its byte branch and returns before flag2 is consulted.
     */
    private static boolean flag = true;
    /**
     * Turned into shiftValue by a reflective helper; decodeString subtracts shiftValue from every
     * output char.
     */
    private static int keyOffset = 881237764;
    /**
     * These three constants are each XORed with the same 64-bit mask in decryptString and mixed
     * into every output char.
     */
    private static int cipherKeyInt = -179637512;
    private static long cipherKeyLong = -6926466254108001595L;
    private static char cipherKeyChar = '\uf2f8';
    /**
     * Passed to BridgeRequest.fire by forwardEvent.
     */
    private BridgeRequest request;
    /**
     * Passed to BridgeRequest.isListedActivity to decide whether an activity's events are
     * reported.
     */
    private List trackedActivities;

    // Picks one of the two destroy handlers from a bitwise checksum of the three numbers.
    public static Object handleDestroyEvent(Object[] args, int key, int delta, int token) {
        int notKey = ~key;
        int mask = ~(~token | notKey);
        // The checksum is a linear mix of bitwise terms. Evaluated bit by bit it reduces to key +
        // delta, modulo 2^32, and token cancels out. Example: onActivityDestroyed passes
        // 1555556444 and -1555556444, sum 0, so this branch runs; onActivityPreDestroyed passes
        // 878022154 and -878022153, sum 1, so the else branch runs.
        if (key * -337 + delta * 339 + (~(~delta | key) | mask | ~(key | token)) * -338 + ~(notKey | delta) * 338
                + (~(key | delta | token) | mask) * 338 != 1) {
            // args must hold the callbacks instance and then the Activity, or these casts throw
            // ClassCastException.
            AdActivityLifecycleCallbacks callbacks = (AdActivityLifecycleCallbacks) args[0];
            Activity activity = (Activity) args[1];
            int counter = stateIndexAlt + 47;
            stateIndex = counter % 128;
            int parity = counter % 2;
            BridgeRequest request = callbacks.request;
            // This branch reports only listed activities, while the else branch reports every
            // activity it is given.
            if (BridgeRequest.isListedActivity(activity, callbacks.trackedActivities)) {
                // TextUtils.indexOf("", '0') is -1, so seed is 34615; indexOf("", "") is 0, so
                // shift is 706267373.
                char seed = (char) (TextUtils.indexOf("", '0') + 34616);
                int shift = 706267373 - TextUtils.indexOf("", "");
                Object[] objs = new Object[1];
                decryptString(seed, "",
                        "",
                        shift, "", objs);
                // Interning makes equal event names share one String instance before they go to
                // reportActivityEvent.
                callbacks.reportActivityEvent(((String) objs[0]).intern(), activity);
                int next = stateIndexAlt + 67;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    int quotient = 2 / 3;
                }
            }
        } else {
            AdActivityLifecycleCallbacks callbacks = (AdActivityLifecycleCallbacks) args[0];
            Activity activity = (Activity) args[1];
            // Parity of stateIndex + 123 picks the decoder offset; both branches decode the same
            // input and report the result.
            int counter = stateIndex + 123;
            stateIndexAlt = counter % 128;
            Object decoded;
            if (counter % 2 != 0) {
                // With measure spec 0 (UNSPECIFIED), resolveSize returns the size unchanged, so
                // this offset is 62 % 1 = 0 and the other branch's is 127.
                int offset = 62 % View.resolveSize(1, 0);
                Object[] objs = new Object[1];
                decodeString(null, null, offset,
                        "",
                        objs);
                decoded = objs[0];
            } else {
                int offset = View.resolveSize(0, 0) + 127;
                Object[] objs = new Object[1];
                decodeString(null, null, offset,
                        "",
                        objs);
                decoded = objs[0];
            }
            callbacks.reportActivityEvent(((String) decoded).intern(), activity);
        }
        return null;
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(char seed, String tableText, String dataText, int shift, String keyText, Object[] out) {
        try {
            Object keySource;
            // A null keyText stays null and fails at keyChars.length below; the outer catch
            // rethrows that NullPointerException.
            if (keyText != null) {
                int step = decodeStep + 7;
                decodeStepMirror = step % 128;
                if (step % 2 == 0) {
                    keyText.toCharArray();
                    throw null;
                }
                keySource = keyText.toCharArray();
            } else {
                keySource = keyText;
            }
            // Key, data and table must all be non-null, since their lengths are read unguarded.
            char[] keyChars = (char[]) keySource;
            char[] dataChars = (char[]) (dataText != null ? dataText.toCharArray() : dataText);
            char[] tableChars = (char[]) (tableText != null ? tableText.toCharArray() : tableText);
            // CipherState carries index and current between this loop and the reflective helpers,
            // which receive it as an argument.
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            // The key and table are copied because both are rewritten per character below.
            // keyCopy[0] must exist, and tableCopy must hold at least three chars for index 2.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            // The cast keeps only the low 16 bits of shift, and the addition wraps modulo 65536.
            // Example: 706267373 adds 51437.
            tableCopy[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // The counter update only changes shared state; the parity it computes picks nothing
            // here.
            int step = decodeStepMirror + 41;
            decodeStep = step % 128;
            int parity = step % 2;
            // Each pass writes result[state.index] and then increments the index. The labeled
            // block is left only by a break on failure, which falls through to the rethrow below.
            while (state.index < dataLength) {
                Throwable failure;
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // Each helper is looked up once under its int id and reused from the cache
                        // on later calls. The loadClass arguments come from platform calls.
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            int alpha = Color.alpha(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(alpha,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 41)).getMethod("", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        // firstIndex and secondIndex come from helpers given only the state, and
                        // must lie inside tableCopy and keyCopy.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.cache.get(-1888362205);
                        if (secondMethod == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            secondMethod = ((Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 41)).getMethod("", Object.class);
                            ReflectionCache.cache.put(-1888362205, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The key slot cycles through keyCopy[0..3] by index % 4, so the key needs
                    // four chars once the data reaches four.
                    int keyProduct = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    41 - TextUtils.getTrimmedLength(""));
                            Class[] paramTypes = new Class[3];
                            paramTypes[0] = Object.class;
                            paramTypes[2] = paramTypes[1] = int.class;
                            method = loaded.getMethod("", paramTypes);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int mixProduct = keyCopy[secondIndex] * 32718;
                    char mixChar = tableCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixChar;
                        args[0] = mixProduct;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                            char classChar = (char) Color.argb(0, 0, 0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class loaded = (Class) ReflectionCache.loadClass(classSeed, classChar,
                                    42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            method = loaded.getMethod("", paramTypes);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Writing the mixed char into the table and state.current into the key changes
                    // what later positions read. Each output char therefore depends on every
                    // earlier one, and the data must be processed in order.
                    tableCopy[secondIndex] = mixed;
                    keyCopy[secondIndex] = state.current;
                    int position = state.index;
                    char dataChar = dataChars[state.index];
                    // Only keyCopy[secondIndex] and dataChar vary per position. The three field
                    // terms are the same every time, and the final char cast keeps the low 16
                    // bits.
                    result[position] = (char) (int) (keyCopy[secondIndex] ^ dataChar ^ (cipherKeyLong ^ 0xed67e16f54af2f8L)
                            ^ (int) (cipherKeyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (cipherKeyChar ^ 0xed67e16f54af2f8L));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown to surface the original. A throwable with no cause, such as a
                // failed lookup, is rethrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result goes into out[0] because the method returns void; callers read objs[0].
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked reflective exceptions leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0] through the shared character table.
    private static void decodeString(int[] codes, String text, int offset, String byteText, Object[] out) {
        try {
            Object rawBytes = byteText;
            int step = decodeStep + 119;
            decodeStepMirror = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // getBytes takes a charset name, and an UnsupportedEncodingException is caught by the
            // outer catch. A null text stays null, which only the flag2 branch would dereference.
            byte[] bytes = (byte[]) (byteText != null ? byteText.getBytes("") : rawBytes);
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            DecodeCursor cursor = new DecodeCursor();
            char[] table = AdActivityLifecycleCallbacks.charTable;
            Throwable failure;
            failed: {
                // Each table entry is mapped through a helper into a new array, so the lookups
                // below use the mapped values.
                if (table != null) {
                    int next = decodeStepMirror + 27;
                    decodeStep = next % 128;
                    int parity = next % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int position = 0; position < length; position++) {
                        char original = table[position];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.cache.get(-881218600);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        android.os.Process.getGidForName("") + 42)).getMethod("", int.class);
                                ReflectionCache.cache.put(-881218600, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        mapped[position] = converted;
                    }
                    table = mapped;
                }
                // shiftValue is computed once per call and subtracted from every decoded char.
                int key = keyOffset;
                int shiftValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.cache.get(-881129227);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                                (char) (MotionEvent.axisFromString("") + 1), 40 - android.os.Process.getGidForName("")))
                                .getMethod("", int.class);
                        ReflectionCache.cache.put(-881129227, method);
                    }
                    shiftValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // The bytes are read last to first: output i uses bytes[length-1-i] + offset as
                // the table index. Java bytes are signed, so an offset of 128 maps -128..127 onto
                // 0..255. Example: with 3 bytes and offset 127, decoded[0] is table[bytes[2] +
                // 127] - shiftValue.
                if (flag) {
                    int next = decodeStep + 13;
                    decodeStepMirror = next % 128;
                    int parity = next % 2;
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    // The loop ends only once the helper invoked with the cursor has moved
                    // cursor.index to cursor.length; nothing else here changes the index.
                    while (cursor.index < cursor.length) {
                        int loopStep = decodeStep + 35;
                        decodeStepMirror = loopStep % 128;
                        int loopParity = loopStep % 2;
                        decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - shiftValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(-914506731);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        41 - View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Same reversed lookup over the char input, with the offset subtracted instead of
                // added.
                if (flag2) {
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - shiftValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(-914506731);
                            if (method == null) {
                                int classSeed = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                char classChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classSeed, classChar,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The int codes must be non-null on this path, since their length is read
                // unguarded.
                cursor.length = codes.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                int next = decodeStepMirror + 117;
                decodeStep = next % 128;
                int parity = next % 2;
                while (cursor.index < cursor.length) {
                    int loopStep = decodeStepMirror + 125;
                    decodeStep = loopStep % 128;
                    int nextIndex;
                    if (loopStep % 2 != 0) {
                        decoded[cursor.index] = (char) (table[codes[cursor.length * cursor.index] / offset] - shiftValue);
                        nextIndex = cursor.index - 1;
                    } else {
                        decoded[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - shiftValue);
                        nextIndex = cursor.index + 1;
                    }
                    cursor.index = nextIndex;
                }
                out[0] = new String(decoded);
                return;
            }
            // Unwraps the InvocationTargetException cause as in decryptString.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the BridgeRequest used by forwardEvent and the list that isListedActivity checks.
     */
    AdActivityLifecycleCallbacks(BridgeRequest bridgeRequest, List list) {
        this.request = bridgeRequest;
        this.trackedActivities = list;
    }

    /**
     * The boolean passed on comes from parity. Example: with stateIndex 0, the counter is 93, so
     * stateIndexAlt becomes 93 and true is forwarded.
     */
    static void forwardEvent(AdActivityLifecycleCallbacks callbacks, String event, List list) {
        int counter = stateIndex + 93;
        stateIndexAlt = counter % 128;
        callbacks.forwardEvent(event, counter % 2 != 0, list);
    }

    @Override
    public final void onActivityPreCreated(Activity activity) {
        // Reports every activity, with no isListedActivity check; only the decoder offset depends
        // on parity.
        int counter = stateIndex + 37;
        stateIndexAlt = counter % 128;
        Object decoded;
        if (counter % 2 != 0) {
            int offset = ExpandableListView.getPackedPositionChild(0L) * 11464;
            Object[] objs = new Object[1];
            decodeString(null, null, offset,
                    "",
                    objs);
            decoded = objs[0];
        } else {
            int offset = ExpandableListView.getPackedPositionChild(0L) + 128;
            Object[] objs = new Object[1];
            decodeString(null, null, offset,
                    "",
                    objs);
            decoded = objs[0];
        }
        reportActivityEvent(((String) decoded).intern(), activity);
        int next = stateIndexAlt + 113;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int quotient = 44 / 0;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int counter = stateIndex + 71;
        stateIndexAlt = counter % 128;
        int parity = counter % 2;
        // Reports the listed activity together with its Bundle, which may be null and still goes
        // into the list.
        if (BridgeRequest.isListedActivity(activity, trackedActivities)) {
            int next = stateIndexAlt + 91;
            stateIndex = next % 128;
            Object decoded;
            if (next % 2 == 0) {
                // combineMeasuredStates(1, 0) is 1, so this seed is 21498 >> 1 = 10749; the other
                // branch's is 20015.
                char seed = (char) (21498 >> View.combineMeasuredStates(1, 0));
                int shift = 1508874511 - View.MeasureSpec.makeMeasureSpec(0, 1);
                Object[] objs = new Object[1];
                decryptString(seed, "",
                        "",
                        shift, "", objs);
                decoded = objs[0];
            } else {
                char seed = (char) (View.combineMeasuredStates(0, 0) + 20015);
                int shift = 1508874511 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] objs = new Object[1];
                decryptString(seed, "",
                        "",
                        shift, "", objs);
                decoded = objs[0];
            }
            reportActivityStateEvent(((String) decoded).intern(), activity, bundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int counter = stateIndexAlt + 125;
        stateIndex = counter % 128;
        int parity = counter % 2;
        if (BridgeRequest.isListedActivity(activity, trackedActivities)) {
            int next = stateIndex + 41;
            stateIndexAlt = next % 128;
            int nextParity = next % 2;
            // Only the sign of the zoom timeout enters the offsets, as -1, 0 or 1, giving 3826 or
            // 128 minus that sign.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object decoded;
            if (nextParity != 0) {
                Object[] objs = new Object[1];
                decodeString(null, null, 3826 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        "",
                        objs);
                decoded = objs[0];
            } else {
                Object[] objs = new Object[1];
                decodeString(null, null, 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        "",
                        objs);
                decoded = objs[0];
            }
            reportActivityEvent(((String) decoded).intern(), activity);
            int after = stateIndexAlt + 49;
            stateIndex = after % 128;
            int afterParity = after % 2;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int counter = stateIndexAlt + 81;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            BridgeRequest.isListedActivity(activity, trackedActivities);
            ((Object) null).hashCode();
            throw null;
        }
        // Listed activities are reported on resume; the counters advance whether or not one is
        // reported.
        if (BridgeRequest.isListedActivity(activity, trackedActivities)) {
            int next = stateIndexAlt + 51;
            stateIndex = next % 128;
            int parity = next % 2;
            char seed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 50340);
            int shift = 1868285059 - ExpandableListView.getPackedPositionType(0L);
            Object[] objs = new Object[1];
            decryptString(seed, "",
                    "",
                    shift, "", objs);
            reportActivityEvent(((String) objs[0]).intern(), activity);
        }
        int after = stateIndexAlt + 121;
        stateIndex = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int counter = stateIndexAlt + 15;
        stateIndex = counter % 128;
        int parity = counter % 2;
        // The decoder offset is View.resolveSize(0, 0) + 127, which is 127.
        if (BridgeRequest.isListedActivity(activity, trackedActivities)) {
            int next = stateIndexAlt + 53;
            stateIndex = next % 128;
            int nextParity = next % 2;
            int offset = View.resolveSize(0, 0) + 127;
            Object[] objs = new Object[1];
            decodeString(null, null, offset,
                    "",
                    objs);
            reportActivityEvent(((String) objs[0]).intern(), activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int counter = stateIndexAlt + 31;
        stateIndex = counter % 128;
        int parity = counter % 2;
        if (!!BridgeRequest.isListedActivity(activity, trackedActivities)) {
            int next = stateIndex + 9;
            stateIndexAlt = next % 128;
            int nextParity = next % 2;
            // Thread priorities range from -20 to 19, so priority + 20 is 0..39 and >> 6 gives 0;
            // the seed is 14545. complexToFraction(0, 0, 0) is 0, so its sign adds nothing and the
            // shift is 1962780018.
            char seed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 14545);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int shift = 1962780018 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] objs = new Object[1];
            decryptString(seed, "",
                    "",
                    shift, "", objs);
            reportActivityEvent(((String) objs[0]).intern(), activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Only listed activities are reported, with their Bundle; the counter update after the if
        // runs either way.
        if (BridgeRequest.isListedActivity(activity, trackedActivities)) {
            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
            Object[] objs = new Object[1];
            decodeString(null, null, offset,
                    "",
                    objs);
            reportActivityStateEvent(((String) objs[0]).intern(), activity, bundle);
            int next = stateIndex + 3;
            stateIndexAlt = next % 128;
            int parity = next % 2;
        }
        int counter = stateIndexAlt + 65;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Wraps the activity in an immutable single-element list before dispatch.
     */
    private void reportActivityEvent(String str, Activity activity) {
        int counter = stateIndex + 97;
        stateIndexAlt = counter % 128;
        int parity = counter % 2;
        dispatchEvent(str, Collections.singletonList(activity));
        int next = stateIndex + 125;
        stateIndexAlt = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Arrays.asList gives a fixed-size list of activity and bundle and accepts a null bundle.
     */
    private void reportActivityStateEvent(String str, Activity activity, Bundle bundle) {
        int counter = stateIndex + 105;
        stateIndexAlt = counter % 128;
        int parity = counter % 2;
        dispatchEvent(str, Arrays.asList(new Object[]{activity, bundle}));
        int next = stateIndex + 25;
        stateIndexAlt = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Forwards synchronously first, then submits a DeferredTask built from this, the name and the
     * same list, so both steps see one list instance.
     */
    private void dispatchEvent(String str, List<Object> list) {
        forwardEvent(str, true, list);
        Scheduler.submit(new DeferredTask(this, str, list));
        int counter = stateIndex + 55;
        stateIndexAlt = counter % 128;
        if (counter % 2 != 0) {
            int quotient = 96 / 0;
        }
    }

    /**
     * Builds the fired name as a decoded prefix followed by str, then passes z and false with the
     * list to BridgeRequest.fire.
     */
    final void forwardEvent(String str, boolean z, List<Object> list) {
        BridgeRequest bridgeRequest = request;
        StringBuilder builder = new StringBuilder();
        // AndroidCharacter.getMirror('0') returns '0' (48), so seed is 26221. By the priority
        // range above, shift is 0.
        char seed = (char) (AndroidCharacter.getMirror('0') + 26173);
        int shift = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] objs = new Object[1];
        decryptString(seed, "",
                "",
                shift, "", objs);
        BridgeRequest.fire(bridgeRequest, builder.append(((String) objs[0]).intern()).append(str).toString(), z, false, list);
        int counter = stateIndex + 33;
        stateIndexAlt = counter % 128;
        if (counter % 2 != 0) {
            int quotient = 54 / 0;
        }
    }

    /**
     * The token comes from a reflective call on this, made before handleDestroyEvent runs. A
     * failure there, or a null result being unboxed, is rethrown; the token's value does not
     * affect the branch.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            handleDestroyEvent(new Object[]{this, activity}, 1555556444, -1555556444,
                    (Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Its key and delta sum to 1, so handleDestroyEvent reports without checking the activity
     * list.
     */
    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        try {
            handleDestroyEvent(new Object[]{this, activity}, 878022154, -878022153,
                    (Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets the throwable leave unchanged as any type. The method
        // never returns, and callers write throw sneakyThrow(...) so the compiler sees a throw.
        throw (T) thrown;
    }
}
