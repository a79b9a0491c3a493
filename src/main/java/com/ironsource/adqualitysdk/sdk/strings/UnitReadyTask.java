/*
 * Closes out a unit's load as succeeded or failed. doWork marks the owner's UnitLoadInfo ready,
 * hands an AddLoadCallbackTask with SUCCESS to Scheduler, then logs the alias. reportThrowable
 * sets a decoded key to false in the provider's JSON config, hands an AddFailureCallbackTask with
 * FAILURE to Scheduler, then reports and logs the throwable with the alias. Every tag and message
 * piece comes from decodeString, which decodes through reflected helpers cached by number.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class UnitReadyTask extends ReportingRunnable {
    
    private InitTask owner;
  
    UnitReadyTask(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void doWork() throws 
            ClassNotFoundException, 
            IllegalAccessException, 
            NoSuchMethodException, 
            InvocationTargetException {

        // The volatile ready flag is set first, so it is already true by the time the success
        // outcome is handed to Scheduler.
        owner.scheduler.markReady();

        Scheduler.execute(new AddLoadCallbackTask(AdUnitManager.getRegistry(owner.manager), owner.name, UnitLoadState.LoadCallback.SUCCESS));

        Object[] tagResult = new Object[1];
        // For a long-press timeout below 65536 ms the shift gives 0, so the mask is 43947. The
        // decoded text becomes the log tag.
        decodeString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 43947), "\0\0\0\0", "", ViewConfiguration.getScrollBarFadeDuration() >> 16, "", tagResult);
        String tag = ((String) tagResult[0]).intern();
        StringBuilder builder = new StringBuilder().append(owner.scheduler.getAlias());
        Object[] suffixResult = new Object[1];
        decodeString((char) TextUtils.indexOf("", "", 0), "\0\0\0\0", "", 1226802753 - TextUtils.getTrimmedLength(""), "", suffixResult);
        // The logger's numeric dispatch gets {tag, alias + decoded suffix}. Its last argument is
        // the current time cut to int.
        AdQualityLogger.dispatch(new Object[]{tag, builder.append(((String) suffixResult[0]).intern()).toString()}, -211567472, 211567474, (int) System.currentTimeMillis());
        // This static counter stays in 0..127 for non-negative inputs. With stateCounter at 1 it
        // becomes (1 + 41) % 128 = 42. All instances share it.
        stateIndex = (stateCounter + 41) % 128;
    }

    /**
     * The steps run in order: config flag, failure outcome, error report, log line. Only a
     * JSONException from the first step is caught here, so any other exception there stops the
     * later steps.
     */
    @Override
    public final void reportThrowable(Throwable throwable) {
        stateCounter = (stateIndex + 35) % 128;
        try {
            // The manager's dispatch yields a Map keyed by provider id. The owner's provider id
            // picks this unit's JSONObject.
            JSONObject unitConfig = (JSONObject) ((Map) AdUnitManager.dispatch(new Object[]{owner.manager}, 1743292857, -1743292853, (int) System.currentTimeMillis())).get(owner.scheduler.getProviderId());
            Object[] keyResult = new Object[1];
            decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 31855), "\0\0\0\0", "", -1 - TextUtils.indexOf("", '0', 0, 0), "", keyResult);
            // This sets the decoded key to false in that shared JSONObject. JSONObject.put throws
            // JSONException for a null key.
            unitConfig.put(((String) keyResult[0]).intern(), false);
            stateIndex = (stateCounter + 57) % 128;
        } catch (JSONException e) {
            // The catch only logs quietly with the exception and falls through, so the failure
            // outcome is still queued.
            char tagMask = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 43947);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] errorTagResult = new Object[1];
            // The shift is the sign of scroll friction minus 1: positive friction gives 0, zero
            // gives -1, negative gives -2.
            decodeString(tagMask, "\0\0\0\0", "", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1, "", errorTagResult);
            String errorTag = ((String) errorTagResult[0]).intern();
            Object[] errorMessageResult = new Object[1];
            decodeString((char) (38747 - Color.green(0)), "\0\0\0\0", "", View.resolveSize(0, 0), "", errorMessageResult);
            AdQualityLogger.logErrorQuietWithThrowable(errorTag, ((String) errorMessageResult[0]).intern(), e);
        }
        // This is queued whether or not the config update hit a JSONException.
        Scheduler.execute(new AddFailureCallbackTask(AdUnitManager.getRegistry(owner.manager), owner.name, UnitLoadState.FailureType.FAILURE));

        Object[] tagResult = new Object[1];
        decodeString((char) (Color.red(0) + 43947), "\0\0\0\0", "", -1 - TextUtils.indexOf("", '0', 0), "", tagResult);
        String tag = ((String) tagResult[0]).intern();
        StringBuilder builder = new StringBuilder();
        char prefixMask = (char) (13486 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] prefixResult = new Object[1];
        decodeString(prefixMask, "\0\0\0\0", "", (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 540483306, "", prefixResult);
        StringBuilder message = builder.append(((String) prefixResult[0]).intern()).append(owner.scheduler.getAlias());
        char suffixMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        Object[] suffixResult = new Object[1];
        decodeString(suffixMask, "\0\0\0\0", "", 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), "", suffixResult);
        ErrorReporter.report(tag, message.append(((String) suffixResult[0]).intern()).toString(), throwable, true, true, true);

        char logTagMask = (char) (android.os.Process.myPid() >> 22);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] logTagResult = new Object[1];
        decodeString(logTagMask, "\0\0\0\0", "", packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, "", logTagResult);
        String logTag = ((String) logTagResult[0]).intern();
        StringBuilder logBuilder = new StringBuilder();
        Object[] logPrefixResult = new Object[1];
        decodeString((char) (16960 - TextUtils.indexOf("", '0', 0, 0)), "\0\0\0\0", "", TextUtils.getTrimmedLength("") - 78814499, "", logPrefixResult);
        StringBuilder logMessage = logBuilder.append(((String) logPrefixResult[0]).intern()).append(owner.scheduler.getAlias());
        Object[] logSuffixResult = new Object[1];
        decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')), "\0\0\0\0", "", -477791748 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "", logSuffixResult);
        AdQualityLogger.logError(logTag, logMessage.append(((String) logSuffixResult[0]).intern()).toString());
    }
    

    
    /**
     * These are two pairs of static counters, each stepped mod 128 from the other, shared by all
     * instances without locking. tempIndex and tempCounter belong to decodeString; stateIndex and
     * stateCounter belong to the task methods.
     */
    private static int tempIndex;
    private static int tempCounter = 1;
    private static int stateCounter = 1;
    private static int stateIndex;
    /**
     * These key parts are XORed into every decoded char. Inside decodeString, each is first XORed
     * with the same constant 0xed67e16f54af2f8L.
     */
    private static long keyLong = 1069180598616781560L;
    private static char keyChar = '\u6e56';
    private static int keyInt = -179637512;

    // Decodes an obfuscated string; the decoded text is written to result[0].
    private static void decodeString(char seedMask, String table, String encoded, int tableShift, String seed, Object[] result) {
        // Any Throwable from the body, checked or not, leaves through rethrow unchanged, so
        // callers see the original exception type.
        try {
            tempIndex = (tempCounter + 57) % 128;
            // A null seed, encoded text or table leaves a null array, and the .length reads below
            // then throw NullPointerException.
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] encodedChars;
            if (encoded != null) {
                tempCounter = (tempIndex + 101) % 128;
                encodedChars = encoded.toCharArray();
            } else {
                encodedChars = null;
            }
            char[] tableChars = table != null ? table.toCharArray() : null;
            CharState state = new CharState();
            int seedLength = seedChars.length;
            char[] key = new char[seedLength];
            int tableLength = tableChars.length;
            char[] possibleKeyRange = new char[tableLength];
            // The key is sized by the seed. key[state.index % 4] needs at least four seed chars
            // once four or more chars are decoded.
            System.arraycopy(seedChars, 0, key, 0, seedLength);
            System.arraycopy(tableChars, 0, possibleKeyRange, 0, tableLength);
            // key[0] needs at least one seed char, and possibleKeyRange[2] needs at least three
            // table chars. Char arithmetic wraps mod 65536, so a char 5 with tableShift -6 becomes
            // 65535.
            key[0] ^= seedMask;
            possibleKeyRange[2] += (char) tableShift;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                tempCounter = (tempIndex + 67) % 128;
                Throwable failure;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // Each helper is looked up once. On a miss, its class is loaded through
                        // ReflectionCache.loadClass, the method is found, and it is stored under
                        // its number for later calls.
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 41)).getMethod("", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        // This is a static invoke with state. The Integer result indexes
                        // possibleKeyRange, so it must fall inside the table.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.cache.get(-1888362205);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                    (char) (android.os.Process.getGidForName("") + 1),
                                    android.os.Process.getGidForName("") + 42)).getMethod("", Object.class);
                            ReflectionCache.cache.put(-1888362205, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Worked example: a key char 2 gives 2 × 32718 = 65436 as the helper's second
                    // argument.
                    int currentSecretKeyByte = key[state.index % 4] * 32718;
                    char rangeChar = possibleKeyRange[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) rangeChar;
                        args[1] = currentSecretKeyByte;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owningClass = (Class) ReflectionCache.loadClass(packedPositionType,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owningClass.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int scrambledKey = key[secondIndex] * 32718;
                    char firstRangeChar = possibleKeyRange[firstIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) firstRangeChar;
                        args[0] = scrambledKey;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            Class owningClass = (Class) ReflectionCache.loadClass(Color.red(0), (char) Color.argb(0, 0, 0, 0),
                                    41 - (KeyEvent.getMaxKeyCode() >> 16));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owningClass.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The table and key are rewritten before the XOR, so each later char depends
                    // on every earlier step.
                    possibleKeyRange[secondIndex] = mixedChar;
                    key[secondIndex] = state.value;
                    // With the static fields unchanged, the three XOR terms form one fixed mask.
                    // Each output char is the new key char, the input char and that mask XORed
                    // together. Only the low 16 bits survive the casts.
                    decoded[state.index] = (char) (int) (key[secondIndex] ^ encodedChars[state.index] ^ (keyLong ^ 0xed67e16f54af2f8L)
                            ^ (int) (keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
                    state.index++;
                    continue;
                }
                // An InvocationTargetException carries the helper's own exception as its cause.
                // That cause is thrown so it surfaces instead of the wrapper; other failures are
                // thrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // result[0] is set only when every char decoded. On failure the exception propagates
            // and the slot stays unset.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred at each call as an unchecked type, so a checked Throwable passes without a
     * throws clause. The method never returns; the RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
