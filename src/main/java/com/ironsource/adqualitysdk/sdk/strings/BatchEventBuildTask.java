/*
 * Builds a batch event payload off the calling thread and hands it on for delivery. doWork asks
 * the EventFactory for a JSON object carrying timing data and adds the supplied JSONArray of
 * events to it. The key it uses, and the texts it logs, are produced at run time by decode. decode
 * mixes a key string, a mix string and the data characters through methods it looks up by
 * reflection and memoizes in ReflectionCache.cache. If adding the array throws a JSONException,
 * the error is logged and the object is still passed, with this task, to a new
 * BatchEventDeliveryTask for scheduling.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance carries one batch. The factory, the timing flag and the events array are fixed at
 * construction and read once by doWork.
 */
final class BatchEventBuildTask extends ReportingRunnable {
    /**
     * These four counters are static, so every instance and both methods advance the same values
     * on each run.
     */
    private static int cipherStepA;
    private static int cipherStepB = 1;
    private static int flowStepA = 1;
    private static int flowStepB;
    /**
     * keyInt, keyChar and keyLong are each XORed with the same long constant and folded into every
     * character that decode produces.
     */
    private static int keyInt = -1759209835;
    private static char keyChar = '\uf2f8';
    private static long keyLong = 1069180598616781560L;
    private EventFactory instance;
    private boolean withTimings;
    private JSONArray events;
    /**
     * Final and package-visible; doWork passes this task itself to the delivery task it schedules.
     */
    final EventFactory.EventListener callback;

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decode(char seed, String mixText, String data, int offset, String keyText, Object[] out) {
        // The whole body runs inside one try, so any Throwable, checked or not, leaves through
        // rethrow unchanged.
        try {
            int step = cipherStepB + 41;
            cipherStepA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // A null keyText stays null and fails with a NullPointerException as soon as its
            // length is read below; the same holds for a null mixText.
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            Object dataObject;
            if (data != null) {
                int dataStep = cipherStepB + 35;
                cipherStepA = dataStep % 128;
                if (dataStep % 2 != 0) {
                    dataObject = data.toCharArray();
                    int trap = 51 / 0;
                } else {
                    dataObject = data.toCharArray();
                }
            } else {
                dataObject = data;
            }
            char[] dataChars = (char[]) dataObject;
            char[] mixChars = (char[]) (mixText != null ? mixText.toCharArray() : mixText);
            // The cursor holds the loop position and a value, and is passed to the reflected
            // methods on each round.
            DecodeState3 cursor = new DecodeState3();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int mixLength = mixChars.length;
            char[] mix = new char[mixLength];
            // The work is done on copies, so the key and mix updates below never reach the
            // caller's strings. key needs at least one char and mix at least three, or the next
            // two steps throw ArrayIndexOutOfBoundsException.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(mixChars, 0, mix, 0, mixLength);
            // The seed goes into the first key char and the offset into the third mix char, so the
            // same strings yield different output for a different seed or offset.
            key[0] ^= seed;
            mix[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            cursor.position = 0;
            // One output char per data char; empty data gives an empty string without calling any
            // reflected method.
            while (cursor.position < dataLength) {
                int loopStep = cipherStepA + 105;
                cipherStepB = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                round: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {cursor};
                        // Each Method is found once through ReflectionCache.loadClass and
                        // getMethod, stored under its integer key, and reused on later rounds and
                        // calls.
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    41 - View.getDefaultSize(0, 0))).getMethod("", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        // firstIndex comes back from the cursor and selects which mix char feeds
                        // this round.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cursor};
                        Object method2 = ReflectionCache.cache.get(-1888362205);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) Color.red(0),
                                    41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-1888362205, method2);
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    // The key index cycles over positions 0 to 3, so once the data is four or more
                    // chars long, key must be at least four chars long.
                    int keyProduct = key[cursor.position % 4] * 32718;
                    char mixValue = mix[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) mixValue;
                        args[1] = keyProduct;
                        args[0] = cursor;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            int tapShift = ViewConfiguration.getTapTimeout() >> 16;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class loaded = (Class) ReflectionCache.loadClass(tapShift,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = loaded.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    int secondProduct = key[secondIndex] * 32718;
                    char secondMix = mix[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondMix;
                        args[0] = secondProduct;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            int keyCodeFromString = KeyEvent.keyCodeFromString("");
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class loaded = (Class) ReflectionCache.loadClass(keyCodeFromString,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    41 - View.MeasureSpec.getMode(0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = loaded.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    // Writing back into mix and key makes each later round depend on the earlier
                    // ones, so the order of the rounds cannot change.
                    mix[secondIndex] = charValue;
                    key[secondIndex] = cursor.value;
                    int target = cursor.position;
                    char dataChar = dataChars[cursor.position];
                    // The output char is the XOR of the updated key char, the data char and the
                    // three folded constants, narrowed to 16 bits by the char cast.
                    decoded[target] = (char) (int) (key[secondIndex] ^ dataChar ^ (keyLong ^ 0xed67e16f54af2f8L)
                            ^ (int) (keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
                    cursor.position++;
                    continue;
                }
                // Method.invoke wraps anything the target throws in an InvocationTargetException.
                // Unwrapping the cause lets the caller see the original exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * References are stored as given; events is later placed into the payload by reference.
     */
    BatchEventBuildTask(EventFactory instance, boolean withTimings, JSONArray events, EventFactory.EventListener callback) {
        this.instance = instance;
        this.withTimings = withTimings;
        this.events = events;
        this.callback = callback;
    }

    @Override
    public final void doWork() throws Exception {
        int step = flowStepB + 105;
        flowStepA = step % 128;
        int stepParity = step % 2;
        // Passing null as the first argument leaves the factory to supply the JSON object that
        // receives the events.
        JSONObject object = instance.appendTimings(null, withTimings, false, false);
        try {
            // The seed and offset are derived from TextUtils calls on empty strings, so they come
            // out the same on every run.
            char seed = (char) (TextUtils.indexOf("", "", 0, 0) + 59412);
            int offset = -1 - TextUtils.lastIndexOf("", '0');
            Object[] key = new Object[1];
            decode(seed, "\0\0\0\0", "", offset, "", key);
            object.put(((String) key[0]).intern(), events);
        } catch (JSONException exception) {
            char tagSeed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            int tagOffset = 1899091573 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] tagOut = new Object[1];
            // The log tag and message are decoded the same way as the key, each with its own seed
            // and offset.
            decode(tagSeed, "\0\0\0\0",
                    "",
                    tagOffset, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            char messageSeed = (char) KeyEvent.normalizeMetaState(0);
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            Object[] messageOut = new Object[1];
            decode(messageSeed, "\0\0\0\0",
                    "",
                    capsMode, "", messageOut);
            AdQualityLogger.logError(tag, ((String) messageOut[0]).intern(), exception);
        }
        // Reached whether or not the put succeeded, so a failed put still schedules the object
        // without the events array.
        Scheduler.schedule(new BatchEventDeliveryTask(this, object));
        int endStep = flowStepA + 123;
        flowStepB = endStep % 128;
        if (endStep % 2 != 0) {
            int trap = 79 / 0;
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked and rethrows any Throwable without wrapping
     * it. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
