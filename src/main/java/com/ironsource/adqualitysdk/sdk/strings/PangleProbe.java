/*
 * Holds an abstract StringSource whose credentials, bridge value and display name come from a
 * private routine that rebuilds text from a static character table, plus two nested final
 * subclasses that each report one SDK class (TTAdSdk or PAGSdk) and a name built by their own
 * routines. Every routine walks its data one character at a time and sends each character through
 * static helper methods. It finds those helpers with ReflectionCache.loadClass and getMethod and
 * memoizes them in ReflectionCache.cache under fixed int keys. Results come back through a
 * one-slot Object array, and failures are rethrown unchecked. Each class keeps private static int
 * counters that calls move forward modulo 128, and the parity of a counter picks between two code
 * paths.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.lang.reflect.Method;

/**
 * Subclasses supply getSdkClassName and getSdkClass; this base supplies the three StringSource
 * values that all subclasses share.
 */
public abstract class PangleProbe implements StringSource {
    
    /**
     * Source table that decodeString slices, after first passing every entry through a reflective
     * helper.
     */
    private static char[] charTable = {};
    /**
     * offsetA and offsetB are used only by decodeString, and offsetC and offsetD only by the
     * public methods; after each update a value lies in 0..127, because the sums are nonnegative
     * before the modulo.
     */
    private static int offsetA;
    private static int offsetB = 1;
    private static int offsetC = 1;
    private static int offsetD;
    
    /**
     * Builds two strings, each from its own decodeString call, and pairs them as key and secret in
     * a Request.DefaultToken; the order of the two calls fixes which string becomes the key.
     */
    @Override
    public final Request.DefaultToken getCredentials() {
        if (2 % 2 != 0) {
        }
        // decodeString returns void, so this one-element array is the channel for its result in
        // slot 0.
        Object[] outCache = new Object[1];
        decodeString("", false, new int[]{}, outCache);
        // Interning makes equal strings from repeated calls share one canonical instance.
        String key = ((String) outCache[0]).intern();
        Object[] outSecret = new Object[1];
        decodeString("", false, new int[]{}, outSecret);
        String secret = ((String) outSecret[0]).intern();
        Request.DefaultToken token = new Request.DefaultToken(key, secret);
        // Worked example: with offsetC at its initial 1, step is 42, so offsetD becomes 42 and the
        // parity test sees an even value.
        int step = offsetC + 41;
        offsetD = step % 128;
        if (step % 2 != 0) {
        }
        return token;
    }
    
    /**
     * Builds one string and hands it to the PangleBridge constructor, returning that object as the
     * ScriptBridge the interface asks for.
     */
    @Override
    public final ScriptBridge createBridge() {
        if (2 % 2 != 0) {
        }
        Object[] outValue = new Object[1];
        decodeString("", false, new int[]{}, outValue);
        String value = ((String) outValue[0]).intern();
        PangleBridge token = new PangleBridge(value);
        // Moves the shared counters forward the same way as the other methods; with offsetD at 0,
        // step is 117 and offsetC becomes 117.
        int step = offsetD + 117;
        offsetC = step % 128;
        if (step % 2 == 0) {
            Object placeholder = null;
            placeholder.hashCode();
        }
        return token;
    }
    
    /**
     * Returns the name string from decodeString, after moving the offsetC/offsetD counters forward
     * before and after the call.
     */
    @Override
    public final String getDisplayName() {
        if (2 % 2 != 0) {
        }
        int step = offsetD + 119;
        offsetC = step % 128;
        if (step % 2 != 0) {
        }
        // Same one-slot output convention as the other public methods.
        Object[] out = new Object[1];
        decodeString("", false, new int[]{}, out);
        String description = ((String) out[0]).intern();
        int newStep = offsetC + 33;
        offsetD = newStep % 128;
        if (newStep % 2 != 0) {
            int tmp = 92 / 0;
        }
        return description;
    }
    
