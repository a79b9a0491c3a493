/*
 * Holds twelve device and session string attributes and lets a caller read or write them by
 * command name through execute, or export them all as JSON. execute first switches on the
 * command's hash code, then confirms the match with equals against a string rebuilt at runtime by
 * decodeChars or decodeBytes, and a second switch runs the chosen accessor. Some accessors are
 * reached through the static dispatch method, which picks a branch from the sum of two integer
 * arguments. Every accessor rolls the shared static counters stepState and stepIndex modulo 128,
 * and the two decoders roll opCounterA and opCounterB the same way. The static initializers must
 * run before any decode, because initTables supplies the keys and byte table that the decoders
 * read.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ConfigDispatcher so that callers reach these fields through execute by command name.
 * Extends ReflectArgs, whose getArg pulls typed values out of the argument list that execute
 * receives.
 */
public class ReflectiveDispatcher extends ReflectArgs implements ConfigDispatcher {
    /**
     * opCounterA and opCounterB are changed only by decodeChars and decodeBytes. Each update adds
     * a constant to one counter, reduces the sum modulo 128 and stores it in the other counter.
     * The parity of the sum picks which branch of a step runs.
     */
    private static int opCounterA;
    private static int opCounterB = 1;
    /**
     * keyC, keyD and keyA are the integer keys read by decodeBytes. initTables sets all three
     * during class initialization.
     */
    private static int keyC;
    private static int keyD;
    private static int keyA;
    /**
     * stepState and stepIndex are rolled by every accessor and by dispatch. They start at 0 and 1
     * and only ever grow by positive constants before % 128, so both stay within 0..127 and never
     * overflow.
     */
    private static int stepState;
    /**
     * byteTable is the byte source that decodeBytes walks while building a string. initTables
     * assigns it.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    /**
     * intKey is passed, together with each provisional character, to the per-character mapping
     * method in decodeChars.
     */
    private static int intKey;
    private static int stepIndex = 1;
    /**
     * The twelve attribute values. Each one is written and read through an action of execute, and
     * toJson writes all of them into one object. Any of them may be null, because the setters
     * store whatever String they receive.
     */
    private String deviceId;
    private String sessionId;
    private String appVersion;
    private String country;
    private String connectionType;
    private String locale;
    private String language;
    private String osVersion;
    private String carrier;
    private String timezone;
    private String manufacturer;
    private String model;

    static {
        // Static initializers run in textual order, so this block assigns the keys and byteTable
        // before the second block and before any decode call.
        initTables();
    }

