/*
 * Fires web-view bridge events through the owning BridgeRequest. Each handle method casts its
 * untyped web view and activity arguments and hands off to one run method. Each run method decodes
 * an operation name and calls dispatchToWebView, which puts a second decoded prefix in front and
 * fires the event. The event carries the JSON data, web view, optional stage and activity as its
 * argument list. Three of the run paths go through dispatchOp, which picks a case from its integer
 * keys. Static counters kept below 128 are advanced along the way, and in several methods their
 * parity chooses between two branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.json.JSONObject;

final class BridgeCommandHandler extends com.ironsource.adqualitysdk.sdk.strings.BridgeOperation {

    /**
     * Key material for decodeString: it is XORed with a fixed constant before decodeChars and
     * passed unchanged as the third argument to the per-character method.
     */
    private static long seedKey = 1190670791583640169L;
    /**
     * Set by decodeString to callStep plus a fixed step, modulo 128.
     */
    private static int callIndex;
    /**
     * Paired with stateSlot: methods set one from the other plus a fixed step, modulo 128, so both
     * stay in 0..127.
     */
    private static int stateIndex;
    /**
     * The shown code only reads this field, so it stays 1. The first parity test in decodeString
     * is therefore on 1 + 63 = 64, which is even.
     */
    private static int callStep = 1;
    /**
     * Starts at 1. Its parity after a step selects the branch in methods such as runPrimary and
     * runOffset.
     */
    private static int stateSlot = 1;

    // Selects the operation from the combined key arguments and runs it.
    public static Object dispatchOp(Object[] args, int base, int delta, int hash) {
        // The mixed terms cancel, so op always equals base + delta and the hash has no effect. Per
        // bit, the two 717-weighted terms sum to 2 when base and delta are both 0, to 0 when only
        // delta is 1, and to 1 when base is 1. For example, handleDispatch passes -1718626520 and
        // 1718626520, giving op 0. runSecondary's pair gives 1, and runGravity's 1376745859 and
        // -1376745857 give 2.
        int notBase = ~base;
        int notHash = ~hash;
        int neither = ~(base | delta);
        int mixed = notBase | ~delta;
        int op = base * -716 + delta * 1435 + (delta | notBase) * -1434 + (~(notHash | delta) | neither | ~(mixed | hash)) * 717
                + (neither | ~(mixed | notHash) | ~(delta | hash)) * 717;
        switch (op) {
            // Reached from runSecondary as op 1. Decodes an operation name and fires it the way
            // the run methods do, with no stage.
            case 1: {
                BridgeCommandHandler handler = (BridgeCommandHandler) args[0];
                JSONObject data = (JSONObject) args[1];
                WebView webView = (WebView) args[2];
                Activity activity = (Activity) args[3];
                // Both parity branches decode with the same key, so the name does not depend on
                // stateSlot.
                int step = stateSlot + 23;
                stateIndex = step % 128;
                Object decodedName;
                if (step % 2 != 0) {
                    Object[] decoded = new Object[1];
                    decodeString("", Color.green(0), decoded);
                    decodedName = decoded[0];
                } else {
                    Object[] decoded = new Object[1];
                    decodeString("", Color.green(0), decoded);
                    decodedName = decoded[0];
                }
                // The decoded name is interned before dispatch, and the stage slot of the fired
                // list is null for this operation.
                handler.dispatchToWebView(((String) decodedName).intern(), data, webView, null, activity);
                int step2 = stateIndex + 123;
                stateSlot = step2 % 128;
                int int3 = step2 % 2;
                break;
            }
            // Reached from runGravity as op 2. It has the same shape as case 1 but uses a
            // different expression for the decode key.
            case 2: {
                BridgeCommandHandler handler = (BridgeCommandHandler) args[0];
                JSONObject data = (JSONObject) args[1];
                WebView webView = (WebView) args[2];
                Activity activity = (Activity) args[3];
                int step = stateSlot + 77;
                stateIndex = step % 128;
                int int2 = step % 2;
                Object[] decoded = new Object[1];
                decodeString("", Gravity.getAbsoluteGravity(0, 0), decoded);
                handler.dispatchToWebView(((String) decoded[0]).intern(), data, webView, null, activity);
                int step2 = stateIndex + 53;
                stateSlot = step2 % 128;
                int int3 = step2 % 2;
                break;
            }
            // Any other op, including 0 from handleDispatch, runs invokeBridge, which calls
            // runLast.
            default:
                return invokeBridge(args);
        }
        // Every case returns null; the return value carries no result.
        return null;
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(String data, int secondKey, Object[] result) {
        try {
            Object source;
            // A null input is passed on as a null array; only a non-null string is turned into
            // characters.
            if (data != null) {
                int int1 = callStep + 63;
                callIndex = int1 % 128;
                if (int1 % 2 != 0) {
                    data.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = data.toCharArray();
            } else {
                source = data;
            }
            char[] chars_array = (char[]) source;
            DecodeState2 decodeState2 = new DecodeState2();
            // First stage: DecodeState2.decodeChars turns the input into a working buffer. It is
            // keyed by seedKey XORed with a fixed constant and by secondKey.
            char[] decoded = DecodeState2.decodeChars(seedKey ^ 0xD9054AF8BFB68ABL, chars_array, secondKey);
            // Indices 0 to 3 of the buffer form a four-character header. Decoding starts at index
            // 4, and the header is left out of the returned string.
            decodeState2.si = 4;

            // The loop body never advances si itself. The loop ends only when the second reflected
            // call moves decodeState2.si past the buffer end, or when an exception escapes.
            while (decodeState2.si < decoded.length) {
                int int1 = callStep + 87;
                callIndex = int1 % 128;
                int int3 = int1 % 2;
                // base is the position measured from the end of the header, so si = 4 gives offset
                // 0 and si = 7 gives offset 3.
                decodeState2.base = decodeState2.si - 4;
                int int4 = decodeState2.si;
                // Each character is XORed with header character si % 4. So positions 4, 8 and 12
                // use header index 0, and positions 5, 9 and 13 use index 1. The header is never
                // rewritten, so these partners stay fixed.
                long mixed = decoded[decodeState2.si] ^ decoded[decodeState2.si % 4];
                long offset = decodeState2.base;
                long long1 = seedKey;

                try {
                    Object[] objArr = new Object[]{mixed, offset, long1};
                    // The per-character method is looked up once and cached in ReflectionCache
                    // under a fixed key. Later characters and later calls reuse the cached Method
                    // instead of loading its class again.
                    Object obj = ReflectionCache.cache.get(-95847284);
                    if (obj == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class longClass = long.class;
                        obj = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                AndroidCharacter.getMirror('0') - 7)).getMethod("", new Class[]{longClass, longClass, longClass});
                        ReflectionCache.cache.put(-95847284, obj);
                    }
                    // The method returns a boxed Character built from the mixed value, the offset
                    // and seedKey. That character replaces the buffer entry in place.
                    decoded[int4] = ((Character) ((Method) obj).invoke(null, objArr)).charValue();

                    // The second reflected method takes the decode state twice and is cached the
                    // same way under its own key. It is the only step here that can move the loop
                    // forward.
                    Object[] objArr2 = new Object[]{decodeState2, decodeState2};
                    Object obj2 = ReflectionCache.cache.get(-490860009);
                    if (obj2 == null) {
                        long long2 = ExpandableListView.getPackedPositionForChild(0, 0);
                        long long3 = SystemClock.currentThreadTimeMillis();
                        long long4 = ExpandableListView.getPackedPositionForChild(0, 0);
                        obj2 = ((Class) ReflectionCache.loadClass((long2 < 0L ? -1 : long2 == 0L ? 0 : 1) + 1,
                                (char) ((long3 < -1L ? -1 : long3 == -1L ? 0 : 1) - 1),
                                (long4 < 0L ? -1 : long4 == 0L ? 0 : 1) + 42)).getMethod("", new Class[]{Object.class, Object.class});
                        ReflectionCache.cache.put(-490860009, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr2);
                } catch (Throwable th) {
                    // A reflective call wraps a failure from the invoked method. Rethrowing the
                    // cause surfaces the underlying exception, and a throwable with no cause is
                    // rethrown as it is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Drops the four header characters; the rest of the buffer becomes the decoded string
            // stored in result[0].
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th2) {
            // Any failure escapes unchanged through rethrow, including a checked reflective
            // exception, without a throws clause.
            throw rethrow(th2);
        }
    }

    /**
     * BridgeRequest that receives the events fired by dispatchToWebView.
     */
    private BridgeRequest owner;
    /**
     * Passed as the third argument of each fire call, so one handler fires all its events with the
     * same setting.
     */
    private boolean immediate;

    BridgeCommandHandler(BridgeRequest bridgeRequest, boolean z) {
        this.owner = bridgeRequest;
        this.immediate = z;
    }

    /**
     * Default branch of dispatchOp. It unpacks the same four-slot argument array, which has no
     * stage slot, and calls runLast.
     */
    private static Object invokeBridge(Object[] args) {
        BridgeOperation operation = (BridgeCommandHandler) args[0];
        JSONObject data = (JSONObject) args[1];
        Object webView = args[2];
        Object activity = args[3];
        int step = stateSlot + 51;
        stateIndex = step % 128;
        int int2 = step % 2;
        // The web view and activity are cast here, so a wrong type fails with ClassCastException
        // before any event is fired.
        operation.runLast(data, (WebView) webView, (Activity) activity);
        int step2 = stateIndex + 51;
        stateSlot = step2 % 128;
        if (step2 % 2 == 0) {
            int int4 = 27 / 0;
        }
        return null;
    }


    @Override
    public final void handleNavigate(final JSONObject data, final Object webView, final Object activity) {
        // Each handle method advances the counters, casts the untyped web view and activity, and
        // calls one run method. handleNavigate goes to runPrimary.
        int int1 = stateSlot + 115;
        stateIndex = int1 % 128;
        int int3 = int1 % 2;

        runPrimary(data, (WebView) webView, (Activity) activity);
        if (int3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void handleLoad(final JSONObject data, final Object webView, final Object activity) {
        // handleLoad reaches runGravity, which runs case 2 of dispatchOp.
        int int1 = stateSlot + 121;
        stateIndex = int1 % 128;
        int int3 = int1 % 2;

        runGravity(data, (WebView) webView, (Activity) activity);
        int int4 = stateSlot + 29;
        stateIndex = int4 % 128;
        int int5 = int4 % 2;
    }

    @Override
    public final void handleStore(final JSONObject data, final Object webView, final Object config, final Object activity) {
        // handleStore passes its extra config argument on as the stage of runIndex.
        int int1 = stateSlot + 107;
        stateIndex = int1 % 128;
        int int3 = int1 % 2;
        runIndex(data, (WebView) webView, config, (Activity) activity);
        if (int3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void handleClose(final JSONObject dat, final Object webView, final Object activity) {
        // This one advances stateSlot from stateIndex, the reverse of the handlers above. It
        // reaches runSecondary and so case 1 of dispatchOp.
        int int1 = stateIndex + 67;
        stateSlot = int1 % 128;
        int int3 = int1 % 2;

        runSecondary(dat, (WebView) webView, (Activity) activity);
        int int4 = stateIndex + 33;
        stateSlot = int4 % 128;
        int int5 = int4 % 2;
    }

    @Override
    public final void handleOpen(final JSONObject dat, final Object webView, final Object config, final Object activity) {
        // handleOpen passes config on as the stage of runGroup.
        int int1 = stateIndex + 63;
        stateSlot = int1 % 128;
        int int3 = int1 % 2;
        this.runGroup(dat, (WebView) webView, config, (Activity) activity);
        if (int3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int int4 = stateSlot + 3;
        stateIndex = int4 % 128;
        int int5 = int4 % 2;
    }

    @Override
    public final void handleReset(final JSONObject data, final Object webView, final Object activity) {
        // handleReset goes to runOffset, which fires with no stage.
        int int1 = stateSlot + 61;
        stateIndex = int1 % 128;
        int int3 = int1 % 2;
        runOffset(data, (WebView) webView, (Activity) activity);
        int int4 = stateIndex + 71;
        stateSlot = int4 % 128;
        int int5 = int4 % 2;
    }

    @Override
    public final void handleSubmit(final JSONObject dat, final Object webView, final Object stage, final Object activity) {
        // handleSubmit passes its stage argument to runColor, which puts it in the fired list.
        int int1 = stateSlot + 109;
        stateIndex = int1 % 128;
        int int3 = int1 % 2;

        runColor(dat, (WebView) webView, stage, (Activity) activity);
        int int4 = stateSlot + 25;
        stateIndex = int4 % 128;
        int int5 = int4 % 2;
    }

    @Override
    public final void runPrimary(final JSONObject dat, final WebView webView, Activity activity) {
        // The parity of stateSlot + 77 picks the branch. The two branches differ only in how the
        // pressed-state duration is shifted to form the decode key.
        int int1 = stateSlot + 77;
        stateIndex = int1 % 128;
        Object decodedName;
        if (int1 % 2 != 0) {
            Object[] objectArray8 = new Object[1];
            // Java masks an int shift count to five bits, so >>> 47 shifts by 15.
            decodeString("", ViewConfiguration.getPressedStateDuration() >>> 47, objectArray8);
            decodedName = objectArray8[0];
        } else {
            Object[] objectArray8 = new Object[1];
            decodeString("", ViewConfiguration.getPressedStateDuration() >> 16, objectArray8);
            decodedName = objectArray8[0];
        }
        dispatchToWebView(((String) decodedName).intern(), dat, webView, null, activity);
    }


    @Override
    public final void runGroup(final JSONObject dat, final WebView webView, final Object stage, final Activity activity) {
        // Decodes its name with a key from getPackedPositionGroup and forwards the stage, whereas
        // runPrimary sends null.
        int int1 = stateIndex + 13;
        stateSlot = int1 % 128;
        int int5 = int1 % 2;

        Object[] parameters2 = new Object[1];
        decodeString("", ExpandableListView.getPackedPositionGroup(0L), parameters2);
        String string2 = ((String) parameters2[0]).intern();
        this.dispatchToWebView(string2, dat, webView, stage, activity);

        int int3 = stateIndex + 51;
        stateSlot = int3 % 128;
        if (int3 % 2 == 0) {
            int int4 = 85 / 0;
        }
    }

    @Override
    public final void runColor(final JSONObject dat, final WebView webView, final Object stage, final Activity activity) {
        // Uses the same key expression as case 1 of dispatchOp but forwards the stage.
        int int1 = stateSlot + 1;
        stateIndex = int1 % 128;
        int int4 = int1 % 2;
        Object[] parameters = new Object[1];
        decodeString("", Color.green(0), parameters);
        String string = ((String) parameters[0]).intern();
        dispatchToWebView(string, dat, webView, stage, activity);
        int int3 = stateSlot + 35;
        stateIndex = int3 % 128;
        if (int3 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void runOffset(final JSONObject data, final WebView webView, Activity activity) {
        // Parity chooses between two getOffsetAfter calls, and the chosen result is the decode
        // key.
        int int1 = stateSlot + 25;
        stateIndex = int1 % 128;
        Object decodedName;
        if (int1 % 2 != 0) {
            Object[] objectArray = new Object[1];
            decodeString("", TextUtils.getOffsetAfter("", 1), objectArray);
            decodedName = objectArray[0];
        } else {
            Object[] objectArray = new Object[1];
            decodeString("", TextUtils.getOffsetAfter("", 0), objectArray);
            decodedName = objectArray[0];
        }
        dispatchToWebView(((String) decodedName).intern(), data, webView, null, activity);
    }

    @Override
    public final void runIndex(final JSONObject data, final WebView webView, final Object stage, final Activity activity) {
        // Both branches decode with the same key and dispatch with the stage.
        int int1 = stateSlot + 41;
        stateIndex = int1 % 128;
        if (int1 % 2 != 0) {
            Object[] objectArray2 = new Object[1];
            decodeString("", TextUtils.indexOf("", ""), objectArray2);
            this.dispatchToWebView(((String) objectArray2[0]).intern(), data, webView, stage, activity);
            int int3 = 81 / 0;
        } else {
            Object[] objectArray2 = new Object[1];
            decodeString("", TextUtils.indexOf("", ""), objectArray2);
            this.dispatchToWebView(((String) objectArray2[0]).intern(), data, webView, stage, activity);
        }
    }

    @Override
    public final void runLast(final JSONObject dat, final WebView webView, final Activity activity) {
        // Called directly or through op 0 of dispatchOp, and fires with a null stage.
        int int1 = stateSlot + 89;
        stateIndex = int1 % 128;
        int int4 = int1 % 2;
        Object[] objectArray4 = new Object[1];
        decodeString("", TextUtils.lastIndexOf("", '0', 0) + 1, objectArray4);
        this.dispatchToWebView(((String) objectArray4[0]).intern(), dat, webView, null, activity);
        int int3 = stateIndex + 15;
        stateSlot = int3 % 128;
        int int5 = int3 % 2;
    }


    private void dispatchToWebView(String name, JSONObject dat, WebView webView, Object stage, Activity activity) {
        // Builds the full event name as a decoded prefix followed by the operation name. It then
        // fires it on the owner with the immediate flag, false, and the list of data, web view,
        // stage and activity in that order. Arrays.asList keeps null entries, so the list always
        // has four slots.
        BridgeRequest bridgeRequest = owner;
        StringBuilder builder = new StringBuilder();
        Object[] prefix = new Object[1];
        decodeString("", ViewConfiguration.getScrollBarFadeDuration() >> 16, prefix);
        BridgeRequest.fire(bridgeRequest, builder.append(((String) prefix[0]).intern()).append(name).toString(), this.immediate, false,
                Arrays.asList(dat, webView, stage, activity));
        int int3 = stateSlot + 57;
        stateIndex = int3 % 128;
        int int4 = int3 % 2;
    }

    @Override
    public final void handleDispatch(final JSONObject data, final Object webView, final Object activity) {
        // base + delta is 0, so dispatchOp takes its default branch and runs runLast. The hash
        // from the reflective call does not change the op.
        try {
            dispatchOp(new Object[]{this, data, webView, activity}, -1718626520, 1718626520,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void runSecondary(final JSONObject data, final WebView webView, final Activity activity) {
        try {
            // base + delta is 1, which selects case 1 of dispatchOp.
            dispatchOp(new Object[]{this, data, webView, activity}, -1394958234, 1394958235,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void runGravity(final JSONObject data, final WebView webView, final Activity activity) {
        try {
            // 1376745859 + (-1376745857) = 2, which selects case 2 of dispatchOp.
            dispatchOp(new Object[]{this, data, webView, activity}, 1376745859, -1376745857,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