    // Rebuilds a string from a slice of the character table; the per-character helpers are
    // looked up reflectively and cached by id.
    private static void decodeString(String source, boolean useReverse, int[] offsets, Object[] outResult) {
        // The outer try funnels every Throwable, including checked exceptions unwrapped from
        // reflective calls, into sneakyThrow, so the method declares no exceptions.
        try {
            Object dataObj = source;
            if (2 % 2 != 0) {
            }
            
            // The source text becomes the byte mask for the masking pass; when source is null,
            // dataObj stays null and that pass is skipped.
            if (source != null) {
                int step = offsetB + 5;
                offsetA = step % 128;
                if (step % 2 != 0) {
                }
                dataObj = source.getBytes("");
            }
            byte[] mask = (byte[]) dataObj;
            // The cursor object carries the loop index, because the index must be shared with a
            // reflective helper that receives the cursor itself.
            Cursor2 cursor = new Cursor2();
            // Layout of offsets: [0] is the start in the table, [1] the slice length, [2] the
            // amount subtracted from each character at the end, and [3] the left rotation applied
            // after masking.
            int baseOffset = offsets[0];
            int length = offsets[1];
            int delta = offsets[2];
            int gap = offsets[3];
            
            char[] chars = charTable;
            Throwable failure;
            decode: {
                // When the table exists, a copy is built in which each character has passed
                // through the helper cached under -881337764, so the slice below is cut from
                // converted characters, not raw ones.
                if (chars != null) {
                    int prevStep = offsetB + 37;
                    offsetA = prevStep % 128;
                    int tableLength;
                    char[] buffer;
                    int index;
                    if (prevStep % 2 != 0) {
                        tableLength = chars.length;
                        buffer = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = chars.length;
                        buffer = new char[tableLength];
                        index = 0;
                    }
                    for (; index < tableLength; index++) {
                        char currentChar = chars[index];
                        char converted;
                        try {
                            Object[] args = {(int) currentChar};
                            // Cache lookup keyed by a fixed int; on a miss, the class comes from
                            // ReflectionCache.loadClass with arguments computed from platform
                            // calls, and the resolved Method is stored so that later characters
                            // skip the lookup.
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                int classIndex = TextUtils.lastIndexOf("", '0') + 1;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        41 - TextUtils.indexOf("", ""))).getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            // A null receiver means a static helper; its boxed Character result is
                            // unboxed into the buffer.
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            // Records the failure and leaves the labeled block, jumping straight
                            // to the cause-unwrapping code at its end.
                            failure = ex;
                            break decode;
                        }
                        buffer[index] = converted;
                    }
                    chars = buffer;
                }
                
                // Copies length characters starting at baseOffset; System.arraycopy throws
                // IndexOutOfBoundsException when baseOffset plus length passes the end of the
                // table.
                char[] segment = new char[length];
                System.arraycopy(chars, baseOffset, segment, 0, length);
                
                // Masking pass: a mask byte of 1 at a position selects the helper cached under
                // 1862837516, and any other value selects the one under 230381263. Both take the
                // current character and a carry, so every output depends on the output before it,
                // with the carry starting at 0.
                if (mask != null) {
                    char[] buffer = new char[length];
                    cursor.index = 0;
                    char carry = 0;
                    while (cursor.index < length) {
                        // The mask is indexed by the same position as the segment, so a mask
                        // shorter than length ends the pass with ArrayIndexOutOfBoundsException.
                        if (mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = segment[cursor.index];
                            char modifier;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) carry;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class type = (Class) ReflectionCache.loadClass(1 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1),
                                            (char) (MotionEvent.axisFromString("") + 1),
                                            40 - android.os.Process.getGidForName(""));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                modifier = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            buffer[position] = modifier;
                        } else {
                            int position = cursor.index;
                            char current = segment[cursor.index];
                            char modifier;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) carry;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                            (char) Gravity.getAbsoluteGravity(0, 0),
                                            41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                modifier = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            buffer[position] = modifier;
                        }
                        // The carry becomes the character just written, and the next position's
                        // helper reads it; moving this after the advance call would not change it,
                        // but dropping it would break the chaining.
                        carry = buffer[cursor.index];
                        // advances the cursor
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The loop has no index++ of its own, so it ends only because this
                            // helper changes cursor.index through the shared Cursor2 object.
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                int deadChar = KeyEvent.getDeadChar(0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(deadChar,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                        int stepAdjust = offsetA + 25;
                        offsetB = stepAdjust % 128;
                        if (stepAdjust % 2 != 0) {
                        }
                    }
                    segment = buffer;
                }
                