    static {
        KeyEvent.getDeadChar(0, 0);
        Color.green(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.getDefaultSize(0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        View.resolveSize(0, 0);
        Color.blue(0);
        ViewConfiguration.getEdgeSlop();
        Color.rgb(0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", '0');
        Color.green(0);
        Color.red(0);
        View.resolveSize(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getLongPressTimeout();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionForGroup(0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getWindowTouchSlop();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.myTid();
        TypedValue.complexToFloat(0);
        Color.alpha(0);
        TextUtils.getOffsetBefore("", 0);
        View.combineMeasuredStates(0, 0);
        PointF.length(0.0F, 0.0F);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getMinimumFlingVelocity();
        TypedValue.complexToFloat(0);
        android.os.Process.myTid();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollDefaultDelay();
        KeyEvent.getModifierMetaStateMask();
        TextUtils.indexOf("", '0', 0, 0);
        KeyEvent.keyCodeFromString("");
        KeyEvent.getDeadChar(0, 0);
        TextUtils.indexOf("", "");
        Color.blue(0);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        View.resolveSize(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        MotionEvent.axisFromString("");
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getTouchSlop();
        TextUtils.indexOf("", "");
        View.resolveSizeAndState(0, 0, 0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.getTrimmedLength("");
        SystemClock.uptimeMillis();
        View.resolveSize(0, 0);
        android.os.Process.getGidForName("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        View.resolveSize(0, 0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.getOffsetAfter("", 0);
        View.MeasureSpec.getSize(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", "", 0, 0);
        MotionEvent.axisFromString("");
        AudioTrack.getMinVolume();
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", "", 0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.myPid();
        View.resolveSizeAndState(0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        Color.red(0);
        ViewConfiguration.getJumpTapTimeout();
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", "", 0);
        AudioTrack.getMinVolume();
        android.os.Process.getElapsedCpuTime();
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.combineMeasuredStates(0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.resolveSizeAndState(0, 0, 0);
        AndroidCharacter.getMirror('0');
        android.os.Process.getThreadPriority(0);
        ExpandableListView.getPackedPositionType(0L);
        Color.red(0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getLongPressTimeout();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getScrollBarSize();
        SystemClock.currentThreadTimeMillis();
        // When the class is loaded stepState is still its default 0, so stepIndex becomes (0 + 53)
        // % 128 = 53. This replaces the initializer value 1, because field initializers run before
        // this block.
        int seed = stepState + 53;
        stepIndex = seed % 128;
        int parity = seed % 2;
    }

    /**
     * Routes an accessor call by the value of first + second. A value of 1 reads deviceId from
     * args[0], 2 sets carrier, 3 sets model and 4 sets timezone; any other value, 0 included, sets
     * osVersion. args[0] must be the target instance, and the setters read the new value from
     * args[1]. Example: execute passes 1597343790 and -1597343789, whose sum 1 selects the
     * deviceId read.
     */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int notFirst = ~first;
        int mask = ~(first | ~second);
        // Mixed boolean-arithmetic expression; it evaluates to first + second, salt has no effect.
        int op = first * -520 + second * 522 + ~(notFirst | second | salt) * 521 + mask * -1042
                + (mask | ~(second | (~salt | notFirst))) * 521;
        // Holds either the read field value or the null returned by a setter branch.
        Object result;
        switch (op) {
            case 1: {
                // Reads deviceId directly from the cast instance. The counters move as stepIndex =
                // (stepState + 9) % 128, then stepState = (stepIndex + 91) % 128. Example:
                // stepState 53 gives stepIndex 62, then stepState 153 % 128 = 25.
                ReflectiveDispatcher target = (ReflectiveDispatcher) args[0];
                int next = stepState + 9;
                int current = stepIndex = next % 128;
                int parity = next % 2;
                result = target.deviceId;
                int after = current + 91;
                stepState = after % 128;
                int afterParity = after % 2;
                break;
            }
            case 2: {
                // The three setter helpers each return null, so dispatch yields null for cases 2,
                // 3 and 4 and for the default branch.
                result = setCarrier(args);
                break;
            }
            case 3: {
                result = setModel(args);
                break;
            }
            case 4: {
                result = setTimezone(args);
                break;
            }
            default:
                result = setOsVersion(args);
        }

        return result;
    }

    /**
     * Stores the value into deviceId. stepIndex is written twice from the same starting stepState,
     * first as (base + 17) % 128 and then as (base + 77) % 128, so only the second value remains.
     * Example: base 60 leaves stepIndex at 137 % 128 = 9.
     */
    private void setDeviceId(String value) {
        int base = stepState;
        int next = base + 17;
        stepIndex = next % 128;
        int parity = next % 2;
        this.deviceId = value;
        int after = base + 77;
        stepIndex = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Stores the value into sessionId. stepIndex becomes (stepState + 107) % 128; for example
     * stepState 21 gives 128 % 128 = 0.
     */
    private void setSessionId(String value) {
        int next = stepState + 107;
        stepIndex = next % 128;
        int parity = next % 2;
        this.sessionId = value;
        if (parity == 0) {
            int crash = 65 / 0;
        }

    }

    /**
     * Both branches read the same sessionId field, so the returned value does not depend on
     * parity. stepState ends at (entry stepIndex + 89) % 128; for example entry stepIndex 50 gives
     * 139 % 128 = 11.
     */
    private String getSessionId() {
        int base = stepIndex;
        int next = base + 3;
        stepState = next % 128;
        String result;
        if (next % 2 != 0) {
            result = this.sessionId;
            int crash = 13 / 0;
        } else {
            result = this.sessionId;
        }
        base += 89;
        stepState = base % 128;
        if (base % 2 != 0) {
            int crash = 44 / 0;
        }
        return result;
    }

    /**
     * Stores the value into appVersion. stepIndex becomes (stepState + 59) % 128.
     */
    private void setAppVersion(String value) {
        int next = stepState + 59;
        stepIndex = next % 128;
        int parity = next % 2;
        this.appVersion = value;
        if (parity == 0) {
            int crash = 62 / 0;
        }

    }

    /**
     * Returns appVersion. stepState is first set from stepIndex + 45 and then overwritten from the
     * same entry stepIndex plus 53; for example entry stepIndex 100 leaves stepState at 153 % 128
     * = 25.
     */
    private String getAppVersion() {
        int base = stepIndex;
        int next = base + 45;
        stepState = next % 128;
        int parity = next % 2;
        String result = this.appVersion;
        int after = base + 53;
        stepState = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Stores the value into language. stepState is computed twice from the entry stepIndex, as +
     * 47 and then + 1, and the second value remains.
     */
    private void setLanguage(String value) {
        int base = stepIndex;
        int next = base + 47;
        stepState = next % 128;
        int parity = next % 2;
        this.language = value;
        int after = base + 1;
        stepState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns language, typed as Object. execute hands the value back unchanged, so callers still
     * receive a String or null.
     */
    private Object getLanguage() {
        int base = stepState;
        // stepIndex is set from the entry stepState plus 119 and then replaced by entry stepState
        // plus 29, both taken modulo 128.
        int next = base + 119;
        stepIndex = next % 128;
        int parity = next % 2;
        String result = this.language;
        int after = base + 29;
        stepIndex = after % 128;
        if (after % 2 == 0) {
            int crash = 96 / 0;
        }
        return result;
    }

    /**
     * Stores the value into country. stepIndex = (stepState + 17) % 128 and then stepState = (new
     * stepIndex + 111) % 128. Example: stepState 0 gives stepIndex 17, then stepState 128 % 128 =
     * 0.
     */
    private void setCountry(String value) {
        int next = stepState + 17;
        int current = stepIndex = next % 128;
        int parity = next % 2;
        this.country = value;
        int after = current + 111;
        stepState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Builds a string of length characters into out[0]. Each source character plus offset is
     * passed with intKey to a reflectively loaded (int, int) method, and its Character result is
     * kept. Another reflective call on the shared CharCursor moves to the next position. Once all
     * positions are filled, the buffer is rotated left by rotation and then reversed if reverse is
     * set. Methods found through ReflectionCache.loadClass are stored under fixed integer keys, so
     * each lookup runs once per key.
     */
    private static void decodeChars(int length, boolean reverse, String source, int rotation, int offset, Object[] out) {
        try {
            int counter = opCounterA;
            int next = counter + 91;
            opCounterB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            Object chars;
            // A null source stays null here, so sourceChars is null. Only a length of 0 avoids
            // reading from it, and that case produces an empty string.
            if (source != null) {
                counter += 31;
                opCounterB = counter % 128;
                int parity = counter % 2;
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] sourceChars = (char[]) chars;
            CharCursor cursor = new CharCursor();
            // The result buffer is sized by length rather than by the source length. length must
            // not exceed the number of source characters, or reading sourceChars throws
            // ArrayIndexOutOfBoundsException.
            char[] result = new char[length];
            cursor.index = 0;
            Throwable failure;
            decode: while (true) {
                if (cursor.index >= length) {
                    // This is a left rotation. With length 5 and rotation 2, "abcde" becomes
                    // "cdeab": copy[2..4] moves to the front and copy[0..1] to the end. A rotation
                    // larger than length makes System.arraycopy throw IndexOutOfBoundsException,
                    // and a rotation of 0 or less skips the step.
                    if (rotation > 0) {
                        cursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift);
                    }
                    // Reversal runs after rotation. With reverse set, the example "cdeab" ends as
                    // "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            int step = opCounterA + 11;
                            opCounterB = step % 128;
                            if (step % 2 == 0) {
                                reversed[cursor.index] = result[length << cursor.index << 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // The cursor is passed as both arguments. This reflective call
                                    // is the only step in the reversal loop that can change
                                    // cursor.index, so the loop relies on it to move forward. Both
                                    // loops use the method cached under the same key.
                                    Object method = ReflectionCache.cache.get(-67213287);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(Color.alpha(0),
                                                (char) (android.os.Process.myTid() >> 22),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-67213287, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            } else {
                                // Copies from the mirrored position: with length 5, index 0 reads
                                // result[4] and index 4 reads result[0].
                                reversed[cursor.index] = result[length - cursor.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.cache.get(-67213287);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                                (char) TextUtils.getTrimmedLength(""),
                                                40 - MotionEvent.axisFromString("")))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-67213287, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            }
                        }
                        // The reversed buffer replaces result, so out[0] is built from the
                        // reversed order.
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                // opCounterA is rolled once per character from opCounterB plus 115.
                int step = opCounterB + 115;
                opCounterA = step % 128;
                int parity = step % 2;
                cursor.value = sourceChars[cursor.index];
                // Each provisional character is the offset plus the source character's value. For
                // example, offset 239 and a source value of 10 give 249 before mapping.
                result[cursor.index] = (char) (offset + cursor.value);
                int position = cursor.index;
                char current = result[position];
                int key = intKey;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The mapping method is cached under its own key, separate from the cursor
                    // method, and it is found by name with an (int, int) signature.
                    Object method = ReflectionCache.cache.get(1402987162);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(-16777216 - Color.rgb(0, 0, 0),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (KeyEvent.getMaxKeyCode() >> 16) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("", types);
                        ReflectionCache.cache.put(1402987162, method);
                    }
                    // The returned Character is unboxed. If the method returns null, this throws
                    // NullPointerException, which is caught below and rethrown.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // The mapped character replaces the provisional one at the same position before
                // the cursor moves.
                result[position] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.cache.get(-67213287);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1,
                                (char) View.MeasureSpec.getSize(0),
                                41 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-67213287, method);
                    }
                    ((Method) method).invoke(null, args);
                    // After a successful cursor step the loop continues with the next position. A
                    // failure leaves failure set and falls out to the unwrapping below.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown inside the target in
            // InvocationTargetException. Rethrowing getCause surfaces the original exception, and
            // a throwable with no cause is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns country. stepState becomes (stepIndex + 97) % 128; for example stepIndex 31 gives
     * 128 % 128 = 0.
     */
    private String getCountry() {
        int next = stepIndex + 97;
        stepState = next % 128;
        int parity = next % 2;
        String result = this.country;
        if (parity != 0) {
            int crash = 93 / 0;
        }
        return result;
    }

    /**
     * Stores the value into connectionType. stepState is computed from the entry stepIndex plus 25
     * and then replaced by the entry stepIndex plus 15.
     */
    private void setConnectionType(String value) {
        int base = stepIndex;
        int next = base + 25;
        stepState = next % 128;
        int parity = next % 2;
        this.connectionType = value;
        int after = base + 15;
        stepState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns connectionType. stepState becomes (stepIndex + 71) % 128.
     */
    private String getConnectionType() {
        int next = stepIndex + 71;
        stepState = next % 128;
        int parity = next % 2;
        String result = this.connectionType;
        if (parity != 0) {
            int crash = 70 / 0;
        }
        return result;
    }

    /**
     * Stores the value into locale. stepIndex is computed from the entry stepState plus 7, then
     * from the same entry value plus 25, each modulo 128.
     */
    private void setLocale(String value) {
        int base = stepState;
        int next = base + 7;
        stepIndex = next % 128;
        int parity = next % 2;
        this.locale = value;
        if (parity == 0) {
            throw null;
        }
        base += 25;
        stepIndex = base % 128;
        if (base % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns locale. stepIndex = (stepState + 35) % 128, then stepState = (that stepIndex + 7) %
     * 128. Example: stepState 90 gives stepIndex 125, then stepState 132 % 128 = 4.
     */
    private String getLocale() {
        int next = stepState + 35;
        int current = stepIndex = next % 128;
        int parity = next % 2;
        String result = this.locale;
        int after = current + 7;
        stepState = after % 128;
        if (after % 2 != 0) {
            int crash = 88 / 0;
        }
        return result;
    }

    /**
     * Static setter that dispatch calls for its default branch. args[0] must be a
     * ReflectiveDispatcher and args[1] a String or null; any other type throws ClassCastException.
     * A null value is stored as is, and toJson later leaves that key out.
     */
    private static Object setOsVersion(Object[] args) {
        ReflectiveDispatcher target = (ReflectiveDispatcher) args[0];
        String value = (String) args[1];
        // stepIndex becomes (stepState + 43) % 128 before the store.
        int next = stepState + 43;
        stepIndex = next % 128;
        int parity = next % 2;
        target.osVersion = value;
        if (parity == 0) {
            int crash = 10 / 0;
        }

        return null;
    }

    /**
     * Returns osVersion. stepState is computed from the entry stepIndex plus 33 and then replaced
     * by the same entry value plus 51; for example entry 77 leaves 128 % 128 = 0.
     */
    private String getOsVersion() {
        int base = stepIndex;
        int next = base + 33;
        stepState = next % 128;
        int parity = next % 2;
        String result = this.osVersion;
        int after = base + 51;
        stepState = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Static setter reached when dispatch sees a sum of 2. It takes the target and value from
     * args[0] and args[1] with the same casts as setOsVersion.
     */
    private static Object setCarrier(Object[] args) {
        ReflectiveDispatcher target = (ReflectiveDispatcher) args[0];
        String value = (String) args[1];
        // stepState is computed from the entry stepIndex plus 29 and then replaced by the same
        // entry value plus 99, each modulo 128.
        int base = stepIndex;
        int next = base + 29;
        stepState = next % 128;
        int parity = next % 2;
        target.carrier = value;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        base += 99;
        stepState = base % 128;
        int afterParity = base % 2;
        return null;
    }

    /**
     * Returns carrier. stepState becomes (stepIndex + 3) % 128.
     */
    private String getCarrier() {
        int next = stepIndex + 3;
        stepState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.carrier;
    }

    /**
     * Static setter reached when dispatch sees a sum of 4. stepState = (stepIndex + 115) % 128,
     * then stepIndex = (that stepState + 113) % 128. Example: stepIndex 13 gives stepState 0, then
     * stepIndex 113.
     */
    private static Object setTimezone(Object[] args) {
        ReflectiveDispatcher target = (ReflectiveDispatcher) args[0];
        String value = (String) args[1];
        int next = stepIndex + 115;
        int current = stepState = next % 128;
        int parity = next % 2;
        target.timezone = value;
        int after = current + 113;
        stepIndex = after % 128;
        if (after % 2 == 0) {
            int crash = 39 / 0;
        }
        return null;
    }

    /**
     * Returns timezone. stepState is computed from the entry stepIndex plus 37 and then replaced
     * by the same entry value plus 111.
     */
    private String getTimezone() {
        int base = stepIndex;
        int next = base + 37;
        stepState = next % 128;
        int parity = next % 2;
        String result = this.timezone;
        int after = base + 111;
        stepState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Stores the value into manufacturer. stepState becomes (stepIndex + 75) % 128.
     */
    private void setManufacturer(String value) {
        int next = stepIndex + 75;
        stepState = next % 128;
        int parity = next % 2;
        this.manufacturer = value;
        if (parity != 0) {
            throw null;
        }

    }

    /**
     * Returns manufacturer, typed as Object. stepIndex is computed from the entry stepState plus
     * 93 and then replaced by the same entry value plus 29.
     */
    private Object getManufacturer() {
        int base = stepState;
        int next = base + 93;
        stepIndex = next % 128;
        int parity = next % 2;
        String result = this.manufacturer;
        int after = base + 29;
        stepIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Static setter reached when dispatch sees a sum of 3. stepState = (stepIndex + 5) % 128, then
     * stepIndex = (that stepState + 107) % 128. Example: stepIndex 123 gives stepState 0, then
     * stepIndex 107.
     */
    private static Object setModel(Object[] args) {
        ReflectiveDispatcher target = (ReflectiveDispatcher) args[0];
        String value = (String) args[1];
        int next = stepIndex + 5;
        int current = next % 128;
        stepState = current;
        int parity = next % 2;
        target.model = value;
        if (parity != 0) {
            int crash = 68 / 0;
        }

        current += 107;
        stepIndex = current % 128;
        int afterParity = current % 2;
        return null;
    }

    /**
     * Returns model, typed as Object. stepState = (stepIndex + 99) % 128, then stepIndex = (that
     * stepState + 21) % 128. Example: stepIndex 29 gives stepState 0, then stepIndex 21.
     */
    private Object getModel() {
        int next = stepIndex + 99;
        int current = stepState = next % 128;
        int parity = next % 2;
        String result = this.model;
        int after = current + 21;
        stepIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Writes all twelve attributes under the JsonKeys names. putOpt skips a pair whose value is
     * null, so unset attributes are absent from the object rather than stored as JSONObject.NULL.
     */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            json.putOpt(JsonKeys.DEVICE_ID, this.deviceId);
            json.putOpt(JsonKeys.SESSION_ID, this.sessionId);
            json.putOpt(JsonKeys.APP_VERSION, this.appVersion);
            json.putOpt(JsonKeys.COUNTRY, this.country);
            json.putOpt(JsonKeys.CONNECTION_TYPE, this.connectionType);
            json.putOpt(JsonKeys.LOCALE, this.locale);
            json.putOpt(JsonKeys.LANGUAGE, this.language);
            json.putOpt(JsonKeys.OS_VERSION, this.osVersion);
            json.putOpt(JsonKeys.CARRIER, this.carrier);
            json.putOpt(JsonKeys.TIMEZONE, this.timezone);
            json.putOpt(JsonKeys.MANUFACTURER, this.manufacturer);
            json.putOpt(JsonKeys.MODEL, this.model);
        } catch (JSONException exception) {
            return json;
        }

        // stepIndex becomes (stepState + 11) % 128 only on the normal path.
        int next = stepState + 11;
        stepIndex = next % 128;
        int parity = next % 2;
        return json;
    }

    /**
     * Builds a string into out[0] by running-sum decoding. A reflective (int, int) method combines
     * lengthSeed with keyC to give the character count. A four-argument reflective call, taking
     * the state holder, seed, keyD and the builder, produces the first character. Each later
     * character is the previous one plus a byte read from the table, adjusted by adjust and XORed
     * with mask. The ActivityIDsHolder carries pos, step, prevChar and outChar from one step to
     * the next.
     */
    private static void decodeBytes(short adjust, int seed, int start, byte mask, int lengthSeed, Object[] out) {
        try {
            ActivityIDsHolder state = new ActivityIDsHolder();
            StringBuilder builder = new StringBuilder();
            int lengthKey = keyC;
            Throwable failure;
            decode: {
                int count;
                // The count method is cached under the same key that the table-index lookup uses
                // below, so both calls use a single (int, int) method.
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    Object method = ReflectionCache.cache.get(975333835);
                    if (method == null) {
                        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(normalizeMetaState,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                41 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("", types);
                        ReflectionCache.cache.put(975333835, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                int fromTable;
                // A count of -1 turns on the table-derived count only on one parity of opCounterB
                // + 123. On the other parity fromTable stays 0 and count stays -1, so the count >
                // 0 block is skipped and the result is an empty string.
                if (count == -1) {
                    int step = opCounterB + 123;
                    opCounterA = step % 128;
                    if (step % 2 == 0) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int counter = opCounterA;
                    int next = counter + 125;
                    opCounterB = next % 128;
                    byte[] table;
                    decodeTable: {
                        if (next % 2 == 0) {
                            table = byteTable;
                            int crash = 7 / 0;
                            if (table == null) {
                                break decodeTable;
                            }
                        } else {
                            table = byteTable;
                            if (table == null) {
                                break decodeTable;
                            }
                        }
                        counter += 27;
                        opCounterB = counter % 128;
                        int parity = counter % 2;
                        // Makes a transformed copy of byteTable, one element at a time, through a
                        // reflective (int) method that returns a Byte. The original array is left
                        // unchanged, and the copy replaces table only for the null check below.
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int position = 0;
                        while (position < tableLength) {
                            int step = opCounterB + 31;
                            opCounterA = step % 128;
                            if (step % 2 != 0) {
                                byte raw = table[position];
                                byte value;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.cache.get(-881307973);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectionCache.loadClass(1 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1),
                                                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                                View.getDefaultSize(0, 0) + 41)).getMethod("", int.class);
                                        ReflectionCache.cache.put(-881307973, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                decoded[position] = value;
                                continue;
                            }
                            byte raw = table[position];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.cache.get(-881307973);
                                if (method == null) {
                                    int classIndex = TextUtils.indexOf("", '0', 0) + 1;
                                    char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 40)).getMethod("", int.class);
                                    ReflectionCache.cache.put(-881307973, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decoded[position] = value;
                            position++;
                        }
                        table = decoded;
                    }
                    // Only the null state of table matters here. The count is then read from
                    // byteTable at an index that a reflective call computes from start and keyA.
                    if (table != null) {
                        byte[] source = byteTable;
                        int key = keyA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = start;
                            Object method = ReflectionCache.cache.get(975333835);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1, (char) View.MeasureSpec.getSize(0),
                                        41 - Color.blue(0));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod("", types);
                                ReflectionCache.cache.put(975333835, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (source[tableIndex] ^ 0x6ed78f9bdace2L)
                                + (int) (keyC ^ 0x6ed78f9bdace2L));
                    } else {
                        count = (short) ((short) (int) (shortTable[start + (int) (keyA ^ 0x6ed78f9bdace2L)] ^ 0x6ed78f9bdace2L)
                                + (int) (keyC ^ 0x6ed78f9bdace2L));
                    }
                }
                // Only a positive count produces characters, and exactly count of them are
                // appended. One comes from the reflective call and count - 1 from the loop,
                // because state.step runs from 1 up to count - 1. A count of 3, for example, gives
                // one initial character and two loop passes.
                if (count > 0) {
                    int step = opCounterB + 31;
                    opCounterA = step % 128;
                    int base;
                    int flag;
                    if (step % 2 != 0) {
                        base = (start << count) * 4 % (int) (keyA ^ 0x6ed78f9bdace2L);
                        if (fromTable == 0) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                    } else {
                        base = start + count - 2 + (int) (keyA ^ 0x6ed78f9bdace2L);
                        if (fromTable == 0) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                    }
                    // pos is the computed base plus flag, and flag is 1 only when the count came
                    // from the table.
                    state.pos = base + flag;
                    int key = keyD;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1568265895);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1,
                                    (char) Color.alpha(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod("", types);
                            ReflectionCache.cache.put(1568265895, method);
                        }
                        // The returned object is cast to StringBuilder and receives the first
                        // character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.outChar);
                    // The first character seeds prevChar, so every later character is relative to
                    // it.
                    state.prevChar = state.outChar;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int position = 0;
                        while (position < tableLength) {
                            int next = opCounterB + 111;
                            opCounterA = next % 128;
                            if (next % 2 != 0) {
                                decoded[position] = (byte) (int) (table[position] % 1949953702079714L);
                                position %= 1;
                                continue;
                            }
                            decoded[position] = (byte) (int) (table[position] ^ 0x6ed78f9bdace2L);
                            position++;
                        }
                        table = decoded;
                    }
                    // useBytes selects the byte-table path for the loop below whenever a table
                    // array exists.
                    int useBytes;
                    if (table != null) {
                        int next = opCounterB + 113;
                        opCounterA = next % 128;
                        int parity = next % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Example of one step: prevChar 'a' (97), an adjusted byte of 2 and mask 0
                    // give 97 + (2 ^ 0) = 99, which is 'c'. With mask 1 the same byte gives 97 + 3
                    // = 100, which is 'd'.
                    state.step = 1;
                    while (state.step < count) {
                        int counter = opCounterA;
                        int next = counter + 89;
                        opCounterB = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        if (useBytes != 0) {
                            counter += 87;
                            opCounterB = counter % 128;
                            char previous;
                            int shifted;
                            if (counter % 2 == 0) {
                                byte[] source = byteTable;
                                int position = state.pos;
                                state.pos = position % 1;
                                byte raw = (byte) (int) (source[position] | 0x6ed78f9bdace2L);
                                previous = state.prevChar;
                                shifted = raw >>> adjust;
                            } else {
                                // pos is read and then decremented, so the table is walked
                                // backwards from the start position, one byte per character.
                                byte raw = (byte) (int) (byteTable[state.pos--] ^ 0x6ed78f9bdace2L);
                                previous = state.prevChar;
                                shifted = raw + adjust;
                            }
                            // The adjusted value is cast to byte before the XOR and the add, so
                            // each step lies in -128..127 and characters can move down as well as
                            // up.
                            state.outChar = (char) (previous + ((byte) shifted ^ mask));
                        } else {
                            short raw = (short) (int) (shortTable[state.pos--] ^ 0x6ed78f9bdace2L);
                            state.outChar = (char) (state.prevChar + ((short) (raw + adjust) ^ mask));
                        }
                        // Every produced character is appended and becomes prevChar for the next
                        // step; step counts the characters produced so far.
                        builder.append(state.outChar);
                        state.prevChar = state.outChar;
                        state.step++;
                    }
                }
                // A count of zero or less leaves the builder empty, and out[0] receives "".
                out[0] = builder.toString();
                return;
            }
            // Failures from the reflective calls are unwrapped and rethrown in the same way as in
            // decodeChars.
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
     * Runs in two stages. The first switch narrows the command by hashCode and confirms it with
     * equals against a string rebuilt at runtime, so a different command that shares the hash is
     * not accepted. The second switch runs the action: setters take args entry 0 as a String and
     * return null, getters return their field, and action 24 returns the JSON object. An unmatched
     * command returns null, and a null command throws NullPointerException from hashCode.
     */
    @Override
    public final Object execute(String command, List<Object> args, CallContext context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int action;
        switch (command.hashCode()) {
            case -2118395364: {
                // The platform calls with empty or zero inputs fold to fixed values.
                // TextUtils.indexOf("", "") is 0, so length is 15; the three-argument form also
                // returns 0, so rotation is 4; Color.blue(0) is 0, so offset is 239.
                int length = 15 - TextUtils.indexOf("", "");
                int rotation = 4 - TextUtils.indexOf("", "", 0);
                int offset = Color.blue(0) + 239;
                Object[] decoded = new Object[1];
                decodeChars(length, false, "", rotation, offset, decoded);
                // equals compares content, so interning the rebuilt string does not change the
                // result of the match.
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 7;
                    break;
                }
                action = -1;
                break;
            }
            case -2061646392: {
                int length = 12 - View.MeasureSpec.getMode(0);
                int rotation = TextUtils.lastIndexOf("", '0') + 13;
                int offset = 241 - TextUtils.indexOf("", "", 0);
                Object[] decoded = new Object[1];
                decodeChars(length, true, "", rotation, offset, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 12;
                    break;
                }
                action = -1;
                break;
            }
            case -1670022962: {
                // Each decodeBytes case passes a five-part parameter set; the adjust, seed, start,
                // mask and lengthSeed values together select which string is rebuilt.
                short adjust = (short) (74 - Gravity.getAbsoluteGravity(0, 0));
                int seed = -1932870318 - AndroidCharacter.getMirror('0');
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 200801694;
                byte mask = (byte) Color.red(0);
                int lengthSeed = (ViewConfiguration.getTapTimeout() >> 16) - 62;
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 20;
                    break;
                }
                action = -1;
                break;
            }
            case -1616003519: {
                int length = 13 - Gravity.getAbsoluteGravity(0, 0);
                int rotation = 3 - Color.red(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = 236 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeChars(length, true, "", rotation, offset, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    // A match also rolls stepState from stepIndex plus 109 before action 3 reads
                    // appVersion.
                    int next = stepIndex + 109;
                    stepState = next % 128;
                    int parity = next % 2;
                    action = 3;
                    break;
                }
                action = -1;
                break;
            }
            case -1585083924: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                short adjust = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 61);
                int seed = -1932870366 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 200801575;
                byte mask = (byte) Color.red(0);
                int lengthSeed = View.getDefaultSize(0, 0) - 58;
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 4;
                    break;
                }
                action = -1;
                break;
            }
            case -1581443134: {
                short adjust = (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4);
                int seed = TextUtils.indexOf("", '0', 0, 0) - 1932870377;
                int start = 200801705 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte mask = (byte) (android.os.Process.myTid() >> 22);
                int lengthSeed = -62 - TextUtils.getTrimmedLength("");
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    int next = stepState + 97;
                    stepIndex = next % 128;
                    // The action depends on the parity of stepState + 97. Action 21 reads
                    // manufacturer, while 121 has no case in the second switch, so execute returns
                    // null for that call.
                    action = next % 2 == 0 ? 121 : 21;
                    break;
                }
                action = -1;
                break;
            }
            case -1448564938: {
                float minVolume = AudioTrack.getMinVolume();
                short adjust = (short) (57 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                int seed = TextUtils.getOffsetAfter("", 0) - 1932870378;
                int start = 200801680 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                byte mask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int lengthSeed = -56 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 19;
                    break;
                }
                action = -1;
                break;
            }
            case -1295434132: {
                short adjust = (short) ((android.os.Process.myPid() >> 22) + 8);
                int seed = TextUtils.indexOf("", '0', 0, 0) - 1932870365;
                int start = TextUtils.lastIndexOf("", '0') + 200801716;
                byte mask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int lengthSeed = -60 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 22;
                    break;
                }
                action = -1;
                break;
            }
            case -1207642840: {
                short adjust = (short) (android.os.Process.getGidForName("") - 110);
                int seed = -1932870367 - ExpandableListView.getPackedPositionChild(0L);
                int start = 200801590 - Color.alpha(0);
                byte mask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                int lengthSeed = -58 - TextUtils.getOffsetBefore("", 0);
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 6;
                    break;
                }
                action = -1;
                break;
            }
            case -1027873480: {
                int length = 10 - View.MeasureSpec.getMode(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int rotation = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                int offset = View.MeasureSpec.getMode(0) + 240;
                Object[] decoded = new Object[1];
                decodeChars(length, false, "", rotation, offset, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 10;
                    break;
                }
                action = -1;
                break;
            }
            case -869156349: {
                short adjust = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 106);
                int seed = TextUtils.indexOf("", "", 0, 0) - 1932870365;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int start = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 200801741;
                byte mask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                int lengthSeed = ExpandableListView.getPackedPositionGroup(0L) - 67;
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 24;
                    break;
                }
                action = -1;
                break;
            }
            case -841872307: {
                short adjust = (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 56);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int seed = -1932870365 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int start = 200801564 - (android.os.Process.myTid() >> 22);
                byte mask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int lengthSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 60;
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    int next = stepIndex + 79;
                    stepState = next % 128;
                    // The action depends on the parity of stepIndex + 79: an odd sum gives action
                    // 5, which reads language, and an even sum gives action 2, which sets
                    // appVersion.
                    if (next % 2 != 0) {
                        action = 5;
                        break;
                    }
                    action = 2;
                    break;
                }
                action = -1;
                break;
            }
            case -587837303: {
                short adjust = (short) (83 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1932870366;
                int start = 200801635 - View.getDefaultSize(0, 0);
                byte mask = (byte) (android.os.Process.getGidForName("") + 1);
                int lengthSeed = -57 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    int next = stepState + 91;
                    stepIndex = next % 128;
                    // An odd stepState + 91 gives action 16, which sets carrier through dispatch.
                    // An even sum gives 86, which has no case, so execute returns null.
                    action = next % 2 == 0 ? 86 : 16;
                    break;
                }
                action = -1;
                break;
            }
            case -75693804: {
                long uptimeMillis = SystemClock.uptimeMillis();
                short adjust = (short) (72 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                float maxVolume = AudioTrack.getMaxVolume();
                int seed = -1932870377 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int start = 200801558 - Color.alpha(0);
                long laterUptimeMillis = SystemClock.uptimeMillis();
                byte mask = (byte) (1 - (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1));
                int lengthSeed = -66 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 1;
                    break;
                }
                action = -1;
                break;
            }
            case 476302072: {
                float complexToFloat = TypedValue.complexToFloat(0);
                short adjust = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 125);
                int seed = TextUtils.indexOf("", "") - 1932870378;
                int start = TextUtils.lastIndexOf("", '0', 0) + 200801729;
                byte mask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                int lengthSeed = (android.os.Process.myTid() >> 22) - 59;
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    int next = stepState + 105;
                    stepIndex = next % 128;
                    // An odd stepState + 105 gives action 23, which reads model. An even sum gives
                    // 75, which has no case, so execute returns null.
                    action = next % 2 == 0 ? 75 : 23;
                    break;
                }
                action = -1;
                break;
            }
            case 684328276: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11;
                int rotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                int offset = TextUtils.indexOf("", '0', 0, 0) + 241;
                Object[] decoded = new Object[1];
                decodeChars(length, true, "", rotation, offset, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    int next = stepIndex + 105;
                    stepState = next % 128;
                    int parity = next % 2;
                    action = 13;
                    break;
                }
                action = -1;
                break;
            }
            case 1014959530: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                short adjust = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 47);
                int seed = -1932870366 - Color.green(0);
                int start = 200801665 - TextUtils.getCapsMode("", 0, 0);
                byte mask = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int lengthSeed = Gravity.getAbsoluteGravity(0, 0) - 57;
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 18;
                    break;
                }
                action = -1;
                break;
            }
            case 1076166944: {
                short adjust = (short) (View.resolveSize(0, 0) + 45);
                int seed = View.resolveSizeAndState(0, 0, 0) - 1932870378;
                int start = TextUtils.getOffsetAfter("", 0) + 200801616;
                byte mask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
                int lengthSeed = -60 - View.MeasureSpec.getMode(0);
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 9;
                    break;
                }
                action = -1;
                break;
            }
            case 1243605525: {
                short adjust = (short) ((ViewConfiguration.getTapTimeout() >> 16) - 82);
                int seed = (ViewConfiguration.getEdgeSlop() >> 16) - 1932870378;
                float minVolume = AudioTrack.getMinVolume();
                int start = 200801650 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte mask = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                int lengthSeed = ImageFormat.getBitsPerPixel(0) - 56;
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    int next = stepIndex + 79;
                    stepState = next % 128;
                    int parity = next % 2;
                    action = 17;
                    break;
                }
                action = -1;
                break;
            }
            case 1330288580: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int length = 11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int rotation = 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int offset = AndroidCharacter.getMirror('0') + 190;
                Object[] decoded = new Object[1];
                decodeChars(length, false, "", rotation, offset, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 11;
                    break;
                }
                action = -1;
                break;
            }
            case 1390601082: {
                short adjust = (short) (TextUtils.getTrimmedLength("") + 97);
                int seed = TextUtils.indexOf("", "", 0) - 1932870366;
                float maxVolume = AudioTrack.getMaxVolume();
                int start = 200801629 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
                int lengthSeed = TextUtils.lastIndexOf("", '0', 0) - 64;
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    int next = stepState + 75;
                    stepIndex = next % 128;
                    int parity = next % 2;
                    action = 14;
                    break;
                }
                action = -1;
                break;
            }
            case 1799130848: {
                int length = TextUtils.getOffsetAfter("", 0) + 15;
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so
                // rotation here is 12.
                int rotation = Color.rgb(0, 0, 0) + 16777228;
                int offset = (KeyEvent.getMaxKeyCode() >> 16) + 239;
                Object[] decoded = new Object[1];
                decodeChars(length, true, "", rotation, offset, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            }
            case 1850298156: {
                short adjust = (short) (102 - TextUtils.indexOf("", '0', 0));
                int seed = TextUtils.indexOf("", '0') - 1932870365;
                int start = View.MeasureSpec.getMode(0) + 200801604;
                byte mask = (byte) View.resolveSizeAndState(0, 0, 0);
                int lengthSeed = Color.blue(0) - 60;
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 8;
                    break;
                }
                action = -1;
                break;
            }
            case 1951713542: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                float pointLength = PointF.length(0.0F, 0.0F);
                int rotation = 2 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 235;
                Object[] decoded = new Object[1];
                decodeChars(length, false, "", rotation, offset, decoded);
                if (!command.equals(((String) decoded[0]).intern())) {
                    action = -1;
                    break;
                }
                action = 15;
                break;
            }
            case 1984415776: {
                short adjust = (short) (-14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int seed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1932870367;
                float maxVolume = AudioTrack.getMaxVolume();
                int start = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 200801551;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte mask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int lengthSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 65;
                Object[] decoded = new Object[1];
                decodeBytes(adjust, seed, start, mask, lengthSeed, decoded);
                if (command.equals(((String) decoded[0]).intern())) {
                    action = 0;
                    break;
                }
                action = -1;
                break;
            }
            default:
                action = -1;
                break;
        }

        // Actions 0 to 24 each map to one accessor. A value of -1, or any number without a case,
        // does nothing and ends in the null return.
        switch (action) {
            case 0:
                this.setDeviceId(getArg(args, 0, String.class));
                break;
            case 1:
                // dispatch receives 1597343790 and -1597343789, whose sum 1 selects the deviceId
                // read. System.identityHashCode is fetched by reflection only to fill the salt
                // argument.
                return (String) dispatch(new Object[]{this}, 1597343790, -1597343789,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
            case 2:
                this.setAppVersion(getArg(args, 0, String.class));
                break;
            case 3:
                return this.getAppVersion();
            case 4:
                this.setLanguage(getArg(args, 0, String.class));
                break;
            case 5:
                return this.getLanguage();
            case 6:
                this.setSessionId(getArg(args, 0, String.class));
                break;
            case 7:
                return this.getSessionId();
            case 8:
                this.setCountry(getArg(args, 0, String.class));
                break;
            case 9:
                return this.getCountry();
            case 10:
                this.setConnectionType(getArg(args, 0, String.class));
                break;
            case 11:
                return this.getConnectionType();
            case 12:
                this.setLocale(getArg(args, 0, String.class));
                break;
            case 13:
                return this.getLocale();
            case 14: {
                // The pair -442647514 and 442647514 sums to 0, which falls to dispatch's default
                // branch and sets osVersion from args[1].
                dispatch(new Object[]{this, getArg(args, 0, String.class)}, -442647514, 442647514,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
                break;
            }
            case 15:
                return this.getOsVersion();
            case 16: {
                // The pair sums to 2, so dispatch stores the argument into carrier.
                dispatch(new Object[]{this, getArg(args, 0, String.class)}, -1823916955, 1823916957,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
                break;
            }
            case 17:
                return this.getCarrier();
            case 18: {
                // The pair sums to 4, so dispatch stores the argument into timezone.
                dispatch(new Object[]{this, getArg(args, 0, String.class)}, -403061139, 403061143,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
                break;
            }
            case 19:
                return this.getTimezone();
            case 20:
                this.setManufacturer(getArg(args, 0, String.class));
                break;
            case 21:
                return this.getManufacturer();
            case 22: {
                // The pair sums to 3, so dispatch stores the argument into model.
                dispatch(new Object[]{this, getArg(args, 0, String.class)}, 187779186, -187779183,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
                break;
            }
            case 23:
                return this.getModel();
            case 24:
                return this.toJson();
            default:
                break;
        }

        // Every setter action and every unmatched command ends here with null.
        return null;
    }

    /**
     * Called from the first static block, so the keys and byteTable are in place before execute
     * can call a decoder. keyA and keyC feed the count and index lookups, keyD feeds the
     * first-character call, and intKey feeds the per-character mapping in decodeChars.
     */
    static void initTables() {
        keyA = 230010386;
        keyC = -105010005;
        keyD = -1970737229;
        byteTable = new byte[]{};
        intKey = -388451245;
    }

    /**
     * Sets model through dispatch with the same pair as action 22, whose sum is 3.
     */
    private void setModelWrapper(String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, value}, 187779186, -187779183, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Sets timezone through dispatch with the pair whose sum is 4, the same as action 18.
     */
    private void setTimezoneWrapper(String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, value}, -403061139, 403061143, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Sets carrier through dispatch with the pair whose sum is 2, the same as action 16.
     */
    private void setCarrierWrapper(String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, value}, -1823916955, 1823916957, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Sets osVersion through dispatch with the pair whose sum is 0, which reaches the default
     * branch, the same as action 14.
     */
    private void setOsVersionWrapper(String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, value}, -442647514, 442647514, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Reads deviceId through dispatch with the pair whose sum is 1, the same as action 1.
     */
    private String getDeviceId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) dispatch(new Object[]{this}, 1597343790, -1597343789, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does no check and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }
}
