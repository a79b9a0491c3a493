/*
 * Runs one ad unit's initialisation step and holds the string decoding helpers it uses. doWork
 * reads the unit's state JSON from the AdUnitManager, registers it in a manager map under the
 * provider id, then takes one of four paths. A matching device id or an already loaded unit posts
 * a LOADED callback. A supported version enqueues a UnitReadyTask and records the unit as ready.
 * Anything else posts an INIT_ERROR callback, reports an error and notifies the init listener. Log
 * tags, messages and JSON keys come from decrypt and decode, which share static counters and a
 * ReflectionCache of looked-up methods.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

final class InitTask extends ReportingRunnable {
    /**
     * cipherCounter and cipherSeed are stepped by every decrypt and decode call and always reduced
     * % 128, so they stay in 0..127; being static, they are shared by all calls.
     */
    private static int cipherCounter;
    private static int cipherSeed = 1;
    /**
     * workCounter and workSeed are stepped the same way by doWork and reportThrowable, also kept
     * in 0..127 by % 128.
     */
    private static int workCounter;
    private static int workSeed = 1;
    /**
     * Source words for the decrypt round keys; each word is passed through a reflected int-to-int
     * method, and the resolved words, not this array, are copied into the round keys.
     */
    private static int[] keySchedule = {};
    /**
     * Passed together with each shifted char to the reflected method whose Character result
     * becomes the decoded char.
     */
    private static int charMask = -388451154;
    /**
     * Manager whose state map, registry, ready list, loaded check and init listener doWork reads
     * and updates.
     */
    final AdUnitManager manager;
    /**
     * Load info for the unit: its provider id keys the state map and its device id chooses the
     * branch in doWork.
     */
    final UnitLoadInfo scheduler;
    /**
     * Unit name used for the load and failure callbacks and appended to the reportThrowable
     * message.
     */
    final String name;
    /**
     * Alias used only as the start of the error report message on the unsupported path.
     */
    private String alias;

    // Decrypts packed int blocks into a string of the given length; the result is written to out[0].
    private static void decrypt(int[] data, int length, Object[] out) {
        // Any failure inside is rethrown unchecked through sneakyThrow, so decrypt declares no
        // exceptions.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int carries two chars (its high and low 16 bits), so data.length * 2 chars hold
            // every block; the final String keeps only the first length of them.
            char[] result = new char[data.length * 2];
            int[] keys = InitTask.keySchedule;
            Throwable failure;
            decryption: {
                // First pass resolves every keySchedule word through the reflected method; the
                // number of resolved words sets keyLength below.
                if (keys != null) {
                    int step = cipherSeed + 109;
                    cipherCounter = step % 128;
                    int parity = step % 2;
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int resolved;
                        try {
                            Object[] args = {key};
                            // The Method is looked up once under a fixed id and kept in
                            // ReflectionCache.cache, so later calls skip the class load and
                            // getMethod.
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.green(0), (char) ExpandableListView.getPackedPositionType(0L),
                                        41 - TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decryption;
                        }
                        resolvedKeys[k] = resolved;
                    }
                    keys = resolvedKeys;
                }
                int keyLength = keys.length;
                int[] roundKeys = new int[keyLength];
                // Second pass resolves the same words again; these values are what roundKeys
                // starts from.
                int[] sourceKeys = InitTask.keySchedule;
                if (sourceKeys != null) {
                    int step = cipherCounter + 121;
                    int seed = cipherSeed = step % 128;
                    int parity = step % 2;
                    int sourceCount = sourceKeys.length;
                    int[] resolvedKeys = new int[sourceCount];
                    int seedStep = seed + 63;
                    cipherCounter = seedStep % 128;
                    if (seedStep % 2 != 0) {
                        int unusedQuotient = 2 / 2;
                    }
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                int slop = ViewConfiguration.getWindowTouchSlop() >> 8;
                                char kind = (char) (-1 - android.os.Process.getGidForName(""));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(slop, kind, 42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decryption;
                        }
                        resolvedKeys[k] = resolved;
                    }
                    sourceKeys = resolvedKeys;
                }
                // Both passes resolve keySchedule.length words, so copying keyLength of them fits
                // roundKeys exactly.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
                state.index = 0;
                int step = cipherSeed + 11;
                cipherCounter = step % 128;
                if (step % 2 != 0) {
                }
                blocks: while (true) {
                    // Each loop pass handles one 64-bit block from data[state.index] and
                    // data[state.index + 1], so data needs an even length or the second read goes
                    // out of bounds.
                    if (state.index < data.length) {
                        // Splits both ints into 16-bit chars and rebuilds them as the halves; for
                        // example 0x00410042 gives chars 0x0041 and 0x0042, and left becomes
                        // 0x00410042 again.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // transformKeys runs on roundKeys before the rounds and again after the
                        // block is written; the same array is reused for every block, so each
                        // block starts from the keys as the previous one left them.
                        CipherState.transformKeys(roundKeys);
                        int round = 0;
                        // Sixteen Feistel-style rounds: left is XORed with the round key and
                        // mixed, the reflected call turns that into a new word, and the old right
                        // becomes left while the new word becomes right.
                        while (round < 16) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mixWord(state.left);
                            int next;
                            try {
                                // The reflected method receives state in three slots plus the
                                // mixed word; its Integer result is the new right half.
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(574736634);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                            (char) KeyEvent.normalizeMetaState(0), 40 - TextUtils.indexOf("", '0')))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = next;
                            round++;
                            int roundStep = cipherSeed + 25;
                            cipherCounter = roundStep % 128;
                            int roundParity = roundStep % 2;
                        }
                        // After the rounds the halves are swapped back and XORed with
                        // roundKeys[16] and roundKeys[17], so roundKeys needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftWord = state.left;
                        int rightWord = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.transformKeys(roundKeys);
                        // Output chars go to result at state.index * 2, two chars per input int,
                        // keeping input order.
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        // Nothing else in this loop changes state.index, so the loop can reach
                        // data.length only through this call on state after each block.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-980079902);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                        41 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Trims to length chars, dropping the trailing chars of the last block; two
                    // data ints give four chars, and a length of 3 keeps three of them.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Reaching here means a reflected call failed; its cause, when present, is thrown
            // instead of the wrapper so callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses; the result is written to out[0].
    private static void decode(int length, boolean reverse, String source, int rotation, int offset, Object[] out) {
        try {
            int seed = cipherSeed;
            int step = seed + 119;
            cipherCounter = step % 128;
            int parity = step % 2;
            Object chars;
            // A null source stays null, which only works when length is 0, since the per-char loop
            // reads from input.
            if (source != null) {
                seed += 49;
                cipherCounter = seed % 128;
                int sourceParity = seed % 2;
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            DecodeState state = new DecodeState();
            // result holds exactly length chars, and output char i comes from source char i, so
            // source must supply at least length chars.
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            decoding: while (true) {
                // Once every char is decoded, rotation and then reversal run before the string is
                // returned.
                if (state.index >= length) {
                    if (rotation > 0) {
                        int rotateStep = cipherCounter + 33;
                        cipherSeed = rotateStep % 128;
                        int rotateParity = rotateStep % 2;
                        // Rotates left by rotation, moving the first rotation chars to the end:
                        // with length 5, "abcde" and rotation 2 become "cdeab". A rotation above
                        // length makes the copies go out of range.
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    // Reversal runs after rotation, so "cdeab" from the example above ends as
                    // "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        // reversed[i] takes result[length - 1 - i]; as in the main loop,
                        // state.index moves forward only through the reflected call on state.
                        while (state.index < length) {
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-67213287);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-67213287, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                int charStep = cipherSeed + 59;
                cipherCounter = charStep % 128;
                int charParity = charStep % 2;
                // Each source char is shifted up by offset with 16-bit wrap-around, so offset 3
                // turns 'a' (97) into 'd' (100). The shifted char and charMask then go to a
                // reflected int,int method whose Character result replaces it.
                state.current = input[state.index];
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = result[position];
                int mask = charMask;
                char unmasked;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = (int) shifted;
                    Object method = ReflectionCache.cache.get(1402987162);
                    if (method == null) {
                        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class target = (Class) ReflectionCache.loadClass(measureSpec,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                View.MeasureSpec.getSize(0) + 41);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = target.getMethod("", parameterTypes);
                        ReflectionCache.cache.put(1402987162, method);
                    }
                    unmasked = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                result[position] = unmasked;
                // The per-char loop advances only through this call on state, as the block loop in
                // decrypt does.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-67213287);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", "") + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-67213287, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                // A failure in either reflected call ends the loop; it is unwrapped and rethrown
                // below.
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores references only; nothing runs until doWork.
     */
    InitTask(AdUnitManager adUnitManager, UnitLoadInfo taskScheduler, String name, String alias) {
        this.manager = adUnitManager;
        this.scheduler = taskScheduler;
        this.name = name;
        this.alias = alias;
    }

    @Override
    public final void doWork() throws Exception {
        int step = workCounter + 87;
        workSeed = step % 128;
        int parity = step % 2;
        // unitJson is changed in place and also stored in the map below, so every later put and
        // remove on it shows through that map.
        JSONObject unitJson = AdUnitManager.getUnitState(this.manager, this.scheduler);
        int[] keyData = {1590257265, 705530489};
        int keyLength = 2 - Color.alpha(0);
        Object[] keyOut = new Object[1];
        // The key decrypted from two ints is set to true here and removed at the end of doWork; if
        // any step in between throws, the removal is skipped and the key stays set.
        decrypt(keyData, keyLength, keyOut);
        unitJson.put(((String) keyOut[0]).intern(), true);
        ((Map) AdUnitManager.dispatch(new Object[]{this.manager}, 1743292857, -1743292853, (int) System.currentTimeMillis()))
                .put(this.scheduler.getProviderId(), unitJson);
        // The same deviceId feeds both the equality check and the version check below.
        String deviceId = this.scheduler.getDeviceId();
        int expectedLength = 8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int expectedRotation = 1 - View.MeasureSpec.getMode(0);
        int expectedOffset = ImageFormat.getBitsPerPixel(0) + 188;
        Object[] expectedOut = new Object[1];
        decode(expectedLength, true, "", expectedRotation, expectedOffset, expectedOut);
        // First branch: the device id equals a decoded constant. equals is called on the decoded
        // string, so a null deviceId just compares false and falls through.
        if (((String) expectedOut[0]).intern().equals(deviceId)) {
            int[] tagData = {};
            int tagLength = (byte) KeyEvent.getModifierMetaStateMask() + 17;
            Object[] tagOut = new Object[1];
            decrypt(tagData, tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            // The log message is the scheduler's alias followed by a decrypted suffix, sent with a
            // decrypted tag through SdkLogger.dispatch.
            StringBuilder message = new StringBuilder().append(this.scheduler.getAlias());
            int[] suffixData = {};
            int suffixLength = 22 - View.getDefaultSize(0, 0);
            Object[] suffixOut = new Object[1];
            decrypt(suffixData, suffixLength, suffixOut);
            SdkLogger.dispatch(new Object[]{tag, message.append(((String) suffixOut[0]).intern()).toString()}, -211567472, 211567474,
                    (int) System.currentTimeMillis());
            TaskRegistry registry = AdUnitManager.getRegistry(this.manager);
            // The LOADED callback for this unit name is posted to the worker through
            // AddLoadCallbackTask instead of being run here.
            Scheduler.postToWorker(new AddLoadCallbackTask(registry, this.name, UnitLoadState.LoadCallback.LOADED));
        } else if (AdUnitManager.isUnitLoaded(this.manager, this.name)) {
            int[] tagData = {};
            int tagLength = android.os.Process.getGidForName("") + 17;
            Object[] tagOut = new Object[1];
            decrypt(tagData, tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder message = new StringBuilder().append(this.scheduler.getAlias());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int suffixLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 39;
            int suffixRotation = Color.argb(0, 0, 0, 0) + 5;
            int suffixOffset = 210 - TextUtils.lastIndexOf("", '0');
            Object[] suffixOut = new Object[1];
            decode(suffixLength, true, "", suffixRotation, suffixOffset, suffixOut);
            SdkLogger.dispatch(new Object[]{tag, message.append(((String) suffixOut[0]).intern()).toString()}, -211567472, 211567474,
                    (int) System.currentTimeMillis());
            TaskRegistry registry = AdUnitManager.getRegistry(this.manager);
            Scheduler.postToWorker(new AddLoadCallbackTask(registry, this.name, UnitLoadState.LoadCallback.LOADED));
            int flagLength = MotionEvent.axisFromString("") + 4;
            int flagRotation = View.MeasureSpec.getSize(0) + 2;
            int flagOffset = android.os.Process.getGidForName("") + 221;
            Object[] flagOut = new Object[1];
            decode(flagLength, true, "", flagRotation, flagOffset, flagOut);
            unitJson.put(((String) flagOut[0]).intern(), true);
        } else if (AdUnitManager.isSupportedVersion(this.scheduler, deviceId)) {
            Scheduler.enqueueOnWorker(new UnitReadyTask(this));
            AdUnitManager.getReadyUnits(this.manager).add(this.scheduler);
        } else {
            int flagLength = 3 - (android.os.Process.myPid() >> 22);
            int flagRotation = TextUtils.indexOf("", '0', 0) + 4;
            int flagOffset = 232 - Gravity.getAbsoluteGravity(0, 0);
            Object[] flagOut = new Object[1];
            decode(flagLength, false, "", flagRotation, flagOffset, flagOut);
            unitJson.put(((String) flagOut[0]).intern(), false);
            TaskRegistry registry = AdUnitManager.getRegistry(this.manager);
            Scheduler.postToWorker(new AddFailureCallbackTask(registry, this.name, UnitLoadState.FailureType.INIT_ERROR));
            int[] tagData = {};
            int tagLength = TextUtils.lastIndexOf("", '0') + 17;
            Object[] tagOut = new Object[1];
            decrypt(tagData, tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            // The report message starts with this task's own alias, while the listener message
            // below starts with the scheduler's alias.
            StringBuilder message = new StringBuilder().append(this.alias);
            int suffixLength = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int suffixRotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10;
            int suffixOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 212;
            Object[] suffixOut = new Object[1];
            decode(suffixLength, false, "", suffixRotation, suffixOffset, suffixOut);
            ErrorReporter.report(tag, message.append(((String) suffixOut[0]).intern()).toString(), null, true, true, true);
            ISAdQualityInitListener initListener = this.manager.getInitListener();
            ISAdQualityInitError initError = ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET;
            StringBuilder details = new StringBuilder().append(this.scheduler.getAlias());
            int[] separatorData = {};
            int separatorLength = 13 - View.resolveSizeAndState(0, 0, 0);
            Object[] separatorOut = new Object[1];
            decrypt(separatorData, separatorLength, separatorOut);
            // Listener details are the scheduler's alias, a decrypted separator, the device id and
            // a decrypted closing text.
            StringBuilder detailsWithId = details.append(((String) separatorOut[0]).intern()).append(this.scheduler.getDeviceId());
            int[] closingData = {};
            int closingLength = 38 - (android.os.Process.myTid() >> 22);
            Object[] closingOut = new Object[1];
            decrypt(closingData, closingLength, closingOut);
            initListener.adQualitySdkInitFailed(initError, detailsWithId.append(((String) closingOut[0]).intern()).toString());
            int failStep = workCounter + 87;
            workSeed = failStep % 128;
            int failParity = failStep % 2;
        }
        // Removes the key set at the start; this runs after whichever branch was taken, provided
        // none of them threw.
        int[] removeKeyData = {1590257265, 705530489};
        int removeKeyLength = 2 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] removeKeyOut = new Object[1];
        decrypt(removeKeyData, removeKeyLength, removeKeyOut);
        unitJson.remove(((String) removeKeyOut[0]).intern());
        int endStep = workSeed + 45;
        workCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    @Override
    public final void reportThrowable(Throwable th) {
        // Posts an EXCEPTION failure callback for this unit name, then reports th under a
        // decrypted tag with a decrypted prefix followed by the name.
        TaskRegistry registry = AdUnitManager.getRegistry(this.manager);
        Scheduler.postToWorker(new AddFailureCallbackTask(registry, this.name, UnitLoadState.FailureType.EXCEPTION));
        int[] tagData = {};
        int tagLength = 15 - ImageFormat.getBitsPerPixel(0);
        Object[] tagOut = new Object[1];
        decrypt(tagData, tagLength, tagOut);
        String tag = ((String) tagOut[0]).intern();
        StringBuilder message = new StringBuilder();
        int[] prefixData = {};
        int prefixLength = View.getDefaultSize(0, 0) + 29;
        Object[] prefixOut = new Object[1];
        decrypt(prefixData, prefixLength, prefixOut);
        // Unlike the INIT_ERROR path, this path does not call the init listener.
        ErrorReporter.report(tag, message.append(((String) prefixOut[0]).intern()).append(this.name).toString(), th, true, true, true);
        int step = workCounter + 29;
        workSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // checked exceptions pass through; the RuntimeException return type is never produced but
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
