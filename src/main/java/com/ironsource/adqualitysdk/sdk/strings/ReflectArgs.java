/*
 * Gives subclasses typed access to positional entries in a List<Object> argument list. getArg
 * returns an entry cast to the requested type, passes null through, and throws ClassCastException
 * on a mismatch. isArgOfType reports a match without throwing, and getListArg returns a nested
 * list or a new empty one. The error text is built by decodeChars, which converts each input char
 * through two reflectively resolved methods sharing one CipherState and caches those methods in
 * ReflectionCache. Separate counters, argCounter and argLastCounter, pick branches by parity on
 * each call.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ReflectArgs {
    private static int decodeCounter;
    private static int decodeLastCounter = 1;
    /**
     * XORed with a fixed mask and with each value returned by the first reflective step in
     * decodeChars.
     */
    private static long cipherKey = 6653798875919427125L;
    private static int argCounter = 1;
    private static int argLastCounter;

    public static <T> T getArg(List<Object> list, int i, Class<T> cls) {
        int next = argCounter + 47;
        argLastCounter = next % 128;
        Object obj;
        // With argCounter at its initial 1, next is 48, so the even branch runs.
        if (next % 2 != 0) {
            obj = list.get(i);
            int trap = 60 / 0;
            if (obj == null) {
                return (T) obj;
            }
        } else {
            obj = list.get(i);
            // A null entry is returned without a type check, so null satisfies any requested type.
            if (obj == null) {
                return (T) obj;
            }
        }
        int next2 = argLastCounter + 7;
        argCounter = next2 % 128;
        int parity = next2 % 2;
        // isAssignableFrom accepts subclasses and interface implementations. Because obj is a
        // boxed object, a primitive class such as boolean.class never matches and a wrapper class
        // must be requested.
        if (!cls.isAssignableFrom(obj.getClass())) {
            StringBuilder stringBuilder = new StringBuilder();
            // The message is a decoded prefix, the actual class name, a decoded separator and the
            // expected class name; each decode key is a platform call result plus a constant.
            int prefixKey = ImageFormat.getBitsPerPixel(0) + 31478;
            Object[] prefixOut = new Object[1];
            decodeChars("", prefixKey, prefixOut);
            StringBuilder withActual = stringBuilder.append(((String) prefixOut[0]).intern()).append(obj.getClass().getName());
            int separatorKey = View.MeasureSpec.getSize(0) + 4457;
            Object[] separatorOut = new Object[1];
            decodeChars("", separatorKey, separatorOut);
            String message = withActual.append(((String) separatorOut[0]).intern()).append(cls.getName()).toString();
            throw new ClassCastException(message);
        }
        return (T) obj;
    }

    /**
     * Returns true when the entry is null or assignable to cls, and false only for a non-null
     * entry of another type; an index past the end still throws from list.get.
     */
    protected static <T> boolean isArgOfType(List<Object> list, int i, Class<T> cls) {
        int next = argLastCounter + 93;
        argCounter = next % 128;
        // With argLastCounter at its initial 0, next is 93, which is odd, so the check proceeds.
        if (next % 2 == 0) {
            list.get(i);
            ((Object) null).hashCode();
            throw null;
        }
        Object obj = list.get(i);
        if (obj != null && !cls.isAssignableFrom(obj.getClass())) {
            int next2 = argCounter + 31;
            argLastCounter = next2 % 128;
            int parity = next2 % 2;
            return false;
        }
        int next2 = argLastCounter + 121;
        argCounter = next2 % 128;
        if (next2 % 2 == 0) {
            int trap = 33 / 0;
        }
        return true;
    }

    /**
     * Returns a new empty ArrayList when the index is past the end or the entry is not a List. A
     * null entry passes isArgOfType, so getArg returns null for it.
     */
    protected static List<Object> getListArg(List<Object> list, int i) {
        List list2 = new ArrayList<>();
        if (list.size() > i) {
            int next = argLastCounter + 7;
            argCounter = next % 128;
            if (next % 2 == 0) {
                boolean matches = isArgOfType(list, i, List.class);
                int trap = 81 / 0;
                if (!matches) {
                    return list2;
                }
            } else if (!isArgOfType(list, i, List.class)) {
                return list2;
            }
            int next2 = argLastCounter + 7;
            argCounter = next2 % 128;
            if (next2 % 2 == 0) {
                List discarded = getArg(list, i, List.class);
                throw null;
            }
            list2 = getArg(list, i, List.class);
        }
        return list2;
    }

    // Decodes an obfuscated string through cipher steps resolved via reflection.
    private static void decodeChars(String str, int i, Object[] objArr) {
        try {
            int next = decodeCounter + 23;
            decodeLastCounter = next % 128;
            int parity = next % 2;
            Object source;
            // A null str leaves source null, and array.length then throws NullPointerException,
            // which the outer catch rethrows.
            if (str != null) {
                source = str.toCharArray();
                int next2 = decodeCounter + 117;
                decodeLastCounter = next2 % 128;
                int parity2 = next2 % 2;
            } else {
                source = str;
            }
            char[] array = (char[]) source;
            // The loops never increment state.index themselves; it advances only through the
            // reflected call that receives state, and each loop ends when it reaches array.length.
            CipherState state = new CipherState();
            state.key = i;
            int length = array.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index >= array.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= array.length) {
                            objArr[0] = new String(result);
                            return;
                        }
                        // Each decoded long is narrowed to its low 16 bits as a char.
                        result[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            // Resolved methods are stored in ReflectionCache.cache under a fixed
                            // integer key, so loadClass and getMethod run only on the first miss.
                            Object method = ReflectionCache.cache.get(1802873829);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                        41 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                // The position is saved before the reflective calls because they may change
                // state.index before decoded is written.
                int position = state.index;
                char c = array[state.index];
                long longValue;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = state;
                    callArgs[1] = state;
                    callArgs[0] = (int) c;
                    Object method = ReflectionCache.cache.get(1040775439);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 1, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                41 - View.combineMeasuredStates(0, 0)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(1040775439, method);
                    }
                    // The reflected method must return a Long; any other result fails the cast and
                    // is caught as the failure.
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                decoded[position] = longValue ^ (cipherKey ^ 0x2c76e012532bf148L);
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = ReflectionCache.cache.get(1802873829);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0), (char) TextUtils.indexOf("", ""),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Exceptions from Method.invoke arrive wrapped, so the cause is rethrown when present
            // to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }
}