                // Rotates left by gap. Example with length 5 and gap 2: "abcde" is copied to
                // buffer, buffer[0..1] ("ab") lands at positions 3..4, and buffer[2..4] ("cde") at
                // 0..2, giving "cdeab". A gap above length makes arraycopy throw.
                if (gap > 0) {
                    int stepAdjust = offsetB + 101;
                    offsetA = stepAdjust % 128;
                    if (stepAdjust % 2 != 0) {
                    }
                    char[] buffer = new char[length];
                    System.arraycopy(segment, 0, buffer, 0, length);
                    System.arraycopy(buffer, 0, segment, length - gap, gap);
                    System.arraycopy(buffer, gap, segment, 0, length - gap);
                }
                
                // Both branches build the same empty buffer; the loop then writes position i from
                // length-1-i, so "cdeab" becomes "baedc".
                if (useReverse) {
                    char[] buffer;
                    if (2 % 2 != 0) {
                        buffer = new char[length];
                        cursor.index = 0;
                    } else {
                        buffer = new char[length];
                        cursor.index = 0;
                    }
                    while (cursor.index < length) {
                        buffer[cursor.index] = segment[length - cursor.index - 1];
                        cursor.index++;
                    }
                    segment = buffer;
                }
                
                // Subtracts offsets[2] (the same value as delta) from every character, with the
                // char cast wrapping modulo 65536; for example 'h' (104) with delta 3 becomes 'e'
                // (101).
                if (delta > 0) {
                    int stepAdjust = offsetA + 107;
                    offsetB = stepAdjust % 128;
                    if (stepAdjust % 2 != 0) {
                    }
                    cursor.index = 0;
                    while (cursor.index < length) {
                        segment[cursor.index] = (char) (segment[cursor.index] - offsets[2]);
                        cursor.index++;
                    }
                }
                
                // The steps always run in the order table conversion, slice, mask, rotate,
                // reverse, subtract, so changing their order changes the result.
                outResult[0] = new String(segment);
                return;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException; when a
            // cause is present, that cause is thrown so callers see the helper's exception, and
            // otherwise the recorded failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows through the generic helper so that checked throwables escape without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * The cast to T is erased at run time, so the original Throwable object is thrown unchanged;
     * the RuntimeException return type only lets callers write "throw sneakyThrow(x)" so the
     * compiler sees the path end, and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Reports TTAdSdk as its SDK class and builds its class name from keyString with decodeLongs.
     */
    public static final class TTAdSdkInfo extends PangleProbe {
        
        /**
         * Character table that decodeLongs reads from, starting at base and stepping by the loop
         * index.
         */
        private static char[] keyString = {};
        /**
         * Fixed long passed unchanged as the third argument of the combining helper for every
         * character.
         */
        private static long keyBaseline = -6930690540823674895L;
        /**
         * Private counters for this class: getSdkClassName updates offsetG and offsetH, and
         * decodeLongs reads offsetF and writes offsetE.
         */
        private static int offsetE;
        private static int offsetF = 1;
        private static int offsetG = 1;
        private static int offsetH;
        
