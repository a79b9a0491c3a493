/*
 * Builds a ScriptBridge that is always enabled, has an empty function map, returns null from
 * findClass and reports a version string decoded from a static character table. Each overridden
 * method advances static counters kept in the range 0 to 127 before it returns. decryptString
 * works in two passes over the characters. The first pass turns each entry into a long by calling
 * helper methods that are looked up by reflection and kept in ReflectionCache under fixed integer
 * keys. The second pass narrows each long to a char and places the String in a one-element output
 * array. Errors from these calls are unwrapped to their cause and rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class DummyClassResolver extends ScriptBridge {
    /**
     * computeSdkVersion writes stateCounter and stateIndex, the other overrides write only
     * stateIndex, and only decryptString reads or writes counterA and counterB.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    /**
     * Source table for decryptString, which reads length entries starting at offset.
     */
    private static char[] keyChars = {};
    /**
     * Passed unchanged as the third argument to the per-character decoding helper at every step.
     */
    private static long seedKey = 6812119189301182207L;

    /**
     * Hands provider unchanged to the ScriptBridge constructor.
     */
    public DummyClassResolver(String provider) {super(provider);}

    @Override
    public final String computeSdkVersion() {
        int next = stateIndex + 117;
        stateCounter = next % 128;
        int parity = next % 2;
        // The key, length and offset are computed from platform constants shifted right, so
        // decryptString receives whatever those calls yield.
        char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int length = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int offset = TextUtils.indexOf("", "", 0);
        Object[] out = new Object[1];
        decryptString(key, length, offset, out);
        // Interning makes repeated calls return the pooled instance of an equal string.
        String name = ((String) out[0]).intern();
        int after = stateCounter + 51;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return name;
    }

    @Override
    protected final Class findClass(String className) {
        int current = stateCounter;
        int next = current + 115;
        stateIndex = next % 128;
        int parity = next % 2;
        int after = current + 25;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            int crash = 17 / 0;
        }
        return null;
    }

    @Override
    protected final Map<String, ScriptBridge.ScriptFunction> createFunctions() {
        // A new map is made on each call, so a caller that changes it does not affect later calls.
        HashMap<String, ScriptBridge.ScriptFunction> map = new HashMap<>();
        int next = stateCounter + 123;
        stateIndex = next % 128;
        int parity = next % 2;
        return map;
    }

    @Override
    public final boolean isEnabled() {
        int next = stateCounter + 37;
        stateIndex = next % 128;
        int parity = next % 2;
        return true;
    }

    // Decodes length characters of keyChars starting at offset; each step goes through
    // helper methods that are resolved by reflection and cached by key.
    private static void decryptString(char key, int length, int offset, Object[] out) {
        try {
            // The counter is reset by this method but never incremented here. It moves forward
            // only through the helper cached under -1520726776, which receives the counter as both
            // arguments. Both loops end normally only when the index reaches length.
            IndexCounter counter = new IndexCounter();
            // Holds one decoded long per character from the first pass until the second pass
            // narrows it.
            long[] values = new long[length];
            counter.index = 0;
            Throwable failure;
            while (true) {
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    // The second pass reuses the same counter, so it starts again from zero.
                    counter.index = 0;
                    int next = counterB + 71;
                    counterA = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if (counter.index >= length) {
                            String result = new String(chars);
                            int after = counterA + 5;
                            counterB = after % 128;
                            if (after % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The method returns void, so the caller reads the string from out[0].
                            out[0] = result;
                            return;
                        }
                        // Narrowing keeps only the low 16 bits, for example 0x10041 becomes 'A'
                        // (0x41).
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            // On first use the method is found via ReflectionCache.loadClass and
                            // getMethod and then cached. Both loops use this key, so whichever
                            // call runs first fills the cache for the other.
                            Object method = ReflectionCache.cache.get(-1520726776);
                            if (method == null) {
                                int green = Color.green(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(green,
                                        (char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1520726776, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // The error is recorded and this break leaves the inner loop. The
                            // break after the loop then leaves the outer loop for the rethrow
                            // code.
                            failure = error;
                            break;
                        }
                    }
                    break;
                }
                int position = counter.index;
                // The char is widened to int to match the helper's int parameter.
                char encoded = keyChars[offset + counter.index];
                Long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.cache.get(-881456928);
                    if (method == null) {
                        int red = Color.red(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(red,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                41 - TextUtils.indexOf("", "", 0, 0))).getMethod("", int.class);
                        ReflectionCache.cache.put(-881456928, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                    mixed.longValue();
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // The arguments are ordered as the mixed value, the position, the seed and the
                // key, matching the long, long, long, int signature looked up below.
                long index = counter.index;
                long seed = seedKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.cache.get(1751674375);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                (char) (android.os.Process.myTid() >> 22),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                        // getMethod needs the exact primitive types. invoke unboxes the Long and
                        // Integer arguments to match them.
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = helperClass.getMethod("", parameterTypes);
                        ReflectionCache.cache.put(1751674375, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // position was read before the helper calls, so the result goes into the slot for
                // this step.
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.cache.get(-1520726776);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                41 - View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1520726776, method);
                    }
                    ((Method) method).invoke(null, args);
                    // A successful step skips the break below, so that break is reached only after
                    // a failure.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException, and this unwraps it. Other failures, such as lookup
            // errors, are thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
     * return type lets callers write throw rethrow(...) so the compiler treats that path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
