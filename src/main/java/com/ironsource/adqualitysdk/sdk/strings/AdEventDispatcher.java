/*
 * Turns ad lifecycle calls into listener callbacks, handler notifications and outgoing events for
 * an EventManager. Public entry points pack their arguments into an Object array and pass it to
 * dispatchCall, whose route picks one of three paths: a synchronous callback for a displayed ad, a
 * synchronous status report that is de-duplicated and sampled, or an event forwarded later on the
 * supplied Handler's thread. Registered AdEventHandler instances see each event before it leaves
 * and may return changes that are merged into its parameters. Event and log names come from two
 * string decoders that read static keys and a table set by initKeys in the static initializer, so
 * that must finish before any decode.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound for life to one Handler and one EventManager; the listener and the
 * handlers are attached after construction.
 */
public final class AdEventDispatcher {

    /**
     * guardBase, guardIndex, guardCounter and guardState are shared static counters that many
     * methods bump by a constant and store modulo 128; they start at 0 or 1 and only positive
     * constants are added, so they stay in 0..127.
     */
    private static int guardBase;

    private static int guardIndex = 1;

    static int guardCounter;

    /**
     * cipherIntKey, cipherCharKey and cipherLongKey are written only by initKeys and are read by
     * decodeText, each XORed with the same 64-bit constant, for every output char.
     */
    private static int cipherIntKey;

    private static char cipherCharKey;

    /**
     * Read by decodeStrings, which resolves each entry through a reflective int-to-int helper
     * before using it as round-key material; its length sets how many round keys are copied.
     */
    private static int[] cipherTable;

    private static long cipherLongKey;

    static int guardState;

    /**
     * Optional receiver of adDisplayed and adClosed callbacks; while it is null, both
     * notifications are skipped without error.
     */
    private ISAdQualityAdListener listener;

    /**
     * Handlers registered through addHandler. Because this is a HashSet, adding the same instance
     * twice keeps one entry, and the order in which notifyHandlers calls them is not defined.
     */
    private Set<AdEventHandler> handlers = new HashSet<>();

    /**
     * Keys of reports already seen, built from provider, separator and ad id. The set also serves
     * as the lock for the check-and-add in reportEvent, and this class never clears it.
     */
    private Set<String> sentKeys = new HashSet<>();

    /**
     * Receives outgoing events, directly from reportEvent and through EventManager.dispatchCall
     * from forwardEvent.
     */
    private EventManager reporter;

    /**
     * Thread on which forwardEvent runs for every log that dispatchCall sends down route 2.
     */
    private Handler handler;

