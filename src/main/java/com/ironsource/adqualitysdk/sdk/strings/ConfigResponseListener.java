/*
 * Handles the outcome of a configuration request for the owning SdkConfigImpl. onResponse treats
 * status codes 200 to 299 as success: it logs the returned JSON, stores a copy with one key
 * removed through a KeyValueStore obtained from the owner, adds calendar and elapsed clock
 * readings to the JSON, and merges it into the owner. Any other code goes to onFailure, which logs
 * the code and schedules another attempt unless the code is 403. After a success or a caught
 * exception, onResponse runs the owner's post-activation step and schedules the next reload at the
 * owner's retry interval. Every key, tag and log text is built at run time by decodeLiteral
 * instead of being written as a literal.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

final class ConfigResponseListener implements ResponseListener {
    // Flow counters used only to steer the obfuscated branches.
    private static int decodeFlowCounter;
    private static int decodeFlowSeed = 1;
    private static int flowCounter;
    private static int flowSeed = 1;

    /**
     * Passed through the same reflective char mapping as the table entries to give the row width
     * used for every table index in decodeLiteral.
     */
    private static char substWidth = '\u8ecb';
    /**
     * Substitution table read as rows of width entries; decodeLiteral maps each entry into a fresh
     * array and leaves this array unchanged.
     */
    private static char[] substTable = {};

    /**
     * The owner's monitor guards scheduling. The owner also supplies the retry interval, the
     * persistent store and the merge target.
     */
    final SdkConfig.SdkConfigImpl owner;
    final Context context;
    final AdConfig config;

    ConfigResponseListener(SdkConfig.SdkConfigImpl owner, Context context, AdConfig config) {
        this.owner = owner;
        this.context = context;
        this.config = config;
    }

    /**
     * Logs the failing status code and, unless it is 403, schedules a retry. A null response is
     * logged as -1 and is still retried. Any throwable, including checked exceptions from the
     * reflective calls, is rethrown unchecked through sneakyThrow.
     */
    @Override
    public final void onFailure(NetworkResponse response, String message) {
        try {
            // Advances the shared flow counters modulo 128; the results feed only the choice of
            // branch.
            int entryStep = flowCounter + 77;
            flowSeed = entryStep % 128;
            if (entryStep % 2 == 0) {
                throw null;
            }
            int code;
            // -1 marks a failure for which no response object exists, so it still gets a numeric
            // code for the log.
            if (response != null) {
                code = response.getStatus().getCode();
            } else {
                code = -1;
            }
            StringBuilder sb = new StringBuilder();
            // The size and shift come from framework calls on empty or zero inputs plus fixed
            // offsets. The decoded text is the message prefix, and the status code is appended
            // after it.
            int prefixSize = TextUtils.getOffsetBefore("", 0) + 34;
            byte prefixShift = (byte) (96 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            Object[] prefixOut = new Object[1];
            decodeLiteral(prefixSize, prefixShift, "", prefixOut);
            String text = sb.append(((String) prefixOut[0]).intern()).append(code).toString();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The sign of the packed position, as -1, 0 or 1, is subtracted from 12 to give the
            // tag length.
            int tagSize = 12 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            byte tagShift = (byte) (TextUtils.getCapsMode("", 0, 0) + 26);
            Object[] tagOut = new Object[1];
            decodeLiteral(tagSize, tagShift, "", tagOut);
            AdQualityLogger.logError(((String) tagOut[0]).intern(), text);
            // 403 is the one code that stops the retry. Every other code, including -1 for a
            // missing response, reschedules.
            if (code != 403) {
                int retryStep = flowSeed + 75;
                flowCounter = retryStep % 128;
                if (retryStep % 2 != 0) {
                    SdkConfig.SdkConfigImpl d1 = owner;
                    // The retry delay is the value of a reflective dispatch on the owner, keyed by
                    // the owner's identity hash. Both parity branches request the same delay.
                    scheduleTask(((Integer) SdkConfig.SdkConfigImpl.dispatch(new Object[]{d1}, -1595574348, 1595574349,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, d1)).intValue())).intValue());
                    int unusedQuotient = 78 / 0;
                } else {
                    SdkConfig.SdkConfigImpl d1 = owner;
                    scheduleTask(((Integer) SdkConfig.SdkConfigImpl.dispatch(new Object[]{d1}, -1595574348, 1595574349,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, d1)).intValue())).intValue());
                }
            }
            int exitStep = flowCounter + 111;
            flowSeed = exitStep % 128;
            int exitParity = exitStep % 2;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked reflection exceptions leave a method that declares none,
            // without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Early returns to onFailure skip the post-activation and rescheduling at the end, so for a
     * non-2xx code only onFailure decides about a retry. For example, 302 goes to onFailure and,
     * not being 403, is retried there.
     */
    @Override
    public final void onResponse(NetworkResponse response) {
        try {
            // A null response throws NullPointerException here. The catch below reports it, and
            // post-activation and rescheduling still run.
            int code = response.getStatus().getCode();
            String message = response.getStatus().getMessage();
            // Both bounds are checked in turn: codes below 200 and codes above 299 take the same
            // failure path.
            if (code < 200) {
                onFailure(response, message);
                return;
            }
            int rangeStep = flowCounter + 5;
            flowSeed = rangeStep % 128;
            int rangeParity = rangeStep % 2;
            if (code > 299) {
                onFailure(response, message);
                return;
            }
            JSONObject json = response.getJson();
            int flagSize = Drawable.resolveOpacity(0, 0) + 3;
            byte flagShift = (byte) (33 - Drawable.resolveOpacity(0, 0));
            Object[] flagOut = new Object[1];
            decodeLiteral(flagSize, flagShift, "", flagOut);
            // When the decoded flag key is true in the response, the ad unit manager singleton
            // updates before the configuration is logged and stored.
            if (json.optBoolean(((String) flagOut[0]).intern())) {
                int updateStep = flowSeed + 57;
                flowCounter = updateStep % 128;
                int updateParity = updateStep % 2;
                if (updateParity == 0) {
                    AdUnitManager.getInstance().update();
                } else {
                    AdUnitManager.getInstance().update();
                    throw null;
                }
            }
            int tagSize = 12 - TextUtils.indexOf("", "", 0, 0);
            byte tagShift = (byte) (25 - android.os.Process.getGidForName(""));
            Object[] tagOut = new Object[1];
            decodeLiteral(tagSize, tagShift, "", tagOut);
            // The tag and label are decoded separately, and the whole response JSON is logged
            // before any key is removed or added.
            String tag = ((String) tagOut[0]).intern();
            int labelSize = 29 - (KeyEvent.getMaxKeyCode() >> 16);
            byte labelShift = (byte) (36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            Object[] labelOut = new Object[1];
            decodeLiteral(labelSize, labelShift, "", labelOut);
            AdQualityLogger.logObject(tag, ((String) labelOut[0]).intern(), json);
            // The key removal below is applied to the result of JsonMerger.copy. json itself goes
            // on to be timestamped and merged.
            JSONObject copy = JsonMerger.copy(json);
            int removedSize = 3 - View.getDefaultSize(0, 0);
            byte removedShift = (byte) (124 - Color.argb(0, 0, 0, 0));
            Object[] removedOut = new Object[1];
            decodeLiteral(removedSize, removedShift, "", removedOut);
            copy.remove(((String) removedOut[0]).intern());
            // Obtains the persistent store from the owner through a reflective dispatch. The last
            // argument is the current time truncated to int.
            KeyValueStore apiClient = (KeyValueStore) SdkConfig.SdkConfigImpl.dispatch(new Object[]{owner}, -1333219615, 1333219617,
                    (int) System.currentTimeMillis());
            int storeKeySize = KeyEvent.normalizeMetaState(0) + 13;
            byte storeKeyShift = (byte) (AndroidCharacter.getMirror('0') - 42);
            Object[] storeKeyOut = new Object[1];
            decodeLiteral(storeKeySize, storeKeyShift, "", storeKeyOut);
            // Persists the trimmed copy as a JSON string under a decoded key. Because this runs
            // before the clock stamps are added, the stored form has neither the removed key nor
            // the stamps.
            KeyValueStore.dispatch(new Object[]{apiClient, ((String) storeKeyOut[0]).intern(), copy.toString()}, 435036314, -435036313,
                    (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, apiClient));
            int calendarKeySize = View.MeasureSpec.getMode(0) + 2;
            byte calendarKeyShift = (byte) (63 - TextUtils.indexOf("", "", 0, 0));
            Object[] calendarKeyOut = new Object[1];
            decodeLiteral(calendarKeySize, calendarKeyShift, "", calendarKeyOut);
            // The calendar time and elapsed realtime are put only into json, after storage, so the
            // merged configuration records when it arrived by both clocks.
            json.put(((String) calendarKeyOut[0]).intern(), SdkClock.getCalendarTimeMillis());
            int elapsedKeySize = 50 - AndroidCharacter.getMirror('0');
            byte elapsedKeyShift = (byte) (29 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            Object[] elapsedKeyOut = new Object[1];
            decodeLiteral(elapsedKeySize, elapsedKeyShift, "", elapsedKeyOut);
            json.put(((String) elapsedKeyOut[0]).intern(), SdkClock.getElapsedRealtime());
            // Receives json together with the request's round-trip time before the merge.
            SdkConfig.SdkConfigImpl.addHalfInterval(json, response.getRoundTripMillis());
            owner.merge(json);
        } catch (Exception e) {
            int errorTagSize = 11 - TextUtils.indexOf("", '0', 0, 0);
            byte errorTagShift = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 26);
            Object[] errorTagOut = new Object[1];
            decodeLiteral(errorTagSize, errorTagShift, "", errorTagOut);
            String errorTag = ((String) errorTagOut[0]).intern();
            int errorTextSize = (ViewConfiguration.getJumpTapTimeout() >> 16) + 32;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The shift is 62 plus the sign of elapsedRealtime, which counts up from boot and so
            // is positive on a running device.
            byte errorTextShift = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 62);
            Object[] errorTextOut = new Object[1];
            decodeLiteral(errorTextSize, errorTextShift, "", errorTextOut);
            ErrorReporter.report(errorTag, ((String) errorTextOut[0]).intern(), e, false, true);
        }
        // Reached after success or after a reported exception, never after the early returns to
        // onFailure.
        SdkConfig.SdkConfigImpl.postActivation(owner);
        scheduleTask(owner.getRetryIntervalSeconds());
    }

    /**
     * Queues a ConfigReloadTask with delay i only while the owner has a handler. Holding the
     * owner's monitor keeps the check and the queuing together with respect to other code that
     * locks the owner.
     */
    private void scheduleTask(int i) {
        synchronized (owner) {
            if (SdkConfig.SdkConfigImpl.getHandler(owner) != null) {
                Scheduler.schedule(new ConfigReloadTask(this), i);
            }
        }
    }

    // Decodes an obfuscated string literal into output[0].
    private static void decodeLiteral(int size, byte shift, String data, Object[] output) {
        try {
            // A null data string leaves dataChars null, and the pair loop then fails on its first
            // read.
            char[] dataChars = data != null ? data.toCharArray() : null;
            // Passed as arguments to the reflective helpers; its rowA, rowB, colA and colB fields
            // are read after those calls to choose and index table entries.
            DecodeState4 state = new DecodeState4();
            char[] table = substTable;
            // Each table char is passed through the reflective method cached under -881546301 into
            // a new array. The decoding below then uses that array.
            if (table != null) {
                int tableStep = decodeFlowSeed + 47;
                decodeFlowCounter = tableStep % 128;
                int length;
                char[] mapped;
                int pos;
                // The parity of the step decides whether mapping starts at index 0 or 1.
                if (tableStep % 2 != 0) {
                    length = table.length;
                    mapped = new char[length];
                    pos = 1;
                } else {
                    length = table.length;
                    mapped = new char[length];
                    pos = 0;
                }
                for (; pos < length; pos++) {
                    char c = table[pos];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        // The Method is looked up once and kept in ReflectionCache.cache under a
                        // fixed key. Later calls, including the width lookup below, reuse it.
                        Object method = ReflectionCache.cache.get(-881546301);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                    (char) Drawable.resolveOpacity(0, 0), 41 - View.getDefaultSize(0, 0)))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(-881546301, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the InvocationTargetException so that the helper's own exception
                        // propagates.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    mapped[pos] = mappedChar;
                }
                int doneStep = decodeFlowSeed + 15;
                decodeFlowCounter = doneStep % 128;
                int doneParity = doneStep % 2;
                table = mapped;
            }
            char width;
            try {
                // substWidth goes through the same cached char mapping to give the width used in
                // every row * width + col index.
                Object[] args = {(int) substWidth};
                Object method = ReflectionCache.cache.get(-881546301);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            40 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", int.class);
                    ReflectionCache.cache.put(-881546301, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            char[] decoded = new char[size];
            int pairLimit;
            // An odd size leaves a last char with no partner. In the first branch that char is
            // shifted on its own and pairing stops one short; for example, size 5 decodes pairs at
            // 0 and 2 and shifts index 4 alone.
            if (size % 2 != 0) {
                int oddStep = decodeFlowCounter + 105;
                decodeFlowSeed = oddStep % 128;
                if (oddStep % 2 != 0) {
                    pairLimit = size - 1;
                    decoded[pairLimit] = (char) (dataChars[pairLimit] - shift);
                } else {
                    decoded[size] = (char) (dataChars[size] + shift);
                    pairLimit = size;
                }
            } else {
                pairLimit = size;
            }
            // Walks the data two chars at a time. Sizes below 2 skip the table step entirely.
            if (pairLimit > 1) {
                int pos = 0;
                while (true) {
                    state.index = pos;
                    if (state.index >= pairLimit) {
                        break;
                    }
                    state.charA = dataChars[state.index];
                    state.charB = dataChars[state.index + 1];
                    // Two identical chars bypass the table, and each is only shifted down.
                    if (state.charA == state.charB) {
                        int sameStep = decodeFlowCounter + 61;
                        decodeFlowSeed = sameStep % 128;
                        int sameParity = sameStep % 2;
                        decoded[state.index] = (char) (state.charA - shift);
                        decoded[state.index + 1] = (char) (state.charB - shift);
                    } else {
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-1705462189);
                            if (method == null) {
                                int deadChar = KeyEvent.getDeadChar(0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class loadedClass = (Class) ReflectionCache.loadClass(deadChar,
                                        (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 41);
                                Class[] paramTypes = new Class[13];
                                paramTypes[0] = Object.class;
                                paramTypes[1] = Object.class;
                                Class<Integer> intType = int.class;
                                paramTypes[2] = intType;
                                paramTypes[3] = Object.class;
                                paramTypes[4] = Object.class;
                                paramTypes[5] = intType;
                                paramTypes[6] = Object.class;
                                paramTypes[7] = Object.class;
                                paramTypes[8] = intType;
                                paramTypes[9] = Object.class;
                                paramTypes[10] = Object.class;
                                paramTypes[11] = intType;
                                paramTypes[12] = Object.class;
                                method = loadedClass.getMethod("", paramTypes);
                                ReflectionCache.cache.put(-1705462189, method);
                            }
                            // The helper returns a column that is compared with colA to pick one
                            // of three table rules.
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        // Same-column rule: the first index comes from a second helper, and the
                        // second index is rowB * width + colA.
                        if (column == state.colA) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(1445588609);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class loadedClass = (Class) ReflectionCache.loadClass(
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41);
                                    Class[] paramTypes = new Class[11];
                                    paramTypes[0] = Object.class;
                                    paramTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    paramTypes[2] = intType;
                                    paramTypes[3] = intType;
                                    paramTypes[4] = Object.class;
                                    paramTypes[5] = Object.class;
                                    paramTypes[6] = intType;
                                    paramTypes[7] = intType;
                                    paramTypes[8] = Object.class;
                                    paramTypes[9] = intType;
                                    paramTypes[10] = Object.class;
                                    method = loadedClass.getMethod("", paramTypes);
                                    ReflectionCache.cache.put(1445588609, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                            int secondIndex = state.rowB * width + state.colA;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else if (state.rowA == state.rowB) {
                            state.colB = (state.colB + width - 1) % width;
                            state.colA = (state.colA + width - 1) % width;
                            int firstIndex = state.rowA * width + state.colB;
                            int secondIndex = state.rowB * width + state.colA;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else {
                            // Otherwise each char takes the entry at its own row and column. For
                            // example, row 2, column 3 and width 5 give index 13.
                            int firstIndex = state.rowA * width + state.colA;
                            int secondIndex = state.rowB * width + state.colB;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    }
                    // The next pair starts two places after state.index.
                    pos = state.index + 2;
                }
            }
            // Every char, paired or single, is XORed with the fixed mask as the last step, after
            // the table or shift result is written.
            for (int pos = 0; pos < size; pos++) {
                decoded[pos] ^= 0x359a;
            }
            String result = new String(decoded);
            int endStep = decodeFlowCounter + 95;
            decodeFlowSeed = endStep % 128;
            int endParity = endStep % 2;
            // The result is returned through the one-element array, which each caller then casts
            // and interns.
            output[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to the inferred type T lets Java rethrow any Throwable, checked ones
     * included, without a throws clause. The RuntimeException return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
