/*
 * Exposes static entry points that take their inputs as positional argument lists and pass JSON
 * work on to JsonMerger and BridgeRequest. mergeJson and copyJson read a JSONObject at position 0,
 * then an optional second object or boolean flag, and forward them to JsonMerger. resolveJson
 * hands a request to BridgeRequest.dispatch and returns the JSONObject it yields, while sendJson
 * gives a JSONObject argument to the request's reply. Argument lookup and type checks come from
 * the inherited getArg.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

/**
 * Helpers for merging, copying and passing JSON objects.
 */
public final class JsonBridge extends ReflectArgs {

    private static int index = 1;
    private static char[] chars;
    private static long key;
    private static int counter;

    static {
        initTables();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", "");
        ViewConfiguration.getScrollBarFadeDuration();
        Color.rgb(0, 0, 0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getScrollFriction();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getScrollDefaultDelay();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int step = index + 117;
        counter = step % 128;
        if (step % 2 != 0) {
            int ignored = 36 / 0;
        }
    }

    static void initTables() {
        chars = new char[]{};
        key = 1076618692416313912L;
    }

    /**
     * Merges the object at position 1 into the object at position 0 through JsonMerger.mergeInto
     * and returns null, so the caller sees only the change made to the target. The boolean flag
     * defaults to true, so a two-element list merges with true.
     */
    public static Object mergeJson(List<Object> args) {
        int step = counter + 29;
        index = step % 128;
        int parity = step % 2;
        JSONObject target = getArg(args, 0, JSONObject.class);
        boolean copyArrays = true;
        JSONObject source = getArg(args, 1, JSONObject.class);
        if (args.size() > 2) {
            int next = index + 25;
            counter = next % 128;
            copyArrays = (next % 2 != 0 ? getArg(args, 3, Boolean.class) : getArg(args, 2, Boolean.class));
        }
        JsonMerger.mergeInto(target, source, copyArrays);
        int last = counter + 67;
        index = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Returns JsonMerger.copyJson of the object at position 0. The flag at position 1 is optional
     * and defaults to true, so a one-element list copies with true.
     */
    public static JSONObject copyJson(List<Object> args) {
        int step = index + 107;
        counter = step % 128;
        int parity = step % 2;
        JSONObject source = getArg(args, 0, JSONObject.class);
        boolean copyArrays = true;
        if (args.size() > 1) {
            copyArrays = getArg(args, 1, Boolean.class).booleanValue();
            int next = index + 69;
            counter = next % 128;
            int nextParity = next % 2;
        }
        return JsonMerger.copyJson(source, copyArrays);
    }

    /**
     * Gets a JSONObject for the request by calling BridgeRequest.dispatch with the request wrapped
     * in an array, two fixed integers and the request's identity hash code, which is looked up
     * reflectively through System.identityHashCode.
     */
    public static JSONObject resolveJson(com.ironsource.adqualitysdk.sdk.strings.BridgeRequest context) {
        try {
            int step = counter + 101;
            index = step % 128;
            if (step % 2 == 0) {
                JSONObject result = (JSONObject) com.ironsource.adqualitysdk.sdk.strings.BridgeRequest.dispatch(new Object[]{context}, -1211091399, 1211091409,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, context)).intValue());
                throw null;
            }
            JSONObject result = (JSONObject) com.ironsource.adqualitysdk.sdk.strings.BridgeRequest.dispatch(new Object[]{context}, -1211091399, 1211091409,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, context)).intValue());
            int next = index + 123;
            counter = next % 128;
            if (next % 2 != 0) {
                int ignored = 0 / 0;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes a JSONObject argument to the request's reply and returns null.
     */
    public static Object sendJson(com.ironsource.adqualitysdk.sdk.strings.BridgeRequest context, List<Object> args) {
        int step = counter + 9;
        index = step % 128;
        context.reply(getArg(args, step % 2 == 0 ? 1 : 0, JSONObject.class));
        return null;
    }

    /**
     * Throws its argument unchanged. The cast to T is erased at runtime, so checked throwables
     * escape without being wrapped or declared. The RuntimeException return type never yields a
     * value; it lets callers write throw rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
