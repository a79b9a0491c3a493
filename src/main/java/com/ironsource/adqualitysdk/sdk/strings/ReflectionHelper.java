/*
 * Static helpers that script calls use to reach Java reflection; each takes its arguments as a
 * List and reads them by position and expected type with getArg. newInstance builds an object and,
 * on failure, logs a message and returns null, while arrayClassOf, toChar and hasMethod each
 * convert or test values read from the list. The log message is assembled from fragments produced
 * by unscrambleText, which transforms keyChars and the data bytes through helper methods found by
 * reflection and cached in ReflectionCache.cache. The counter pairs cursorA/cursorB and
 * decodeCounter/decodeCounterNext are static state shared by all calls and changed on each; every
 * assignment stores a value % 128, so they stay in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionHelper extends ReflectArgs {

    /**
     * Builds an instance of the Class at element 0. Element 1 is an optional list that is empty
     * when absent. Element 2, when present, is a list whose entries must be Class objects, because
     * toArray stores them into a Class[]; it selects the typed path, and otherwise only element 1
     * goes to ScriptReflection.newInstanceMatching. Any exception from the build is logged and
     * null is returned, so callers must check for null. Exceptions thrown inside the catch block
     * itself, such as from the reflective identityHashCode call, reach the caller, which the
     * throws clause allows.
     */
    public static Object newInstance(BridgeRequest request, List<Object> args) throws
            ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Class clazz = getArg(args, 0, Class.class);
        // Defaults to an empty list so that the match and the error message never see null when
        // args holds only the class.
        List argsListTypes = new ArrayList<>();
        // Element 1 is read only when args has at least two entries.
        if (args.size() > 1) {
            int step = cursorA + 115;
            cursorB = step % 128;
            int parity = step % 2;
            argsListTypes = getArg(args, 1, List.class);
            int nextStep = cursorA + 59;
            cursorB = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        List argsList = null;
        if (args.size() > 2) {
            int step = cursorB + 21;
            cursorA = step % 128;
            argsList = (step % 2 != 0 ? getArg(args, 5, List.class) : getArg(args, 2, List.class));
        }
        Object newInstance;
        try {
            // A non-null argsList means element 2 was supplied.
            if (argsList != null) {
                // Sized exactly to argsList so toArray fills this array instead of allocating a
                // new one; a non-Class entry makes toArray throw ArrayStoreException, which the
                // catch below logs.
                Class[] classes = new Class[argsList.size()];
                argsList.toArray(classes);
                // The class, element 1 and the Class[] travel in one Object[], followed by two
                // constants and the low 32 bits of the current time, in the order this call takes
                // them.
                newInstance = ScriptReflection.newInstanceTyped(new Object[]{clazz, argsListTypes, classes}, 2096053138,
                        -2096053138, (int) System.currentTimeMillis());
            } else {
                newInstance = ScriptReflection.newInstanceMatching(clazz, argsListTypes);
            }
            return newInstance;
        } catch (Exception e) {
            // The provider id for the log comes from the UnitLoadInfo that BridgeRequest.dispatch
            // returns for the request; System.identityHashCode of the request is fetched by
            // reflection and passed along with it.
            String providerId = ((UnitLoadInfo) BridgeRequest.dispatch(new Object[]{request}, -1956854372, 1956854372,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, request)).intValue())).getProviderId();
            int[] classArgs = {};
            Object[] classText = new Object[1];
            // Each unscrambleText call writes one decoded fragment into the single slot of its
            // result array; intern() lets equal fragments share one String.
            unscrambleText("", false, classArgs, classText);
            // The message reads fragment, class name, fragment, element 1, and then, only when
            // element 2 was given, a third fragment followed by that list.
            StringBuilder append = new StringBuilder().append(((String) classText[0]).intern()).append(clazz.getName());
            int[] typesArgs = {};
            Object[] typesText = new Object[1];
            unscrambleText("", true, typesArgs, typesText);
            append = append.append(((String) typesText[0]).intern()).append(argsListTypes);
            String str = "";
            if (argsList != null) {
                int[] listArgs = {};
                Object[] listText = new Object[1];
                unscrambleText("", false, listArgs, listText);
                str = new StringBuilder().append(((String) listText[0]).intern()).append(argsList).toString();
            }
            // The caught exception is passed along so the log keeps its stack and cause; the
            // caller only sees null.
            AdQualityLogger.logError(providerId, append.append(str).toString(), e);
            return null;
        }
    }

    /**
     * Gets the array type whose component is the Class at element 0 by creating a zero-length
     * array of it: String.class gives String[].class and int.class gives int[].class.
     */
    public static Class arrayClassOf(List<Object> list) {
        int step = cursorA + 111;
        cursorB = step % 128;
        int parity = step % 2;
        Class arrayClass = Array.newInstance(getArg(list, 0, Class.class), 0).getClass();
        int nextStep = cursorB + 89;
        cursorA = nextStep % 128;
        int nextParity = nextStep % 2;
        return arrayClass;
    }

    /**
     * Narrows the Number at element 0 to a char through intValue(), and the cast keeps only the
     * low 16 bits: 65 gives 'A', 65601 (65536 + 65) also gives 'A', and a Double 66.9 is first
     * truncated to 66, giving 'B'.
     */
    public static char toChar(List<Object> list) {
        int step = cursorA + 125;
        cursorB = step % 128;
        int parity = step % 2;
        char value = (char) getArg(list, 0, Number.class).intValue();
        int nextStep = cursorA + 109;
        cursorB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 30 / 0;
        }
        return value;
    }

    /**
     * True only when ScriptReflection.findMethod returns non-null for the target at element 0, the
     * name at element 1 and the list at element 2.
     */
    public static boolean hasMethod(List<Object> list) {
        int step = cursorB + 103;
        cursorA = step % 128;
        int parity = step % 2;
        if (ScriptReflection.findMethod(getArg(list, 0, Object.class), getArg(list, 1, String.class), getArg(list, 2, List.class)) != null) {
            int nextStep = cursorA + 113;
            cursorB = nextStep % 128;
            int nextParity = nextStep % 2;
            return true;
        }
        return false;
    }

    /**
     * Called from the static initializer, so the key table is set before any static method of this
     * class can run unscrambleText.
     */
    static void initKeys() {
        keyChars = new char[]{};
    }

    /**
     * Shared key table; unscrambleText only reads it and builds its transformed key in a new array
     * on each call.
     */
    private static char[] keyChars;

    // Decodes a scrambled string; args holds offset, length, rotation and shift, the result goes to retval[0].
    private static void unscrambleText(String str, boolean reverse, int[] args, Object[] retval) {
        // Steps run in a fixed order: transform the key, copy length chars from offset, decode
        // them against the data bytes when str is given, rotate left by shift, reverse when asked,
        // then subtract rot from each char. A failure in any reflective helper leaves the labeled
        // block and is rethrown after it.
        try {
            int step = decodeCounter + 83;
            decodeCounterNext = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // ISO-8859-1 maps each char to exactly one byte, so byte i lines up with buffer
            // position i; data must be at least length bytes long.
            byte[] data = null;
            if (str != null) {
                data = str.getBytes("ISO-8859-1");
            }
            // decodeState.index is the shared loop position; the helper invoked at the end of each
            // decode step advances it, so the decode loop has no increment of its own.
            ArrayDecodeState decodeState = new ArrayDecodeState();
            int offset = args[0];
            int length = args[1];
            int rot = args[2];
            int shift = args[3];
            char[] key = keyChars;
            Throwable failure;
            decode: {
                // Each key char goes through a helper method cached in ReflectionCache.cache under
                // a fixed key; after the first successful lookup, later chars and later calls
                // reuse the cached Method.
                if (key != null) {
                    int keyStep = decodeCounterNext + 95;
                    decodeCounter = keyStep % 128;
                    int keyParity = keyStep % 2;
                    int keyLength = key.length;
                    char[] modifiedKey = new char[keyLength];
                    for (int i = 0; i < keyLength; ++i) {
                        char keyChar = key[i];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) keyChar};
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        ExpandableListView.getPackedPositionGroup(0L) + 41)).getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        modifiedKey[i] = charValue;
                    }
                    key = modifiedKey;
                }
                // Takes key chars offset through offset + length - 1; offset + length beyond the
                // key length makes arraycopy throw IndexOutOfBoundsException.
                char[] buffer = new char[length];
                System.arraycopy(key, offset, buffer, 0, length);
                if (data != null) {
                    int dataStep = decodeCounter + 119;
                    decodeCounterNext = dataStep % 128;
                    int dataParity = dataStep % 2;
                    char[] decoded = new char[length];
                    decodeState.index = 0;
                    // lastByte carries the previously decoded char into the next step, starting at
                    // '\0', so each output char depends on the one before it.
                    char lastByte = '\0';
                    while (decodeState.index < length) {
                        int loopStep = decodeCounter + 21;
                        decodeCounterNext = loopStep % 128;
                        // The data byte at the current position, compared with a value chosen by
                        // the parity of decodeCounter + 21, selects which of two helper methods
                        // decodes this char.
                        if (loopStep % 2 == 0 ? data[decodeState.index] == 0 : data[decodeState.index] == 1) {
                            int index = decodeState.index;
                            char current = buffer[decodeState.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) lastByte;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                            (char) Color.argb(0, 0, 0, 0),
                                            41 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = decoderClass.getMethod("", paramTypes);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[index] = charValue;
                        } else {
                            int index = decodeState.index;
                            char current = buffer[decodeState.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) lastByte;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41);
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = decoderClass.getMethod("", paramTypes);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[index] = charValue;
                        }
                        // Read back from decoded so the next step receives the char just produced.
                        lastByte = decoded[decodeState.index];
                        // Advances decodeState.index
                        try {
                            // Both arguments are the same decodeState; this call must move index
                            // forward, or the while loop never ends.
                            Object[] callArgs = new Object[2];
                            callArgs[1] = decodeState;
                            callArgs[0] = decodeState;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                char slop = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(absoluteGravity, slop,
                                        42
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    // From here on buffer holds the decoded chars instead of the raw key slice.
                    buffer = decoded;
                }
                // Rotates left by shift: with length 5, shift 2 and "abcde", the first two chars
                // move to the end, giving "cdeab"; a shift larger than length makes arraycopy
                // throw.
                if (shift > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(buffer, 0, copy, 0, length);
                    System.arraycopy(copy, 0, buffer, length - shift, shift);
                    System.arraycopy(copy, shift, buffer, 0, length - shift);
                }
                // Reverses the buffer, so "cdeab" becomes "baedc"; decodeState.index is reused as
                // the loop counter.
                if (reverse) {
                    char[] copy = new char[length];
                    for (decodeState.index = 0; decodeState.index < length; ++decodeState.index) {
                        copy[decodeState.index] = buffer[length - decodeState.index - 1];
                    }
                    buffer = copy;
                }
                // Subtracts args[2], the same value as rot, from every char, so a rot of 3 turns
                // 'd' into 'a'.
                if (rot > 0) {
                    int rotStep = decodeCounter + 93;
                    decodeCounterNext = rotStep % 128;
                    int rotParity = rotStep % 2;
                    for (decodeState.index = 0; decodeState.index < length; ++decodeState.index) {
                        buffer[decodeState.index] = (char) (buffer[decodeState.index] - args[2]);
                    }
                }
                retval[0] = new String(buffer);
                return;
            }
            // An exception raised inside an invoked helper arrives wrapped in
            // InvocationTargetException, so its cause is thrown when there is one, and otherwise
            // the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws its argument unchanged. Because T is erased, the cast is not checked and a checked
     * exception passes without being declared; the RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Decode counters shared by every unscrambleText call and changed on each one.
     */
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    /**
     * Cursor pair used by the public helpers; each step adds a constant to one counter and stores
     * the result % 128 in the other.
     */
    private static int cursorB = 1;
    private static int cursorA;

    static {
        // This block sits after the field initializers, so cursorB is already 1 when it runs;
        // placed above them, it would see cursorB as 0, and the initializer would then reset
        // cursorB to 1.
        initKeys();
        // With cursorB at 1, cursorA becomes (1 + 65) % 128 = 66.
        int step = cursorB + 65;
        cursorA = step % 128;
        int parity = step % 2;
    }
}
