/*
 * Applies a callable expression to each element of a list. mapList collects the results,
 * filterList keeps the elements the expression accepts, and runVoid runs the map only for its
 * effects. Both read the list at position 0 and the expression at position 1, then an optional
 * request to evaluate in and an optional list of extra arguments. Each element is placed in front
 * of the extra arguments for its own evaluation. On any exception they log a message through
 * SdkLogger and return the input list. The message text is built by decode from the static key
 * fields and reflective helper methods cached in ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ListTransform extends ReflectArgs {

    private static int decodeIndex;
    private static int decodeCounter = 1;
    /**
     * value, key and keyChar are XORed into every character decode produces. initKeys sets them
     * from the static initializer before any decode can run.
     */
    private static long value;
    private static char keyChar;
    private static int key;
    private static int counter;
    private static int index;

    static {
        index = 1;
        initKeys();
        View.getDefaultSize(0, 0);
        SystemClock.currentThreadTimeMillis();
        KeyEvent.getDeadChar(0, 0);
        Drawable.resolveOpacity(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        PointF.length(0.0F, 0.0F);
        int step = counter + 11;
        index = step % 128;
        int parity = step % 2;
    }

    static void initKeys() {
        key = -179637512;
        value = 1069180598616781560L;
        keyChar = '\ua8b2';
    }

    public ListTransform() {
    }

    /**
     * Returns a new list with one result per input element, in input order. For each element the
     * transform is evaluated in the root scope of the active request, and each result's value is
     * collected. An empty input list gives an empty result.
     */
    public Object mapList(com.ironsource.adqualitysdk.sdk.strings.BridgeRequest context, List<Object> args) {
        List<Object> items = getArg(args, 0, List.class);
        try {
            com.ironsource.adqualitysdk.sdk.strings.CachedResult transform = getArg(args, 1, com.ironsource.adqualitysdk.sdk.strings.CachedResult.class);
            List<Object> extra = new ArrayList<>();
            // The request passed in is used unless the third argument is itself a request.
            com.ironsource.adqualitysdk.sdk.strings.BridgeRequest activeCtx = context;
            // A third argument that is not a request is taken as the extra-argument list. When it
            // is a request, it becomes the active request, and any extra list comes after it.
            if (args.size() > 2 && !isArgOfType(args, 2, com.ironsource.adqualitysdk.sdk.strings.BridgeRequest.class)) {
                extra = getListArg(args, 2);
            } else if (args.size() > 2) {
                int step = index + 51;
                counter = step % 128;
                int parity = step % 2;
                if (parity != 0) {
                    activeCtx = getArg(args, 4, com.ironsource.adqualitysdk.sdk.strings.BridgeRequest.class);
                    if (args.size() > 2) {
                        extra = getListArg(args, 3);
                    }
                } else {
                    activeCtx = getArg(args, 2, com.ironsource.adqualitysdk.sdk.strings.BridgeRequest.class);
                    if (args.size() > 3) {
                        extra = getListArg(args, 3);
                    }
                }
            }
            List<Object> outs = new ArrayList<>();
            int step = counter + 89;
            index = step % 128;
            if (step % 2 == 0) {
                int ignored = 3 / 2;
            }
            for (int i = 0; i < items.size(); ++i) {
                // The element is inserted at index 0 so the transform sees it as its first
                // argument, followed by the extra arguments. Removing it afterwards restores the
                // list for the next element. For items [a, b] and extra [x], the calls see [a, x]
                // and then [b, x].
                extra.add(0, items.get(i));
                outs.add(transform.evaluate(activeCtx.getRootScope(), activeCtx, extra).getValue());
                extra.remove(0);
            }
            return outs;
        } catch (Exception e) {
            String tag = context.getTag();
            char mask = (char) (android.os.Process.myPid() >> 22);
            int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 89400730;
            Object[] decoded = new Object[1];
            // decode fills decoded[0] with the log message. The mask and offset passed in are
            // computed from platform values just above.
            decode(mask, "\0\0\0\0", "", offset, "", decoded);
            SdkLogger.logError(tag, ((String) decoded[0]).intern(), e);
        }
        return items;
    }

    /**
     * Runs mapList with the same arguments for its side effects and returns null, discarding the
     * mapped list.
     */
    public Object runVoid(com.ironsource.adqualitysdk.sdk.strings.BridgeRequest context, List<Object> args) {
        int step = counter + 11;
        index = step % 128;
        int parity = step % 2;
        Object discard = mapList(context, args);
        int next = counter + 107;
        index = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Returns a new list of the elements, in input order, whose predicate result is true. It keeps
     * the original elements, not the predicate's values. Arguments are handled as in mapList: an
     * optional request, then an optional extra list.
     */
    public Object filterList(com.ironsource.adqualitysdk.sdk.strings.BridgeRequest context, List<Object> args) {
        List<Object> items = getArg(args, 0, List.class);
        try {
            com.ironsource.adqualitysdk.sdk.strings.CachedResult predicate = getArg(args, 1, com.ironsource.adqualitysdk.sdk.strings.CachedResult.class);
            List<Object> extra = new ArrayList<>();
            com.ironsource.adqualitysdk.sdk.strings.BridgeRequest activeCtx = context;
            if (args.size() > 2) {
                int step = index + 19;
                counter = step % 128;
                int parity = step % 2;
                if (parity != 0
                        ? isArgOfType(args, 5, com.ironsource.adqualitysdk.sdk.strings.BridgeRequest.class)
                        : isArgOfType(args, 2, com.ironsource.adqualitysdk.sdk.strings.BridgeRequest.class)) {
                    activeCtx = getArg(args, 2, com.ironsource.adqualitysdk.sdk.strings.BridgeRequest.class);
                    if (args.size() > 3) {
                        extra = getListArg(args, 3);
                    }
                } else {
                    extra = getListArg(args, 2);
                }
            }
            List<Object> outs = new ArrayList<>();
            for (int i = 0; i < items.size(); ++i) {
                // Uses the same insert, evaluate and remove cycle as mapList. For example, items
                // [a, b, c] with a predicate that accepts only b yield [b].
                extra.add(0, items.get(i));
                if (predicate.evaluate(activeCtx.getRootScope(), activeCtx, extra).asBoolean()) {
                    int step = counter + 93;
                    index = step % 128;
                    int parity = step % 2;
                    outs.add(items.get(i));
                }
                extra.remove(0);
            }
            return outs;
        } catch (Exception e) {
            String tag = context.getTag();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char mask = (char) (64249 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int offset = AndroidCharacter.getMirror('0') - 48;
            Object[] decoded = new Object[1];
            decode(mask, "\0\0\0\0", "", offset, "", decoded);
            SdkLogger.logError(tag, ((String) decoded[0]).intern(), e);
        }
        return items;
    }

    /** Decodes an obfuscated string and stores it in out[0]. */
    private static void decode(char mask, String table, String encrypted, int offset, String seed, Object[] out) {
        // The seed needs at least four characters, because key characters are picked by position
        // modulo 4. The table needs at least three, because index 2 is shifted by offset.
        try {
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] encryptedChars;
            if (encrypted != null) {
                int step = decodeIndex + 107;
                decodeCounter = step % 128;
                if (step % 2 == 0) {
                    encrypted.toCharArray();
                    throw null;
                }
                encryptedChars = encrypted.toCharArray();
            } else {
                encryptedChars = null;
            }
            char[] tableChars = table != null ? table.toCharArray() : null;
            com.ironsource.adqualitysdk.sdk.strings.CipherState state = new com.ironsource.adqualitysdk.sdk.strings.CipherState();
            int seedLength = seedChars.length;
            char[] keyChars = new char[seedLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seedChars, 0, keyChars, 0, seedLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The mask is folded into the first key character and the offset is added to the third
            // table character before any output is produced. The same encrypted text therefore
            // decodes differently for a different mask or offset.
            keyChars[0] ^= mask;
            tableCopy[2] += (char) offset;
            int length = encryptedChars.length;
            char[] result = new char[length];
            state.position = 0;
            // Each pass produces one output character. state carries the current position and the
            // value that the update helper leaves for writing back into the key.
            while (state.position < length) {
                try {
                    Object[] firstArgs = {state};
                    // Each helper Method is looked up once and cached in ReflectionCache.cache
                    // under a fixed integer key. Later passes and later calls reuse the cached
                    // Method.
                    Object firstMethod = ReflectionCache.cache.get(-2099713118);
                    if (firstMethod == null) {
                        firstMethod = ((Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), 41 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("", Object.class);
                        ReflectionCache.cache.put(-2099713118, firstMethod);
                    }
                    // The two helper results, first and second, serve as indices into the table
                    // copy and the key characters.
                    int first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.cache.get(-1888362205);
                    if (secondMethod == null) {
                        int classId = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        secondMethod = ((Class) ReflectionCache.loadClass(classId,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 41)).getMethod("", Object.class);
                        ReflectionCache.cache.put(-1888362205, secondMethod);
                    }
                    int second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);

                    // Key characters are cycled by position modulo 4 here. The mixed value and the
                    // table character at index first go to the update helper together with state.
                    int mixed = keyChars[state.position % 4] * 32718;
                    char tableChar = tableCopy[first];
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) tableChar;
                    updateArgs[1] = mixed;
                    updateArgs[0] = state;
                    Object updateMethod = ReflectionCache.cache.get(1613970820);
                    if (updateMethod == null) {
                        Class owner = (Class) ReflectionCache.loadClass(Color.red(0), (char) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 41);
                        Class[] types = new Class[3];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        updateMethod = owner.getMethod("", types);
                        ReflectionCache.cache.put(1613970820, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);

                    int mixedSecond = keyChars[second] * 32718;
                    char tableCharSecond = tableCopy[first];
                    Object[] swapArgs = new Object[2];
                    swapArgs[1] = (int) tableCharSecond;
                    swapArgs[0] = mixedSecond;
                    Object swapMethod = ReflectionCache.cache.get(2005388625);
                    if (swapMethod == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 1,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        swapMethod = owner.getMethod("", types);
                        ReflectionCache.cache.put(2005388625, swapMethod);
                    }
                    // The two-int helper returns the character stored back at tableCopy[second].
                    // state.value, set by the update, replaces keyChars[second]. Both feed later
                    // passes.
                    char replaced = (Character) ((Method) swapMethod).invoke(null, swapArgs);

                    tableCopy[second] = replaced;
                    keyChars[second] = state.value;
                    int position = state.position;
                    char encryptedChar = encryptedChars[state.position];
                    // Each output character is the XOR of the updated key character, the encrypted
                    // character and the three static key fields, each XORed with the same constant
                    // and narrowed before combining.
                    result[position] = (char) (int) (keyChars[second] ^ encryptedChar ^ (value ^ 0xed67e16f54af2f8L)
                            ^ (int) (key ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
                    state.position++;
                    int step = decodeCounter + 23;
                    decodeIndex = step % 128;
                    int parity = step % 2;
                } catch (Throwable error) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, and
                    // unwrapping it through getCause lets the helper's own error propagate. Errors
                    // without a cause, such as lookup failures, propagate as they are.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The decoded text is handed back through out[0] rather than as a return value.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument unchanged, since the erased cast lets checked throwables pass
     * undeclared. The return type only allows callers to write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
