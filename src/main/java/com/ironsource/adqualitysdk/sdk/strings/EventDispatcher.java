/*
 * Wraps a listener so that each lifecycle callback (request, response, error, timeout, cancel, and
 * the "extra" variants that carry a userValue) stamps the event JSON through attachKey, logs it
 * through logEvent, and then passes the same tagged object to the listener returned by
 * getDelegate. Until setDelegate stores a listener, a no-op listener receives the forwarded calls,
 * so early events are still tagged and logged. setDelegate and onErrorExtra both go through the
 * static dispatch method, whose selector sum picks the branch. Event names and log tags are built
 * at call time by decodeChars and decodeString from reflectively found methods cached in
 * ReflectionCache. Static counters shared by all instances are advanced on the way through.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base {@link EventListener} that tags each event's data with a key and a time,
 * logs the event and then forwards it to the delegate set through {@link #setDelegate}.
 */
public abstract class EventDispatcher<K, T> implements EventListener<K, T> {

    /**
     * Per-instance target for forwarded events; only dispatch's first branch assigns it, and it
     * may be left null, in which case getDelegate falls back to nullDelegate.
     */
    private EventListener<K, T> delegate;

    /**
     * Listener whose methods all do nothing, so callbacks can forward unconditionally without a
     * null check at each call site.
     */
    private EventListener<K, T> nullDelegate = new EventListener<K, T>() {
        @Override
        public final void onRequest(JSONObject eventData, K spec, T userData) {
        }

        @Override
        public final void onResponse(JSONObject eventData, K spec, T userData) {
        }

        @Override
        public final void onResponseExtra(JSONObject eventData, K spec, Object userValue, T userData) {
        }

        @Override
        public final void onError(JSONObject eventData, K spec, T userData) {
        }

        @Override
        public final void onErrorExtra(JSONObject eventData, K spec, Object userValue, T userData) {
        }

        @Override
        public final void onTimeout(JSONObject eventData, K spec, T userData) {
        }

        @Override
        public final void onTimeoutExtra(JSONObject eventData, K spec, Object userValue, T userData) {
        }

        @Override
        public final void onCancel(JSONObject eventData, K spec, T userData) {
        }
    };

    /**
     * Returns the stored delegate when one is set, otherwise the no-op listener, so callers can
     * chain a call onto the result; it also advances shadowIndex from tempIndex.
     */
    private EventListener<K, T> getDelegate() {
        int current = tempIndex;
        int step = current + 91;
        shadowIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        EventListener<K, T> listener = delegate;
        if (listener != null) {
            return listener;
        }
        EventListener<K, T> fallback = nullDelegate;
        current += 97;
        shadowIndex = current % 128;
        int parity = current % 2;
        return fallback;
    }

    /**
     * Supplies the value that attachKey stores under its first key; it is called only when the
     * incoming JSON does not already hold that key, so a caller-set value is never replaced.
     */
    protected abstract String getKey(T userData);