    static {
        guardState = 1;
        // Must run before any decode, since decodeText reads the three key fields and
        // decodeStrings reads cipherTable, which stays null until this call.
        initKeys();
        ViewConfiguration.getPressedStateDuration();
        SystemClock.currentThreadTimeMillis();
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.elapsedRealtime();
        TextUtils.lastIndexOf("", '0', 0, 0);
        android.os.Process.getGidForName("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        KeyEvent.getMaxKeyCode();
        Color.red(0);
        ExpandableListView.getPackedPositionType(0L);
        View.resolveSizeAndState(0, 0, 0);
        int next = guardCounter + 99;
        guardState = next % 128;
        int parity = next % 2;
    }

    // Routes the call to one of the implementations by a selector computed from the three ints.
    public static Object dispatchCall(Object[] args, int selector, int mask, int salt) {
        int notMask = ~mask;
        int notSalt = ~salt;
        int mixed = ~(notMask | selector) | ~(notMask | notSalt) | ~(notSalt | selector);
        int notSelector = ~selector;
        // Checking each of the eight bit combinations of selector, mask and salt shows the
        // weighted sum reduces to selector + mask for every bit, so route is selector + mask in
        // 32-bit arithmetic and salt never changes it. For example, sendLog passes -1728204314 and
        // 1728204316, giving 2; notifyAdDisplayed passes 1377202076 and -1377202075, giving 1;
        // sendEvent passes -1398549058 and 1398549058, giving 0.
        int route = selector * -589 + mask * 591 + (~(salt | (notSelector | mask)) | mixed) * 590 + mixed * -1180
                + (~(notSelector | notSalt) | ~(mask | notSalt)) * 590;
        Object result;
        // Route 1 is the synchronous displayed-ad callback and route 2 the deferred forward. Every
        // other value, including the 0 used by sendEvent, falls through to reportEventDispatch.
        if (route != 1) {
            if (route != 2) {
                result = reportEventDispatch(args);
            } else {
                final AdEventDispatcher dispatcher = (AdEventDispatcher) args[0];
                final String type = (String) args[1];
                final JSONObject params = (JSONObject) args[2];
                // Posting defers forwardEvent to the handler's thread, and this branch returns
                // null at once. The runnable holds the same params instance, so changes the caller
                // makes after returning can be seen when it runs.
                dispatcher.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            runForwardEvent(dispatcher, type, params);
                        } catch (Throwable thrown) {
                            // forwardEvent declares checked reflective exceptions that
                            // Runnable.run cannot declare, so any failure is rethrown unchecked on
                            // the handler's thread.
                            throw rethrow(thrown);
                        }
                    }
                });
                int next = guardCounter + 73;
                guardState = next % 128;
                int parity = next % 2;
                result = null;
            }
        } else {
            result = notifyAdDisplayed(args);
        }
        return result;
    }

    /**
     * Static bridge used by the posted runnable: it calls forwardEvent on the given dispatcher
     * with the type and params captured at post time.
     */
    static void runForwardEvent(AdEventDispatcher dispatcher, String type, JSONObject params)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int next = guardState + 99;
        guardCounter = next % 128;
        int parity = next % 2;
        dispatcher.forwardEvent(type, params);
        int after = guardState + 89;
        guardCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 15 / 0;
        }
    }

    /**
     * Both collaborators are stored as given, with no null check. A null handler fails only when a
     * log reaches the post branch of dispatchCall.
     */
    public AdEventDispatcher(Handler handler, EventManager reporter) {
        this.reporter = reporter;
        this.handler = handler;
    }

    /**
     * Replaces any earlier listener; passing null turns the ad callbacks off.
     */
    public final void setAdListener(ISAdQualityAdListener listener) {
        int next = guardState + 99;
        guardCounter = next % 128;
        int parity = next % 2;
        this.listener = listener;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Route 1 target, where args holds the dispatcher and the ad JSON. A missing ad type reads as
     * 0 through optInt and a missing ad id as an empty string through optString, and both are
     * passed to the listener unchecked.
     */
    private static Object notifyAdDisplayed(Object[] args) {
        AdEventDispatcher dispatcher = (AdEventDispatcher) args[0];
        JSONObject params = (JSONObject) args[1];
        int adType = params.optInt(AdQualityInternalEvents.AD_TYPE);
        ISAdQualityAdListener adListener = dispatcher.listener;
        if (adListener != null) {
            adListener.adDisplayed(params.optString(AdQualityInternalEvents.AD_ID), ISAdQualityAdType.fromInt(adType));
            int next = guardCounter + 19;
            guardState = next % 128;
            int parity = next % 2;
        }
        int next = guardState + 103;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 19 / 0;
        }
        return null;
    }

    /**
     * Same lookup as the displayed-ad path, but the listener is called directly rather than
     * through dispatchCall. object is read only when a listener is set, so a null object fails
     * only in that case.
     */
    public final void notifyAdClosed(JSONObject object) {
        ISAdQualityAdListener adListener = listener;
        if (adListener != null) {
            int next = guardState + 39;
            guardCounter = next % 128;
            int parity = next % 2;
            adListener.adClosed(object.optString(AdQualityInternalEvents.AD_ID),
                    ISAdQualityAdType.fromInt(object.optInt(AdQualityInternalEvents.AD_TYPE)));
            int after = guardCounter + 85;
            guardState = after % 128;
            int afterParity = after % 2;
        }
    }

    /**
     * Decodes a log name with decodeText and passes it with object to dispatchCall. Selector and
     * mask sum to 2, so the log is posted to the handler as sendLog would post it.
     * MeasureSpec.getMode(0) is 0, so both branches use offset 1618897806 and differ only in the
     * key.
     */
    public final void sendCharCodedLog(JSONObject object) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int next = guardCounter + 113;
        guardState = next % 128;
        if (next % 2 == 0) {
            char key = (char) (ViewConfiguration.getScrollDefaultDelay() + 2);
            int offset = 1618897806 >>> View.MeasureSpec.getMode(0);
            Object[] decoded = new Object[1];
            decodeText(key, "\0\0\0\0", "", offset,
                    "", decoded);
            dispatchCall(new Object[]{this, ((String) decoded[0]).intern(), object}, -1728204314, 1728204316,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } else {
            char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int offset = 1618897806 - View.MeasureSpec.getMode(0);
            Object[] decoded = new Object[1];
            decodeText(key, "\0\0\0\0", "", offset,
                    "", decoded);
            dispatchCall(new Object[]{this, ((String) decoded[0]).intern(), object}, -1728204314, 1728204316,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        }
        int after = guardCounter + 101;
        guardState = after % 128;
        int parity = after % 2;
    }

    /**
     * Same deferred path as sendLog. The key is the sign of SystemClock.uptimeMillis minus 1,
     * which is 1 - 1 = 0 for any positive uptime. The offset is 1890254185 because
     * resolveSizeAndState(0, 0, 0) returns 0.
     */
    public final void sendClockCharCodedLog(JSONObject object) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int next = guardCounter + 93;
        guardState = next % 128;
        int parity = next % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        int offset = View.resolveSizeAndState(0, 0, 0) + 1890254185;
        Object[] decoded = new Object[1];
        decodeText(key, "\0\0\0\0", "", offset,
                "", decoded);
        dispatchCall(new Object[]{this, ((String) decoded[0]).intern(), object}, -1728204314, 1728204316,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
        int after = guardState + 59;
        guardCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 5 / 0;
        }
    }

    /**
     * Decodes its name with decodeStrings instead of decodeText, then posts the log like sendLog.
     * Every failure, checked reflective ones included, is rethrown unchecked, so this method
     * declares no exceptions.
     */
    public final void sendBlockCodedLog(JSONObject object) {
        try {
            int next = guardState + 3;
            guardCounter = next % 128;
            if (next % 2 != 0) {
                int[] encoded = {};
                int length = 20 % (ViewConfiguration.getScrollDefaultDelay() * 49);
                Object[] decoded = new Object[1];
                decodeStrings(encoded, length, decoded);
                dispatchCall(new Object[]{this, ((String) decoded[0]).intern(), object}, -1728204314, 1728204316,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
            } else {
                int[] encoded = {};
                // getScrollDefaultDelay() >> 16 is 0 for any delay under 65536 ms, which gives a
                // length of 11.
                int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
                Object[] decoded = new Object[1];
                decodeStrings(encoded, length, decoded);
                dispatchCall(new Object[]{this, ((String) decoded[0]).intern(), object}, -1728204314, 1728204316,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
            }
            int after = guardState + 37;
            guardCounter = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Also declares nothing and rethrows failures unchecked. The offset is
     * Gravity.getAbsoluteGravity(0, 0), which returns 0 because gravity 0 carries no relative
     * bits. The key is 0 for any touch slop below 256.
     */
    public final void sendPlainCharCodedLog(JSONObject object) {
        try {
            int next = guardState + 89;
            guardCounter = next % 128;
            int parity = next % 2;
            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            Object[] decoded = new Object[1];
            decodeText(key, "\0\0\0\0", "", absoluteGravity,
                    "", decoded);
            dispatchCall(new Object[]{this, ((String) decoded[0]).intern(), object}, -1728204314, 1728204316,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
            int after = guardState + 11;
            guardCounter = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The branch sets the decode length from the sign of a PointF length. PointF.length(0, 2) is
     * 2, sign 1, giving 9 / 1 = 9; PointF.length(0, 0) is 0, sign 0, giving 11 - 0 = 11. The
     * decoded name is then posted like sendLog.
     */
    public final void sendMeasuredBlockCodedLog(JSONObject object) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int next = guardCounter + 17;
        guardState = next % 128;
        if (next % 2 == 0) {
            int[] encoded = {};
            float pointLength = PointF.length(0.0F, 2.0F);
            int length = 9 / (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeStrings(encoded, length, decoded);
            dispatchCall(new Object[]{this, ((String) decoded[0]).intern(), object}, -1728204314, 1728204316,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } else {
            int[] encoded = {};
            float pointLength = PointF.length(0.0F, 0.0F);
            int length = 11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeStrings(encoded, length, decoded);
            dispatchCall(new Object[]{this, ((String) decoded[0]).intern(), object}, -1728204314, 1728204316,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        }
        int after = guardState + 9;
        guardCounter = after % 128;
        int parity = after % 2;
    }

    /**
     * getPackedPositionGroup(0L) is 0, so the length is 0 * 118 = 0 on one branch and 15 - 0 = 15
     * on the other; both names are posted like sendLog.
     */
    public final void sendLongBlockCodedLog(JSONObject object) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int next = guardCounter + 95;
        guardState = next % 128;
        if (next % 2 == 0) {
            int[] encoded = {};
            int length = ExpandableListView.getPackedPositionGroup(0L) * 118;
            Object[] decoded = new Object[1];
            decodeStrings(encoded, length, decoded);
            dispatchCall(new Object[]{this, ((String) decoded[0]).intern(), object}, -1728204314, 1728204316,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } else {
            int[] encoded = {};
            int length = 15 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] decoded = new Object[1];
            decodeStrings(encoded, length, decoded);
            dispatchCall(new Object[]{this, ((String) decoded[0]).intern(), object}, -1728204314, 1728204316,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        }
        int after = guardCounter + 109;
        guardState = after % 128;
        if (after % 2 == 0) {
            int trap = 51 / 0;
        }
    }

    /**
     * Single path whose length is 0 + 13 = 13, because packed position 0 has group 0; the name is
     * posted like sendLog.
     */
    public final void sendMidBlockCodedLog(JSONObject object) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int next = guardCounter + 91;
        guardState = next % 128;
        int parity = next % 2;
        int[] encoded = {};
        int length = ExpandableListView.getPackedPositionGroup(0L) + 13;
        Object[] decoded = new Object[1];
        decodeStrings(encoded, length, decoded);
        dispatchCall(new Object[]{this, ((String) decoded[0]).intern(), object}, -1728204314, 1728204316,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
        int after = guardState + 105;
        guardCounter = after % 128;
        int afterParity = after % 2;
    }

    // Decodes a string from pairs of ints with a 16-round block cipher keyed by the resolved cipher table.
    private static void decodeStrings(int[] keys, int length, Object[] result) {
        try {
            // state carries the block position and the two 32-bit halves, and is shared with the
            // reflective helpers below.
            BlockCipherState state = new BlockCipherState();
            char[] working = new char[4];
            // Each int pair yields four chars, so the buffer holds 2 * keys.length chars and
            // length must not exceed that. Only the first length chars are kept; for example,
            // reportEvent passes two ints and length 1 and gets one char.
            char[] buffer = new char[keys.length * 2];
            int[] table = cipherTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    int[] resolved = new int[tableLength];
                    // Each table entry is replaced by the value that a cached reflective
                    // int-to-int method returns for it. The method is looked up once and stored in
                    // ReflectionCache.cache under a fixed key, and any failure aborts the whole
                    // decode.
                    for (int index = 0; index < tableLength; index++) {
                        int entry = table[index];
                        int value;
                        try {
                            Object[] callArgs = {entry};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classIndex = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                                char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                        41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolved[index] = value;
                    }
                    table = resolved;
                }
                // The resolved copy is used only for its length, which sizes roundKeys. The second
                // pass resolves cipherTable again, and only that second result is copied into
                // roundKeys.
                int tableLength = table.length;
                int[] roundKeys = new int[tableLength];
                int[] source = cipherTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] resolvedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int next = guardIndex + 91;
                        guardBase = next % 128;
                        int parity = next % 2;
                        int entry = source[index];
                        int value;
                        try {
                            Object[] callArgs = {entry};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 41 - Color.blue(0)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolvedSource[index] = value;
                    }
                    source = resolvedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, tableLength);
                // Blocks are processed from position 0, and each block consumes keys[position] and
                // keys[position + 1], so an odd-length keys array would read past its end.
                state.position = 0;
                blocks: while (true) {
                    if (state.position >= keys.length) {
                        result[0] = new String(buffer, 0, length);
                        return;
                    }
                    working[0] = (char) (keys[state.position] >> 16);
                    working[1] = (char) keys[state.position];
                    working[2] = (char) (keys[state.position + 1] >> 16);
                    working[3] = (char) keys[state.position + 1];
                    // The four 16-bit chars are recombined into two 32-bit halves, high char
                    // first.
                    state.left = (working[0] << 16) + working[1];
                    state.right = (working[2] << 16) + working[3];
                    // Round keys are permuted before and after every block, so later blocks use a
                    // different key order from the first.
                    BlockCipherState.permuteKeys(roundKeys);
                    // Sixteen Feistel-style rounds: left is whitened with the round key and
                    // expanded, a reflective helper mixes the result with state into a new value,
                    // and the halves rotate so the old right becomes left.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= roundKeys[round];
                        int expanded = BlockCipherState.expand(state.left);
                        int mixed;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = state;
                            callArgs[2] = state;
                            callArgs[1] = expanded;
                            callArgs[0] = state;
                            Object method = ReflectionCache.cache.get(574736634);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) TextUtils.getCapsMode("", 0, 0),
                                        41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(574736634, method);
                            }
                            mixed = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break blocks;
                        }
                        state.left = state.right;
                        state.right = mixed;
                    }
                    // The swap undoes the last rotation, and round keys 16 and 17 then whiten
                    // right and left, so roundKeys needs at least 18 entries.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    // Unsigned shifts split the halves back into chars, which are written at
                    // position * 2 onward.
                    working[0] = (char) (state.left >>> 16);
                    working[1] = (char) state.left;
                    working[2] = (char) (state.right >>> 16);
                    working[3] = (char) state.right;
                    BlockCipherState.permuteKeys(roundKeys);
                    buffer[state.position * 2] = working[0];
                    buffer[state.position * 2 + 1] = working[1];
                    buffer[state.position * 2 + 2] = working[2];
                    buffer[state.position * 2 + 3] = working[3];
                    // state.position is never advanced in this method, so the helpers that receive
                    // state must move it on for the loop to reach the next pair and end.
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = ReflectionCache.cache.get(-980079902);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-980079902, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int next = guardIndex + 31;
                    guardBase = next % 128;
                    if (next % 2 != 0) {
                    }
                }
            }
            // Reached only through a break with failure set. An InvocationTargetException's cause
            // is thrown in its place, so callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string char by char with a stream cipher seeded by the key chars and the offset.
    private static void decodeText(char key, String str1, String str3, int offset, String str2, Object[] result) {
        try {
            int next = guardBase + 105;
            guardIndex = next % 128;
            Object textSource;
            if (next % 2 == 0) {
                int trap = 27 / 0;
                if (str2 == null) {
                    textSource = str2;
                } else {
                    textSource = str2.toCharArray();
                }
            } else if (str2 == null) {
                textSource = str2;
            } else {
                textSource = str2.toCharArray();
            }
            // str2 supplies the rotating window, str3 the chars to decode and str1 the key chars;
            // the output has exactly one char per char of str3.
            char[] text = (char[]) textSource;
            Object dataSource;
            if (str3 != null) {
                int step = guardIndex + 29;
                guardBase = step % 128;
                if (step % 2 != 0) {
                    str3.toCharArray();
                    throw null;
                }
                dataSource = str3.toCharArray();
            } else {
                dataSource = str3;
            }
            char[] data = (char[]) dataSource;
            Object keySource;
            if (str1 != null) {
                int step = guardIndex + 123;
                guardBase = step % 128;
                if (step % 2 != 0) {
                    keySource = str1.toCharArray();
                    int trap = 83 / 0;
                } else {
                    keySource = str1.toCharArray();
                }
            } else {
                keySource = str1;
            }
            char[] keyChars = (char[]) keySource;
            CharCipherState state = new CharCipherState();
            int wrapLength = text.length;
            char[] wrap = new char[wrapLength];
            int keyLength = keyChars.length;
            char[] cipherKey = new char[keyLength];
            System.arraycopy(text, 0, wrap, 0, wrapLength);
            System.arraycopy(keyChars, 0, cipherKey, 0, keyLength);
            // The key char seeds only the first window slot and the offset is added to key char 2,
            // so the same strings decode differently for each key and offset pair. The key chars
            // therefore need at least three entries.
            wrap[0] ^= key;
            cipherKey[2] += (char) offset;
            int outputLength = data.length;
            char[] output = new char[outputLength];
            state.index = 0;
            // Each step asks two cached reflective helpers for the indices first and second from
            // state. first selects a key char and second a window slot, and both are rewritten
            // before the output char is formed.
            while (state.index < outputLength) {
                Throwable failure;
                round: {
                    int first;
                    int second;
                    try {
                        Object[] callArgs = {state};
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    41 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, callArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.cache.get(-1888362205);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0),
                                    (char) KeyEvent.keyCodeFromString(""),
                                    View.MeasureSpec.getSize(0) + 41)).getMethod("", Object.class);
                            ReflectionCache.cache.put(-1888362205, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    // Window slots are reused in a cycle by index % 4, so the window must hold at
                    // least four chars. The slot value is scaled by 32718 and passed with the
                    // selected key char to a three-argument helper whose return value is
                    // discarded.
                    int scaled = wrap[state.index % 4] * 32718;
                    char keyChar = cipherKey[first];
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = (int) keyChar;
                        callArgs[1] = scaled;
                        callArgs[0] = state;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            Class cipherClass = (Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                    41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = cipherClass.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    // The two-argument helper combines the scaled window char at second with the
                    // key char at first into a new key char, stored back at second.
                    int scaledSecond = wrap[second] * 32718;
                    char firstKeyChar = cipherKey[first];
                    char mixedChar;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) firstKeyChar;
                        callArgs[0] = scaledSecond;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            Class cipherClass = (Class) ReflectionCache.loadClass(Color.green(0),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (android.os.Process.myPid() >> 22) + 41);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = cipherClass.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    cipherKey[second] = mixedChar;
                    // state.current is never written in this method, so its value comes from the
                    // helpers that received state above.
                    wrap[second] = state.current;
                    int position = state.index;
                    char dataChar = data[state.index];
                    // Each of the three static keys is XORed with the same 64-bit constant before
                    // use. The long term widens the whole expression, and the casts keep only its
                    // low 16 bits as the output char.
                    output[position] = (char) (int) (wrap[second] ^ dataChar ^ (cipherLongKey ^ 0xed67e16f54af2f8L)
                            ^ (int) (cipherIntKey ^ 0xed67e16f54af2f8L) ^ (char) (int) (cipherCharKey ^ 0xed67e16f54af2f8L));
                    state.index++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * When reached through sendLog, this runs on the handler's thread. Handlers see params first,
     * with the ad id and source still present, and may add changes. The two fields are then
     * removed from params and copied into a separate eventObject before both go to
     * EventManager.dispatchCall.
     */
    final void forwardEvent(String type, JSONObject params) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        notifyHandlers(type, params);

        //send the event to backend
        JSONObject eventObject = new JSONObject();
        copy: {
            try {
                // JSONObject.remove returns null for a missing key, and put with a null value
                // stores nothing, so a missing id or source is simply absent from eventObject. If
                // a put throws, the remaining copy is skipped but the event is still sent.
                eventObject.put(AdQualityInternalEvents.AD_ID, params.remove(AdQualityInternalEvents.AD_ID));
                eventObject.put(AdQualityInternalEvents.AD_SOURCE, params.remove(AdQualityInternalEvents.AD_SOURCE));
            } catch (JSONException e) {
                break copy;
            }
            int next = guardState + 115;
            guardCounter = next % 128;
            int parity = next % 2;
        }
        EventManager manager = reporter;
        EventManager.dispatchCall(new Object[]{manager, type, params, eventObject}, 1980709984, -1980709978,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, manager)).intValue());
    }

    /**
     * Route 0 target: unpacks dispatcher, event type, ad id, provider and message type, in that
     * order, and reports them with no message data and immediate false, so duplicate suppression
     * applies.
     */
    private static Object reportEventDispatch(Object[] args) {
        AdEventDispatcher dispatcher = (AdEventDispatcher) args[0];
        String eventType = (String) args[1];
        String adId = (String) args[2];
        String adProvider = (String) args[3];
        String messageType = (String) args[4];
        int next = guardCounter + 117;
        guardState = next % 128;
        int parity = next % 2;
        dispatcher.reportEvent(eventType, adId, adProvider, messageType, null, false);
        int after = guardCounter + 19;
        guardState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Reports an ad status once per provider and ad id, then either sends it or, when sampling
     * drops it, writes a log line; all of this runs on the caller's thread.
     */
    public final void reportEvent(String eventType, String adId, String adProvider, String messageType, JSONObject messageData, boolean immediate) {
        // Locking sentKeys makes the contains check and the add one step when several threads
        // report at once.
        synchronized (sentKeys) {
            StringBuilder builder = new StringBuilder().append(adProvider);
            int[] encoded = {1101597693, -433986297};
            // combineMeasuredStates(0, 0) is 0, so a single char of the two-int decode is kept as
            // the separator. A null provider or id is appended as the text null.
            int separatorLength = View.combineMeasuredStates(0, 0) + 1;
            Object[] decoded = new Object[1];
            decodeStrings(encoded, separatorLength, decoded);
            String key = builder.append(((String) decoded[0]).intern()).append(adId).toString();
            // A repeat is dropped only when all three conditions hold: the key was seen, immediate
            // is false and the config is not ready. If the config is ready or immediate is true,
            // the same key is reported again.
            if (sentKeys.contains(key) && !immediate && !SdkConfig.getInstance().isReady()) {
                return; //don't report the same status instance more than once
            }
            // The key is recorded even when sampling later drops the report, so a sampled-out
            // status still counts as seen.
            sentKeys.add(key);
        }
        //check if the status should be sampled
        if (Math.random() * 100.0 < getSamplePercent()) {
            JSONObject event = EventManager.buildEventJson(eventType, adId, adProvider, messageType, messageData);
            // Handlers get the built event under one decoded name first and may return changes for
            // it. Only then is the same event object sent through the reporter under a second
            // decoded name.
            char handlerKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int handlerOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
            Object[] handlerName = new Object[1];
            decodeText(handlerKey, "\0\0\0\0", "", handlerOffset, "", handlerName);
            notifyHandlers(((String) handlerName[0]).intern(), event);
            EventManager manager = reporter;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char eventKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            int eventOffset = TextUtils.indexOf("", '0') + 1;
            Object[] eventName = new Object[1];
            decodeText(eventKey, "\0\0\0\0", "", eventOffset, "", eventName);
            manager.sendEvent(((String) eventName[0]).intern(), event);
            return;
        }
        // Sampled-out path: a tag and a message are decoded and passed to
        // AdQualityLogger.dispatch, and nothing reaches the reporter.
        char logKey = (char) TextUtils.indexOf("", "");
        int logOffset = 1365316947 - ExpandableListView.getPackedPositionType(0L);
        Object[] decodedTag = new Object[1];
        decodeText(logKey, "\0\0\0\0", "", logOffset,
                "", decodedTag);
        String tag = ((String) decodedTag[0]).intern();
        int[] encoded = {};
        // getMinimumFlingVelocity() >> 16 is 0 for any velocity below 65536, which gives a message
        // length of 49.
        int messageLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49;
        Object[] decodedMessage = new Object[1];
        decodeStrings(encoded, messageLength, decodedMessage);
        AdQualityLogger.dispatch(new Object[]{tag, ((String) decodedMessage[0]).intern()}, -147288487, 147288490, (int) System.currentTimeMillis());
    }

    /**
     * Iterates over a snapshot copy of handlers, so a handler registered during a callback does
     * not disturb this loop and is first called on the next event. Each non-null returned object
     * is handed with params to JsonMerger.merge, and later handlers receive the same params
     * instance.
     */
    private void notifyHandlers(String eventType, JSONObject params) {
        Iterator iterator = new HashSet<>(handlers).iterator();
        while (iterator.hasNext()) {
            int next = guardCounter + 49;
            guardState = next % 128;
            int parity = next % 2;
            JSONObject change = ((AdEventHandler) iterator.next()).handleEvent(eventType, params);
            if (change != null) {
                int step = guardState + 35;
                guardCounter = step % 128;
                int stepParity = step % 2;
                JsonMerger.merge(params, change);
                if (stepParity != 0) {
                    int trap = 48 / 0;
                }
            }
        }
    }

    /**
     * The set ignores a duplicate instance; a newly added handler is picked up by the next
     * notifyHandlers snapshot.
     */
    public final void addHandler(AdEventHandler handler) {
        int next = guardCounter + 59;
        guardState = next % 128;
        int parity = next % 2;
        handlers.add(handler);
        int after = guardCounter + 57;
        guardState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns 100 once the config is loaded, so from then on every report passes sampling; before
     * that, the configured sample rate applies.
     */
    private static double getSamplePercent() {
        if (SdkConfig.getInstance().isLoaded()) {
            int next = guardState + 33;
            guardCounter = next % 128;
            int parity = next % 2;
            return 100.0;
        }
        int next = guardCounter + 69;
        guardState = next % 128;
        if (next % 2 == 0) {
            SdkConfig.getInstance().getSampleRate();
            throw null;
        }
        return SdkConfig.getInstance().getSampleRate();
    }

    /**
     * Called from the static initializer; it sets the three key fields and an empty cipherTable,
     * and calling it again would only restore the same values.
     */
    static void initKeys() {
        cipherIntKey = -179637512;
        cipherLongKey = 1069180598616781560L;
        cipherCharKey = '\uc587';
        cipherTable = new int[]{};
    }

    /**
     * Route 0: the status report runs synchronously on the caller's thread through
     * reportEventDispatch, unlike sendLog. The identity hash passed as salt has no effect on the
     * route.
     */
    public final void sendEvent(String eventType, String adId, String adProvider, String messageType) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, eventType, adId, adProvider, messageType}, -1398549058, 1398549058,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Route 2: returns once the forward is posted. The handler calls, the field moves and the
     * EventManager call all happen later on the handler's thread.
     */
    public final void sendLog(String logName, JSONObject params) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, logName, params}, -1728204314, 1728204316,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Route 1: the listener is called synchronously through the static notifyAdDisplayed before
     * this method returns.
     */
    public final void notifyAdDisplayed(JSONObject object) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatchCall(new Object[]{this, object}, 1377202076, -1377202075,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(x) so the compiler
        // sees the branch end; the method never returns normally.
        throw (T) thrown;
    }
}
