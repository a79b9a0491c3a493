/*
 * Turns activity lifecycle callbacks into bridge events for the activities in a configured list.
 * onActivityCreated and onActivityResumed each decode a string with decryptString and hand it to
 * notifyActivity, which asks BridgeRequest.isListedActivity whether the activity is in the list.
 * For a listed activity it prepends a second decoded string to form the event name. It then fires
 * that event on the enclosing BridgeRequest with a one-element list holding the activity, and
 * schedules an ActivityEventTask with the same name and activity on the Scheduler. The static int
 * fields are shared by every instance and every callback.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

final class ActivityWatcher implements ActivityCallback {
    /**
     * Static counters shared by all instances, rewritten modulo 128 by the callbacks.
     */
    private static int lastIndex = 0;
    private static int counter = 1;
    private static int bitSeed = 1;
    private static int bitState;
    /**
     * Base key for decryptString: XORed with a constant for DecodeState2.decodeChars and passed
     * unchanged to each per-character call.
     */
    private static long keyLong = 51230941511446372L;

    // Decodes an obfuscated string into arr[0]; the per-character steps are looked up reflectively and cached.
    private static void decryptString(String pack, int key, Object[] arr) {
        try {
            Object S = pack;
            int len = key;
            if (pack != null) {
                int i = bitSeed + 109;
                bitState = i % 128;
                int i2 = i % 2;
                S = pack.toCharArray();
                int j = bitSeed + 83;
                bitState = j % 128;
                int j2 = j % 2;
            }
            char[] arr2 = (char[]) S;
            DecodeState2 decryptId = new DecodeState2();
            // decodeChars gets the character array and the key argument as a length; the first
            // four chars of its output seed the loop and are dropped from the returned text.
            char[] resChars = DecodeState2.decodeChars(keyLong ^ 0xd9054af8bfb68abL, arr2, len);
            decryptId.index = 4;
            // The loop has no increment of its own; decryptId.index only moves through the second
            // reflective call below, which receives decryptId.
            for (; decryptId.index < resChars.length; ) {
                decryptId.offset = decryptId.index - 4;
                int fieldIdx = decryptId.index;
                // Each position from 4 on is mixed with one of the four leading chars; at index 5,
                // for example, offset is 1 and the key is resChars[5] ^ resChars[1].
                long charModKey = resChars[decryptId.index] ^ resChars[decryptId.index % 4];
                long offsetKey = decryptId.offset;
                long localKey = keyLong;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = localKey;
                    charArgs[1] = offsetKey;
                    charArgs[0] = charModKey;
                    // Each Method is looked up once by class and cached under a fixed integer key,
                    // so later calls skip the reflective lookup.
                    Object method = ReflectionCache.cache.get(-95847284);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                                (char) TextUtils.getTrimmedLength(""),
                                41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        method = cls.getMethod("", long.class, long.class, long.class);
                        ReflectionCache.cache.put(-95847284, method);
                    }
                    // The returned char overwrites its own position; because the loop starts at 4,
                    // the positions read through index % 4 are never rewritten.
                    resChars[fieldIdx] = (Character) ((Method) method).invoke(null, charArgs);
                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = decryptId;
                    stateArgs[0] = decryptId;
                    method = ReflectionCache.cache.get(-490860009);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                (char) Color.green(0), TextUtils.getOffsetBefore("", 0) + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-490860009, method);
                    }
                    ((Method) method).invoke(null, stateArgs);
                } catch (Throwable t) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the exception from the invoked method itself.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Skips the four leading chars, so the text has length resChars.length - 4.
            arr[0] = new String(resChars, 4, resChars.length - 4);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves decryptString undeclared and unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Passed as the first argument to BridgeRequest.fire for each listed activity.
     */
    final BridgeRequest outer;
    /**
     * List that BridgeRequest.isListedActivity checks the activity against on every callback.
     */
    private List activities;

    ActivityWatcher(BridgeRequest outer, List activities) {
        this.outer = outer;
        this.activities = activities;
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        int i = counter + 99;
        lastIndex = i % 128;
        int i2 = i % 2;
        Object[] obj = new Object[1];
        // The decoded text becomes the part of the event name that follows the prefix added in
        // notifyActivity.
        decryptString("", 1 - TextUtils.indexOf("", ""), obj);
        ActivityWatcher.this.notifyActivity(((String) obj[0]).intern(), activity, activities);
        int i3 = lastIndex + 5;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 41 / 0;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Object[] obj = new Object[1];
        int i = counter + 53;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The length argument is the sign of comparing the scroll friction with 1.0 or 0.0,
            // chosen by the counter's parity, so it is -1, 0 or 1.
            decryptString("", scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1, obj);
        } else {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            decryptString("", scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, obj);
        }
        ActivityWatcher.this.notifyActivity(((String) obj[0]).intern(), activity, activities);
    }

    /**
     * activityName arrives as the caller's decoded string, not the activity's name; for an
     * unlisted activity nothing is fired or scheduled.
     */
    private void notifyActivity(String activityName, Activity activity, List<String> requiredActivities) {
        int i = counter + 119;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            BridgeRequest.isListedActivity(activity, requiredActivities);
            throw null;
        }
        if (BridgeRequest.isListedActivity(activity, requiredActivities)) {
            Object[] obj = new Object[1];
            decryptString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, obj);
            StringBuilder sb = new StringBuilder();
            sb.append(((String) obj[0]).intern());
            sb.append(activityName);
            activityName = sb.toString();
            // The same combined name goes to both the immediate fire call and the scheduled task,
            // so both carry an identical event name.
            BridgeRequest.fire(outer, activityName, true, false, Collections.singletonList(activity));
            Scheduler.execute(new ActivityEventTask(this, activityName, activity));
        }
        int i2 = counter + 109;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 87 / 0;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