        /**
         * The parity of step picks one of two argument sets for decodeLongs. Example: offsetG
         * starts at 1, so step is 70 (even) and the else branch runs. There Color.red(0) is 0,
         * giving length 35, and Color.rgb(0,0,0) is 0xFF000000 (-16777216 as an int), giving index
         * 0.
         */
        @Override
        public final String getSdkClassName() {
            if (2 % 2 != 0) {
            }
            int step = offsetG + 69;
            offsetH = step % 128;
            Object value;
            if (step % 2 != 0) {
                char marker = (char) ((android.os.Process.getThreadPriority(1) % 121 << 89) * 59322);
                int limit = 63 - Color.red(1);
                int index = Color.rgb(1, 1, 0) + 16777216;
                Object[] out;
                out = new Object[1];
                decodeLongs(marker, limit, index, out);
                value = out[0];
            } else {
                char marker = (char) (59322 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                int limit = Color.red(0) + 35;
                int index = Color.rgb(0, 0, 0) + 16777216;
                Object[] out = new Object[1];
                decodeLongs(marker, limit, index, out);
                value = out[0];
            }
            // Interned like the base-class strings, so repeated calls return the same String
            // instance.
            String title = ((String) value).intern();
            int newStep = offsetH + 101;
            offsetG = newStep % 128;
            if (newStep % 2 == 0) {
            }
            return title;
        }
        
        /**
         * Returns the TTAdSdk class literal directly; only the counters change around it.
         */
        @Override
        public final Class getSdkClass() {
            if (2 % 2 != 0) {
            }
            int step = offsetG + 97;
            offsetH = step % 128;
            if (step % 2 == 0) {
            }
            Class activity = TTAdSdk.class;
            int newStep = offsetH + 25;
            offsetG = newStep % 128;
            if (newStep % 2 != 0) {
            }
            return activity;
        }
        
        /**
         * Two passes: the first turns each key character into a Long with one helper and then
         * combines it with the position, keyBaseline and prefixChar through another helper,
         * filling encoded; the second narrows each long to a char. Both passes advance the shared
         * IndexHolder through a third helper.
         */
        private static void decodeLongs(char prefixChar, int length, int base, Object[] outResult) {
            try {
                if (2 % 2 != 0) {
                }
                // The holder's index is changed by the reflective advance helper, so the loops
                // rely on that call to finish.
                IndexHolder holder = new IndexHolder();
                long[] encoded = new long[length];
                holder.index = 0;
                Throwable failure;
                decode: {
                    // offsetF is never assigned in this class, so stepAdjust is 1 + 79 = 80, which
                    // is even, and the else branch reads keyString[base + index].
                    while (holder.index < length) {
                        int stepAdjust = offsetF + 79;
                        offsetE = stepAdjust % 128;
                        if (stepAdjust % 2 != 0) {
                            int position = holder.index;
                            char keyChar = keyString[base - holder.index];
                            Long keyValue;
                            try {
                                Object[] args = {(int) keyChar};
                                Object method = ReflectionCache.cache.get(-881456928);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) Color.alpha(0),
                                            40 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class);
                                    ReflectionCache.cache.put(-881456928, method);
                                }
                                keyValue = (Long) ((Method) method).invoke(null, args);
                                keyValue.longValue();
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            // Widened to long because the combining helper declares long
                            // parameters for the position and the baseline.
                            long index = holder.index;
                            long baseline = keyBaseline;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) prefixChar;
                                args[2] = baseline;
                                args[1] = index;
                                args[0] = keyValue;
                                Object method = ReflectionCache.cache.get(1751674375);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) ReflectionCache.loadClass(1
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (char) ExpandableListView.getPackedPositionGroup(0L),
                                            TextUtils.indexOf("", '0', 0, 0) + 42);
                                    // Parameter types must match the argument order built above:
                                    // the key value, position and baseline as long, then
                                    // prefixChar as int.
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(1751674375, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            // The combined value is stored at the position captured before the
                            // advance helper runs, so the advance cannot shift where it lands.
                            encoded[position] = decoded;
                            // advances the holder
                            try {
                                Object[] args = new Object[2];
                                args[1] = holder;
                                args[0] = holder;
                                Object method = ReflectionCache.cache.get(-1520726776);
                                if (method == null) {
                                    int classIndex = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass(classIndex,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            41 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1520726776, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                        } else {
                            int position = holder.index;
                            char keyChar = keyString[base + holder.index];
                            Long keyValue;
                            try {
                                Object[] args = {(int) keyChar};
                                Object method = ReflectionCache.cache.get(-881456928);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass(
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                            (char) (TextUtils.indexOf("", '0', 0) + 1),
                                            View.combineMeasuredStates(0, 0) + 41)).getMethod("", int.class);
                                    ReflectionCache.cache.put(-881456928, method);
                                }
                                keyValue = (Long) ((Method) method).invoke(null, args);
                                keyValue.longValue();
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            long index = holder.index;
                            long baseline = keyBaseline;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) prefixChar;
                                args[2] = baseline;
                                args[1] = index;
                                args[0] = keyValue;
                                Object method = ReflectionCache.cache.get(1751674375);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                            KeyEvent.normalizeMetaState(0) + 41);
                                    Class[] parameterTypes = new Class[4];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    parameterTypes[3] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(1751674375, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            encoded[position] = decoded;
                            // advances the holder
                            try {
                                Object[] args = new Object[2];
                                args[1] = holder;
                                args[0] = holder;
                                Object method = ReflectionCache.cache.get(-1520726776);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                            (char) (android.os.Process.myTid() >> 22), 41 - Color.green(0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1520726776, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                        }
                    }
                    // Second pass: offsetF still gives 1 + 83 = 84, which is even, so each
                    // iteration skips the if block and takes the plain path below it.
                    char[] output = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        int newStep = offsetF + 83;
                        offsetE = newStep % 128;
                        if (newStep % 2 != 0) {
                            output[holder.index] = (char) (int) encoded[holder.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = holder;
                                args[0] = holder;
                                Object method = ReflectionCache.cache.get(-1520726776);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            Color.alpha(0) + 41)).getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1520726776, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The long-to-int-to-char cast keeps only the low 16 bits; for example
                        // 0x10041 becomes 'A' (0x41).
                        output[holder.index] = (char) (int) encoded[holder.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.cache.get(-1520726776);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        View.combineMeasuredStates(0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1520726776, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                    }
                    // The finished string goes into slot 0 for getSdkClassName to intern.
                    outResult[0] = new String(output);
                    return;
                }
                // Same unwrapping as in decodeString: a helper exception carried as a cause is
                // thrown in place of the reflective wrapper.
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
         * Same erased-cast rethrow as the outer class's helper, kept private to this nested class.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    
    /**
     * Reports PAGSdk as its SDK class and builds its class name with decodeChars, which shifts and
     * converts characters, then rotates and can reverse them.
     */
    public static final class PangleSdkInfo extends PangleProbe {
        
        /**
         * offsetE and offsetF are moved forward by both public methods; offsetG and offsetH belong
         * to decodeChars.
         */
        private static int offsetE;
        private static int offsetF = 1;
        private static int offsetG;
        private static int offsetH = 1;
        /**
         * Fixed int passed as the second argument of the per-character helper in decodeChars.
         */
        private static int charKey = -388451215;
        
        /**
         * The arguments come from platform calls. For a positive uptime and a key repeat timeout
         * below 65536 ms, the length is 44 - 1 = 43 and the rotation is 8 - 0 = 8.
         * Color.argb(0,0,0,0) is 0, so base is 265.
         */
        @Override
        public final String getSdkClassName() {
            if (2 % 2 == 0) {
            }
            int step = offsetE + 109;
            offsetF = step % 128;
            if (step % 2 == 0) {
            }
            long uptime = SystemClock.uptimeMillis();
            int length = 44 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            int rotation = 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int base = Color.argb(0, 0, 0, 0) + 265;
            Object[] out = new Object[1];
            decodeChars(length, true, "", rotation, base, out);
            String title = ((String) out[0]).intern();
            int newStep = offsetE + 35;
            offsetF = newStep % 128;
            if (newStep % 2 == 0) {
                int tmp = 60 / 0;
            }
            return title;
        }
        
        @Override
        public final Class getSdkClass() {
            if (2 % 2 == 0) {
            }
            int step = offsetE + 121;
            offsetF = step % 128;
            if (step % 2 == 0) {
            }
            // Returns the PAGSdk class literal; the two counter updates do not affect the value.
            Class activity = PAGSdk.class;
            int newStep = offsetF + 3;
            offsetE = newStep % 128;
            if (newStep % 2 == 0) {
            }
            return activity;
        }
        
        /**
         * Each output character starts as base plus the matching source character, then passes
         * through the helper cached under 1402987162 together with charKey. Afterwards the array
         * is rotated left by delta and, when useReverse is set, reversed.
         */
        private static void decodeChars(int length, boolean useReverse, String source, int delta, int base, Object[] outResult) {
            try {
                if (2 % 2 == 0) {
                }
                int step = offsetG + 33;
                offsetH = step % 128;
                char[] input;
                // Both branches turn source into a char array, or leave input null when source is
                // null, in which case the first read in the loop throws NullPointerException.
                if (step % 2 == 0) {
                    int tmp = 12 / 0;
                    if (source == null) {
                        input = null;
                    } else {
                        input = source.toCharArray();
                    }
                } else if (source == null) {
                    input = null;
                } else {
                    input = source.toCharArray();
                }
                CharCursor cursor = new CharCursor();
                char[] output = new char[length];
                cursor.position = 0;
                Throwable failure;
                decode: {
                    while (cursor.position < length) {
                        cursor.current = input[cursor.position];
                        // Adds base to the source character before the helper sees it, wrapping
                        // modulo 65536; for example base 265 and source char 10 give 275.
                        output[cursor.position] = (char) (base + cursor.current);
                        int position = cursor.position;
                        char current = output[position];
                        int key = charKey;
                        char converted;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(1402987162);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                        (char) View.MeasureSpec.getSize(0), 41 - Color.green(0));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod("", parameterTypes);
                                ReflectionCache.cache.put(1402987162, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                        // The helper's result overwrites the shifted value at the same position,
                        // so each position passes through the helper once.
                        output[position] = converted;
                        // advances the cursor
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The loop has no increment of its own; it relies on this helper to
                            // move cursor.position forward through the shared CharCursor.
                            Object method = ReflectionCache.cache.get(-67213287);
                            if (method == null) {
                                int combinedStates = View.combineMeasuredStates(0, 0);
                                char deadChar = (char) KeyEvent.getDeadChar(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(combinedStates, deadChar,
                                        41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-67213287, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                    }
                    // Left rotation by delta using a copy: with length 5 and delta 2, "abcde"
                    // becomes "cdeab". A delta above length makes arraycopy throw.
                    if (delta > 0) {
                        cursor.rotation = delta;
                        char[] temp = new char[length];
                        System.arraycopy(output, 0, temp, 0, length);
                        System.arraycopy(temp, 0, output, length - cursor.rotation, cursor.rotation);
                        System.arraycopy(temp, cursor.rotation, output, 0, length - cursor.rotation);
                    }
                    // The parity of stepAdjust sets where the reversal starts: position 1 when
                    // odd, leaving buffer slot 0 as the zero char, and position 0 when even.
                    if (useReverse) {
                        int stepAdjust = offsetH + 109;
                        offsetG = stepAdjust % 128;
                        char[] buffer;
                        if (stepAdjust % 2 != 0) {
                            buffer = new char[length];
                            cursor.position = 1;
                        } else {
                            buffer = new char[length];
                            cursor.position = 0;
                        }
                        while (cursor.position < length) {
                            // The parity of nextStep is tested again on each iteration, so offsetG
                            // and offsetH decide, character by character, which of the two writes
                            // runs.
                            int nextStep = offsetG + 17;
                            offsetH = nextStep % 128;
                            if (nextStep % 2 == 0) {
                                buffer[cursor.position] = output[cursor.position * length];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.cache.get(-67213287);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectionCache.loadClass(1 - (zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1),
                                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-67213287, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break decode;
                                }
                            } else {
                                // Writes position i from length-1-i, so "cdeab" reversed gives
                                // "baedc".
                                buffer[cursor.position] = output[length - cursor.position - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.cache.get(-67213287);
                                    if (method == null) {
                                        int alpha = Color.alpha(0);
                                        char classChar = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) ReflectionCache.loadClass(alpha, classChar,
                                                40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-67213287, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break decode;
                                }
                            }
                        }
                        output = buffer;
                    }
                    // The rotated and optionally reversed characters become the result in slot 0.
                    outResult[0] = new String(output);
                    return;
                }
                // Throws a cause carried by the recorded failure in place of the reflective
                // wrapper, matching the other two routines.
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
         * Erased-cast rethrow, used so that decodeChars can propagate checked throwables without
         * declaring them.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
