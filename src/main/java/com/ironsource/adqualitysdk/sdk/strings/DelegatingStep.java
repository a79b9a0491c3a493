/*
 * Wraps one delegate node. handle runs the delegate through the inherited
 * DelegatingHandler.handle, passes the returned Result with a boolean flag to Result.dispatch, and
 * then returns the same Result. toString adds a decoded prefix before the inherited text when a
 * delegate is set, and otherwise returns a different decoded text alone. decodeString maps each
 * input char through a reflected method that shares a KeyedCursor holding the key and position,
 * XORs each value with a mask derived from seedKey, and narrows the values back to chars in a
 * second pass.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Handler with delegate, that marks the value produced by the delegate.
 */
public final class DelegatingStep extends DelegatingHandler {

    /**
     * @param delegate Delegate that produces the value.
     */
    public DelegatingStep(ResolvableNode delegate) {
        super(delegate);
    }

    // Counters that are only updated to vary the control flow.
    private static int tickMarker;

    /**
     * Static, so it is shared by all instances; handle writes phase, and toString writes both
     * counters.
     */
    private static int phase = 1;

    /**
     * Executes delegate and marks the produced value.
     *
     * @param scope   Scope to get or put values.
     * @param context Context that is passed for handler.
     * @return Value produced by delegate.
     */
    @Override
    public final Result handle(Scope scope, BridgeRequest context) {
        try {
            // handle reads tickMarker but only writes phase, so the flag chosen here changes only
            // when toString has changed tickMarker.
            int counter = tickMarker + 107;
            phase = counter % 128;
            Result result;
            Object marked;
            // Even counter passes false, odd passes true: with tickMarker 0, the counter is 107,
            // which is odd, so the result is marked with true.
            if (counter % 2 == 0) {
                result = super.handle(scope, context);
                // The last int argument is the identity hash of the delegate's Result, found
                // through reflection on java.lang.System.
                marked = Result.dispatch(new Object[]{result, Boolean.valueOf(false)}, 1052373781, -1052373781,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, result)).intValue());
            } else {
                result = super.handle(scope, context);
                marked = Result.dispatch(new Object[]{result, Boolean.valueOf(true)}, 1052373781, -1052373781,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, result)).intValue());
            }
            Result markedHolder = (Result) marked;
            // The delegate's own Result is returned unchanged; dispatch only acts on it.
            return result;
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked or not, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    private static int cursor = 1;

    @Override
    public final String toString() {
        // Prefixes the base representation when a delegate is set.
        int counter = tickMarker + 15;
        phase = counter % 128;
        int parity = counter % 2;
        // With a delegate the text is the prefix plus the inherited representation; without one it
        // is a single decoded text, and super.toString is never called.
        if (getDelegate() != null) {
            StringBuilder builder = new StringBuilder();
            // Each key is a fixed number offset by a platform call with constant arguments, so it
            // is the same on every call.
            int prefixKey = 54940 - ImageFormat.getBitsPerPixel(0);
            Object[] out = new Object[1];
            decodeString("", prefixKey, out);
            String text = builder.append(((String) out[0]).intern()).append(super.toString()).toString();
            int next = phase + 119;
            tickMarker = next % 128;
            int nextParity = next % 2;
            return text;
        }
        int emptyKey = KeyEvent.getDeadChar(0, 0) + 62743;
        Object[] out = new Object[1];
        decodeString("", emptyKey, out);
        return ((String) out[0]).intern();
    }

    private static int pendingCursor;

    private static long seedKey = 5448300902106020636L;

    private static void decodeString(String text, int key, Object[] out) {
        try {
            int step = pendingCursor + 115;
            cursor = step % 128;
            Object source;
            if (step % 2 == 0) {
                int zero = 14 / 0;
                // A null text stays null, and chars.length then throws NullPointerException, which
                // is rethrown unchecked.
                if (text == null) {
                    source = text;
                } else {
                    source = text.toCharArray();
                }
            } else if (text == null) {
                source = text;
            } else {
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            // The cursor carries the key and the current position, and is handed to each reflected
            // method so they can read and advance it.
            KeyedCursor state = new KeyedCursor();
            state.key = key;
            int length = chars.length;
            // Holds one long per input char from the first pass; the output always has the input's
            // length.
            long[] values = new long[length];
            state.position = 0;
            Throwable failure;
            while (true) {
                if (state.position < chars.length) {
                    int index = state.position;
                    char c = chars[state.position];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The char is passed as an int together with the cursor twice, and a long
                        // comes back.
                        args[0] = (int) c;
                        // Looked up once and then reused from ReflectionCache under this int key.
                        Object method = ReflectionCache.cache.get(1040775439);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.green(0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    Gravity.getAbsoluteGravity(0, 0) + 41))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(1040775439, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    // The mask is seedKey XOR a fixed constant, applied to every value alike.
                    values[index] = longValue ^ (seedKey ^ 0x2c76e012532bf148L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1802873829);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    41 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1802873829, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    int next = pendingCursor + 51;
                    cursor = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Second pass restarts the cursor at 0 and narrows each long to its low 16 bits:
                // 0x10041 becomes char 0x41.
                char[] decoded = new char[length];
                state.position = 0;
                while (true) {
                    if (state.position >= chars.length) {
                        String result = new String(decoded);
                        int done = pendingCursor + 111;
                        cursor = done % 128;
                        int doneParity = done % 2;
                        out[0] = result;
                        return;
                    }
                    decoded[state.position] = (char) (int) values[state.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Same cache key as the first pass, so both passes advance the cursor with
                        // the same method, whichever pass loaded it first.
                        Object method = ReflectionCache.cache.get(1802873829);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() >> 8,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16), 41 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1802873829, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                }
                break;
            }
            // A wrapped failure from an invoked method is unwrapped to its cause when it has one;
            // otherwise the reflection error itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Generic cast that throws any Throwable unchecked; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