    @Override
    public final void onRequest(JSONObject eventData, K spec, T userData) {
        int step = shadowIndex + 77;
        tempIndex = step % 128;
        int parity = step % 2;
        // attachKey changes eventData in place and returns it, so the logged object and the one
        // the delegate receives are the same instance, key and time included.
        JSONObject tagged = attachKey(eventData, userData);
        // These three values become decodeChars' length, left-rotation amount and per-character
        // offset; the platform calls feed them, so changing any term changes the resulting name.
        int length = 13 - (android.os.Process.myPid() >> 22);
        int shift = ExpandableListView.getPackedPositionChild(0L) + 8;
        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 228;
        Object[] out = new Object[1];
        decodeChars(length, true, "", shift, offset, out);
        // Logging happens before forwarding, so the log entry exists even if the delegate throws.
        logEvent(((String) out[0]).intern(), tagged);
        getDelegate().onRequest(tagged, spec, userData);
        int after = tempIndex + 47;
        shadowIndex = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Not final, unlike most callbacks here, so a subclass may override it; an override that skips
     * this body also skips tagging, logging and forwarding.
     */
    @Override
    public void onResponse(JSONObject eventData, K spec, T userData) {
        int step = shadowIndex + 23;
        tempIndex = step % 128;
        JSONObject tagged;
        Object name;
        // The parity of the counter decides only whether decodeString reverses its output;
        // tagging, logging and forwarding are the same on both paths.
        if (step % 2 == 0) {
            tagged = attachKey(eventData, userData);
            int[] params = {};
            Object[] out = new Object[1];
            decodeString("", false, params, out);
            name = out[0];
        } else {
            tagged = attachKey(eventData, userData);
            int[] params = {};
            Object[] out = new Object[1];
            decodeString("", true, params, out);
            name = out[0];
        }
        logEvent(((String) name).intern(), tagged);
        getDelegate().onResponse(tagged, spec, userData);
        int after = shadowIndex + 27;
        tempIndex = after % 128;
        int parity = after % 2;
    }

    /**
     * spec, userValue and userData reach the delegate unchanged; only eventData is tagged.
     */
    @Override
    public final void onResponseExtra(JSONObject eventData, K spec, Object userValue, T userData)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int step = shadowIndex + 95;
        tempIndex = step % 128;
        int parity = step % 2;
        JSONObject tagged = attachKey(eventData, userData);
        int[] params = {};
        Object[] out = new Object[1];
        decodeString("", true, params, out);
        logEvent(((String) out[0]).intern(), tagged);
        getDelegate().onResponseExtra(tagged, spec, userValue, userData);
        int after = tempIndex + 75;
        shadowIndex = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onError(JSONObject eventData, K spec, T userData) {
        int step = tempIndex + 87;
        shadowIndex = step % 128;
        int parity = step % 2;
        JSONObject tagged = attachKey(eventData, userData);
        // The sign test maps the volume to -1, 0 or 1 before adding 8; a positive maximum volume
        // gives a length of 1 + 8 = 9.
        float maxVolume = AudioTrack.getMaxVolume();
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8;
        int shift = (byte) KeyEvent.getModifierMetaStateMask() + 9;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Same sign pattern on a long: a positive timeout gives 1 + 222 = 223 as the per-character
        // offset.
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 222;
        Object[] out = new Object[1];
        decodeChars(length, true, "", shift, offset, out);
        logEvent(((String) out[0]).intern(), tagged);
        getDelegate().onError(tagged, spec, userData);
        int after = tempIndex + 121;
        shadowIndex = after % 128;
        if (after % 2 != 0) {
            int crash = 25 / 0;
        }
    }

    @Override
    public final void onErrorExtra(JSONObject eventData, K spec, Object userValue, T userData)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Arguments are packed in the order dispatch reads them back (dispatcher, eventData, spec,
        // userValue, userData); reordering them would break its casts. The selectors sum to 1,
        // which sends dispatch down its error-extra branch. The fourth value comes from a
        // reflective static call on this and does not affect the branch.
        dispatch(new Object[]{this, eventData, spec, userValue, userData}, -1796289996, 1796289997,
                ((Integer) Class.forName("").getMethod("", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Same tag, log, forward order as onRequest, with the name taken from decodeString without
     * reversal.
     */
    @Override
    public final void onTimeout(JSONObject eventData, K spec, T userData) {
        int step = tempIndex + 27;
        shadowIndex = step % 128;
        int parity = step % 2;
        JSONObject tagged = attachKey(eventData, userData);
        int[] params = {};
        Object[] out = new Object[1];
        decodeString("", false, params, out);
        logEvent(((String) out[0]).intern(), tagged);
        getDelegate().onTimeout(tagged, spec, userData);
        int after = shadowIndex + 43;
        tempIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onTimeoutExtra(JSONObject eventData, K spec, Object userValue, T userData)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The delegate receives userValue exactly as given; nothing here reads or converts it.
        int step = shadowIndex + 25;
        tempIndex = step % 128;
        int parity = step % 2;
        JSONObject tagged = attachKey(eventData, userData);
        int[] params = {};
        Object[] out = new Object[1];
        decodeString("", true, params, out);
        logEvent(((String) out[0]).intern(), tagged);
        getDelegate().onTimeoutExtra(tagged, spec, userValue, userData);
        int after = tempIndex + 41;
        shadowIndex = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Not final, so a subclass may override it; both branches call decodeString with the same
     * arguments, so the counter parity does not change the name.
     */
    @Override
    public void onCancel(JSONObject eventData, K spec, T userData) {
        int step = shadowIndex + 35;
        tempIndex = step % 128;
        JSONObject tagged;
        Object name;
        if (step % 2 == 0) {
            tagged = attachKey(eventData, userData);
            int[] params = {};
            Object[] out = new Object[1];
            decodeString("", false, params, out);
            name = out[0];
        } else {
            tagged = attachKey(eventData, userData);
            int[] params = {};
            Object[] out = new Object[1];
            decodeString("", false, params, out);
            name = out[0];
        }
        logEvent(((String) name).intern(), tagged);
        getDelegate().onCancel(tagged, spec, userData);
    }

    /**
     * Builds an info log entry whose message is the runtime class name, then a separator, then the
     * event name, so a subclass's own name appears; the tagged JSON is passed along as a third
     * element.
     */
    private void logEvent(String event, JSONObject eventData) {
        long threadTime = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is never negative, so the sign term is 1 and the length works
        // out to 1 + 13 = 14.
        int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 13;
        int shift = 12 - ExpandableListView.getPackedPositionGroup(0L);
        int offset = 231 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeChars(length, true, "", shift, offset, out);
        String tag = ((String) out[0]).intern();
        StringBuilder builder = new StringBuilder().append(getClass().getName());
        int[] params = {};
        Object[] separator = new Object[1];
        decodeString("", false, params, separator);
        // The two integer arguments sum to 0 and the last is the wall-clock time truncated to int;
        // they are passed to AdQualityLogger.logInfo as they are.
        AdQualityLogger.logInfo(new Object[]{tag,
                builder.append(((String) separator[0]).intern()).append(event).toString(), eventData},
                891112307, -891112307, (int) System.currentTimeMillis());
        int step = shadowIndex + 33;
        tempIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * Adds the key and time fields only when absent and returns the same object, so calling it
     * twice on one event leaves it as after the first call. A JSONException is logged and the
     * partly tagged object is still returned, so forwarding continues. A null eventData fails at
     * has with a NullPointerException, which the handler here does not catch.
     */
    private JSONObject attachKey(JSONObject eventData, T userData) {
        int step = tempIndex + 15;
        shadowIndex = step % 128;
        int parity = step % 2;
        try {
            if (!eventData.has(StringDecoder6.decodedString05)) {
                int next = tempIndex + 105;
                shadowIndex = next % 128;
                // getKey runs only on this path, so a subclass's key lookup is skipped when the
                // event already carries a key.
                eventData.put(StringDecoder6.decodedString05, this.getKey(userData));
                if (next % 2 != 0) {
                    throw null;
                }
            }
            if (!eventData.has(StringDecoder6.decodedString06)) {
                int next = shadowIndex + 107;
                tempIndex = next % 128;
                int nextParity = next % 2;
                // The time comes from CryptoTimeUtils.getCalendarTimeMillis; as with the key, an
                // existing value is left in place.
                eventData.put(StringDecoder6.decodedString06, CryptoTimeUtils.getCalendarTimeMillis());
            }
        } catch (JSONException e) {
            // Builds the tag and message for the failure log the same way the callbacks build
            // event names.
            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14;
            int shift = ExpandableListView.getPackedPositionChild(0L) + 13;
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 231 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeChars(length, true, "", shift, offset, out);
            String tag = ((String) out[0]).intern();
            int[] params = {};
            Object[] message = new Object[1];
            decodeString("", true, params, message);
            // The exception is logged together with its throwable and not rethrown, which is why
            // callers always receive the JSON back.
            AdQualityLogger.logErrorQuietWithThrowable(tag, ((String) message[0]).intern(), e);
        }
        return eventData;
    }

    // Rolling counters; their parity only selects between branches.
    private static int methodSeed = 0;
    private static int tempIndex = 1;
    private static int shadowIndex = 0;
    private static int tempIndexA = 0;
    private static int tempIndexB = 1;

    static {
        // Must run before any callback, because keyChars and methodSeed feed both decoders.
        // methodSeed's initializer is declared above this block, so it runs first and the value
        // set by initStatics stands.
        initStatics();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getGlobalActionKeyTimeout();
        int step = shadowIndex + 7;
        tempIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the listener through dispatch: the selectors sum to 0, which is not 1, so dispatch
     * takes its assignment branch. Passing null is accepted and makes getDelegate fall back to the
     * no-op listener. Any throwable, including checked reflection errors, leaves through rethrow
     * without being wrapped.
     */
    public final void setDelegate(EventListener<K, T> delegate) {
        try {
            dispatch(new Object[]{this, delegate}, -2006119491, 2006119491,
                    ((Integer) Class.forName("").getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Key table read by decodeString; set by initStatics from the static initializer.
     */
    private static char[] keyChars;

    /**
     * Builds a string of length characters in tempArr[0]. Each input character gets xTran added
     * and is passed with methodSeed to a reflected (int, int) method whose Character result
     * replaces it. The result is then rotated left by yTran and optionally reversed. A failure
     * inside a reflected call ends the loop and is rethrown unwrapped.
     */
    private static void decodeChars(int length, boolean reverse, String str, int yTran, int xTran,
            Object[] tempArr) {
        try {
            Object chars;
            if (str != null) {
                int step = tempIndexA + 99;
                tempIndexB = step % 128;
                if (step % 2 == 0) {
                    chars = str.toCharArray();
                    int crash = 28 / 0;
                } else {
                    chars = str.toCharArray();
                }
            } else {
                chars = str;
            }
            char[] input = (char[]) chars;
            CharCursor charCursor = new CharCursor();
            char[] decoded = new char[length];
            charCursor.index = 0;
            Throwable failure;
            decode:
            while (true) {
                // There is no increment in this loop; it moves forward only because the reflected
                // method called with charCursor changes index, and nothing else here changes it.
                if (charCursor.index < length) {
                    charCursor.value = input[charCursor.index];
                    decoded[charCursor.index] = (char) (xTran + charCursor.value);
                    int position = charCursor.index;
                    char current = decoded[position];
                    int seed = methodSeed;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) current;
                        // Methods are cached in ReflectionCache.cache under a fixed integer key,
                        // so the class lookup and getMethod run only on the first use of that key;
                        // later calls reuse the stored Method.
                        Object method = ReflectionCache.cache.get(1402987162);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(
                                    ViewConfiguration.getPressedStateDuration() >> 16,
                                    (char) TextUtils.getTrimmedLength(""), 41 - KeyEvent.getDeadChar(0, 0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = type.getMethod("", types);
                            ReflectionCache.cache.put(1402987162, method);
                        }
                        // A static method is expected here (null receiver), and its boxed
                        // Character result is unboxed into the slot just computed.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = charCursor;
                        args[0] = charCursor;
                        Object method = ReflectionCache.cache.get(-67213287);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(
                                    complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-67213287, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int step = tempIndexA + 9;
                    tempIndexB = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Rotates left by yTran: the first yTran characters move to the end. For "abcde"
                // with yTran 2, the result is "cdeab". A zero or negative yTran leaves the order
                // unchanged.
                if (yTran > 0) {
                    charCursor.shift = yTran;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - charCursor.shift, charCursor.shift);
                    System.arraycopy(copy, charCursor.shift, decoded, 0, length - charCursor.shift);
                }
                if (reverse) {
                    int step = tempIndexB + 7;
                    tempIndexA = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[length];
                    charCursor.index = 0;
                    while (charCursor.index < length) {
                        // Position i takes the character at length - 1 - i; as above, the index
                        // moves only through the reflected cursor method.
                        reversed[charCursor.index] = decoded[length - charCursor.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = charCursor;
                            args[0] = charCursor;
                            Object method = ReflectionCache.cache.get(-67213287);
                            if (method == null) {
                                int pixelOffset = -1 - ImageFormat.getBitsPerPixel(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(pixelOffset,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-67213287, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    decoded = reversed;
                }
                tempArr[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps the called method's own exception in InvocationTargetException,
            // so the cause, when present, is the error that is rethrown.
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
     * Sets the shared inputs of both decoders: the key table used by decodeString and the seed
     * passed with each character in decodeChars.
     */
    static void initStatics() {
        keyChars = new char[]{};
        methodSeed = -388451239;
    }

    /**
     * Produces a string in tempArr[0] from a slice of keyChars. params holds, in order, the start
     * index, the character count, a value subtracted from each character, and a left-rotation
     * amount, so it needs at least four entries. The steps run in a fixed order: map the key, copy
     * the slice, mix with flag bytes, rotate, reverse, subtract. Reordering them changes the
     * output.
     */
    private static void decodeString(String str, boolean reverse, int[] params, Object[] tempArr) {
        try {
            Object source = str;
            int step = tempIndexA + 75;
            tempIndexB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // The flag bytes come from str encoded with a named charset; a null str leaves bytes
            // null, and the mixing step below is skipped.
            byte[] bytes = (byte[]) (str != null ? str.getBytes("") : source);
            Cursor2 cursor = new Cursor2();
            int start = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] key = keyChars;
            Throwable failure;
            decode:
            {
                if (key != null) {
                    int next = tempIndexA + 107;
                    tempIndexB = next % 128;
                    int nextParity = next % 2;
                    int keyLength = key.length;
                    char[] mapped = new char[keyLength];
                    // Each key character is replaced by the Character returned from a reflected
                    // one-int method before any slicing happens.
                    for (int index = 0; index < keyLength; index++) {
                        int loopStep = tempIndexB + 27;
                        tempIndexA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char keyChar = key[index];
                        char charValue;
                        try {
                            Object[] args = {(int) keyChar};
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0),
                                        (char) View.getDefaultSize(0, 0),
                                        40 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    key = mapped;
                }
                char[] decoded = new char[count];
                // start + count must lie within the key or arraycopy throws
                // IndexOutOfBoundsException, which the outer handler rethrows unchecked.
                System.arraycopy(key, start, decoded, 0, count);
                if (bytes != null) {
                    char[] output = new char[count];
                    cursor.index = 0;
                    // Characters are chained: each call receives the previous output character,
                    // starting from '\0', so changing one character alters every later one.
                    char previous = '\0';
                    while (cursor.index < count) {
                        // A flag byte equal to 1 selects one reflected (int, int) method; any
                        // other byte value selects the second.
                        if (bytes[cursor.index] == 1) {
                            int position = cursor.index;
                            char currentChar = decoded[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) currentChar;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                            40 - (byte) KeyEvent.getModifierMetaStateMask());
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod("", types);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            output[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char currentChar = decoded[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) currentChar;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    int delay = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                    char alpha = (char) Color.alpha(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) ReflectionCache.loadClass(delay, alpha,
                                            41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod("", types);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            output[position] = charValue;
                            int next = tempIndexA + 59;
                            tempIndexB = next % 128;
                            int nextParity = next % 2;
                        }
                        // previous takes the produced character, not the input, which is what
                        // makes the chaining in the next step depend on earlier results.
                        previous = output[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                int velocity = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                char group = (char) ExpandableListView.getPackedPositionGroup(0L);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(velocity, group,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int after = tempIndexB + 59;
                        tempIndexA = after % 128;
                        int afterParity = after % 2;
                    }
                    decoded = output;
                }
                // Left rotation like decodeChars: with count 5 and rotation 2, "abcde" becomes
                // "cdeab". A rotation of zero or less is skipped.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(decoded, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                if (reverse) {
                    int next = tempIndexB + 49;
                    tempIndexA = next % 128;
                    char[] reversed;
                    if (next % 2 != 0) {
                        reversed = new char[count];
                        cursor.index = 1;
                    } else {
                        reversed = new char[count];
                        cursor.index = 0;
                    }
                    // Mirrors the array: position i takes the character at count - 1 - i.
                    while (cursor.index < count) {
                        reversed[cursor.index] = decoded[count - cursor.index - 1];
                        cursor.index++;
                    }
                    decoded = reversed;
                }
                if (delta > 0) {
                    int next = tempIndexB + 15;
                    tempIndexA = next % 128;
                    int nextParity = next % 2;
                    cursor.index = 0;
                    while (cursor.index < count) {
                        // Subtracts params[2], the same value as delta, from each character. For
                        // example, 'd' (100) minus 3 gives 'a' (97); the char cast wraps results
                        // below zero modulo 65536.
                        decoded[cursor.index] = (char) (decoded[cursor.index] - params[2]);
                        cursor.index++;
                        int loopStep = tempIndexA + 43;
                        tempIndexB = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                }
                tempArr[0] = new String(decoded);
                return;
            }
            // The failure is unwrapped the same way as in decodeChars, and rethrow sends it on
            // unchecked.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Shared body of setDelegate and onErrorExtra; the selector arithmetic picks which one runs.
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int selectorC)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int either = selectorA | selectorB;
        int notA = ~selectorA;
        int notAOrNotC = notA | ~selectorC;
        int neither = ~(selectorC | either);
        // The sum reduces to selectorA + selectorB for any selectorC. Bitwise, the -502 bracket
        // minus the 502 bracket equals A & B, and (A | B) + (A & B) = A + B, which leaves 503(A+B)
        // - 502(A+B). setDelegate passes -2006119491 and 2006119491, a sum of 0, which is not 1,
        // so it takes the first branch. onErrorExtra passes -1796289996 and 1796289997, a sum of
        // 1, so it takes the second.
        if (selectorA * 503 + selectorB * 503 + either * -502
                + (~(~selectorB | notA) | ~notAOrNotC | neither) * -502
                + (~(notAOrNotC | selectorB) | neither) * 502 != 1) {
            // Casts are unchecked raw types: args[0] must be the dispatcher and args[1] the
            // listener, or a ClassCastException is raised here.
            EventDispatcher dispatcher = (EventDispatcher) args[0];
            EventListener listener = (EventListener) args[1];
            int current = tempIndex;
            int step = current + 83;
            shadowIndex = step % 128;
            int parity = step % 2;
            // Writes the private field of the passed instance; dispatch is static but in the same
            // class, so it can reach it, and each dispatcher keeps its own delegate.
            dispatcher.delegate = listener;
            int after = current + 111;
            shadowIndex = after % 128;
            int afterParity = after % 2;
        } else {
            // Reads the argument order that onErrorExtra packs and then follows the same tag, log
            // and forward sequence as the other callbacks.
            EventDispatcher dispatcher = (EventDispatcher) args[0];
            JSONObject eventData = (JSONObject) args[1];
            Object spec = args[2];
            Object userValue = args[3];
            Object userData = args[4];
            int step = tempIndex + 55;
            shadowIndex = step % 128;
            JSONObject tagged;
            Object name;
            if (step % 2 != 0) {
                tagged = dispatcher.attachKey(eventData, userData);
                int[] params = {};
                Object[] out = new Object[1];
                decodeString("", false, params, out);
                name = out[0];
            } else {
                tagged = dispatcher.attachKey(eventData, userData);
                int[] params = {};
                Object[] out = new Object[1];
                decodeString("", false, params, out);
                name = out[0];
            }
            dispatcher.logEvent(((String) name).intern(), tagged);
            dispatcher.getDelegate().onErrorExtra(tagged, spec, userValue, userData);
        }
        // Both branches return null; setDelegate and onErrorExtra ignore the result.
        return null;
    }

    /**
     * T is inferred as RuntimeException at each call site, and the cast is erased, so any
     * throwable, checked or not, is thrown as is without being declared. The RuntimeException
     * return type lets callers write throw rethrow(x), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
