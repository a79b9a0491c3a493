/*
 * Handles an ad unit whose network needs a newer SDK version, and records the failure once for
 * each provider id. doWork reads the owning ReportSendTask's manager and unit, and does nothing
 * when the manager's failure map already holds the unit's provider id. Otherwise it posts a
 * failure callback task, sets a decoded flag key to false in the unit's JSON state, and stores
 * that JSON by provider id. It then records the registry-resolved value as the failure, notifies
 * the init listener with a built message, and reports an event through ErrorReporter. Every
 * literal key and message fragment comes from decode, which builds each output char through three
 * cached reflective helper methods.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class ReportFailureTask extends ReportingRunnable {
    /**
     * Each of these four static counters is set to a value mod 128, so it stays within 0 to 127;
     * decode and doWork take turns updating them.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static int runCounter = 1;
    private static int runSeed;
    /**
     * The three static keys are XORed with one shared constant and then into every decoded char,
     * so changing any of them changes every string decode returns.
     */
    private static long longKey = 1069180598616781560L;
    private static char charKey = '\uf2f8';
    private static int intKey = 1310789431;
    /**
     * The ReportSendTask that posted this task; only its manager and unit fields are read.
     */
    private ReportSendTask owner;

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decode(char key, String table, String input, int shift, String mask, Object[] result) {
        // Any Throwable thrown inside, including the helper's unwrapped cause, ends up at the
        // catch below and leaves through sneakyThrow, because the method declares no checked
        // exceptions.
        try {
            Object maskSource;
            // A null mask, input or table is passed through unchanged, and the later .length on it
            // throws a NullPointerException.
            if (mask != null) {
                maskSource = mask.toCharArray();
                int branch = decodeSeed + 109;
                decodeCounter = branch % 128;
                int parity = branch % 2;
            } else {
                maskSource = mask;
            }
            char[] maskChars = (char[]) maskSource;
            Object inputSource;
            if (input != null) {
                int branch = decodeSeed + 25;
                decodeCounter = branch % 128;
                if (branch % 2 != 0) {
                    input.toCharArray();
                    throw null;
                }
                inputSource = input.toCharArray();
            } else {
                inputSource = input;
            }
            char[] inputChars = (char[]) inputSource;
            Object tableSource;
            if (table != null) {
                int branch = decodeSeed + 93;
                decodeCounter = branch % 128;
                int parity = branch % 2;
                tableSource = table.toCharArray();
            } else {
                tableSource = table;
            }
            char[] tableChars = (char[]) tableSource;
            // The arrays are copied before being changed, so the key and shift only affect this
            // call's working state.
            CipherState state = new CipherState();
            int maskLength = maskChars.length;
            char[] maskCopy = new char[maskLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(maskChars, 0, maskCopy, 0, maskLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The mask needs at least one char and the table at least three, or these two writes
            // throw ArrayIndexOutOfBoundsException; the char addition wraps modulo 65536.
            maskCopy[0] ^= key;
            tableCopy[2] += (char) shift;
            // The output has exactly one char for each input char, and state.index walks both
            // arrays together.
            int outputLength = inputChars.length;
            char[] output = new char[outputLength];
            state.index = 0;
            while (state.index < outputLength) {
                int branch = decodeCounter + 85;
                decodeSeed = branch % 128;
                int parity = branch % 2;
                Throwable failure;
                step: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        // Each helper Method is looked up by an int key and loaded through
                        // ReflectionCache.loadClass only on a miss, then stored, so later chars
                        // and later calls reuse it.
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            int packedGroup = ExpandableListView.getPackedPositionGroup(0L);
                            float maxVolume = AudioTrack.getMaxVolume();
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(packedGroup,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    42 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        // first and second come from helpers that read the cipher state, and they
                        // index tableCopy and maskCopy, so they must fall within those arrays'
                        // bounds.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args1 = {state};
                        Object method1 = ReflectionCache.cache.get(-1888362205);
                        if (method1 == null) {
                            method1 = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                    (char) TextUtils.indexOf("", "", 0),
                                    KeyEvent.keyCodeFromString("") + 41)).getMethod("", Object.class);
                            ReflectionCache.cache.put(-1888362205, method1);
                        }
                        second = (Integer) ((Method) method1).invoke(null, args1);
                    } catch (Throwable error) {
                        failure = error;
                        break step;
                    }
                    // The mask char chosen cycles through positions 0 to 3, so the mask needs at
                    // least four chars once the index reaches 3; for example, mask char 2 gives 2
                    // * 32718 = 65436.
                    int scaled = maskCopy[state.index % 4] * 32718;
                    char tableValue = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableValue;
                        args[1] = scaled;
                        args[0] = state;
                        // This helper takes the state plus two ints and returns nothing, so any
                        // effect it has is made through the state object.
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                    (char) (android.os.Process.myTid() >> 22),
                                    41 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break step;
                    }
                    // The third helper combines the scaled mask value at second with the table
                    // char at first and returns the char written back into the table.
                    int scaled1 = maskCopy[second] * 32718;
                    char tableValue1 = tableCopy[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableValue1;
                        args[0] = scaled1;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                    (char) View.resolveSize(0, 0),
                                    41 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break step;
                    }
                    // Writing the new table char and state.value back into the arrays carries this
                    // step's result into the key material used for the next char.
                    tableCopy[second] = charValue;
                    maskCopy[second] = state.value;
                    int position = state.index;
                    char inputValue = inputChars[state.index];
                    // The output char is the updated mask char XOR the input char XOR the three
                    // derived keys, and the cast keeps only the low 16 bits.
                    output[position] = (char) (int) (maskCopy[second] ^ inputValue ^ (longKey ^ 0xed67e16f54af2f8L)
                            ^ (int) (intKey ^ 0xed67e16f54af2f8L) ^ (char) (int) (charKey ^ 0xed67e16f54af2f8L));
                    state.index++;
                    continue;
                }
                // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
                // cause is rethrown when present so the caller sees the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The caller passes a one-element array and reads the decoded string from slot 0.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Keeps the owner as given, with no null check; doWork dereferences it on every run.
     */
    ReportFailureTask(ReportSendTask owner) {
        this.owner = owner;
    }

    /**
     * Any failure, including checked exceptions from reflection, is rethrown unchanged through
     * sneakyThrow.
     */
    @Override
    public final void doWork() {
        try {
            int branch = runSeed + 39;
            runCounter = branch % 128;
            if (branch % 2 == 0) {
                AdUnitManager.getFailures(this.owner.manager).containsKey(this.owner.unit.getProviderId());
                ((Object) null).hashCode();
                throw null;
            }
            // The failure map is keyed by provider id and receives an entry further down, so each
            // provider is handled only once.
            if (!AdUnitManager.getFailures(this.owner.manager).containsKey(this.owner.unit.getProviderId())) {
                TaskRegistry registry = AdUnitManager.getRegistry(this.owner.manager);
                String name = this.owner.unit.getProviderId();
                UnitLoadState.FailureType type = UnitLoadState.FailureType.DEFAULT;
                // The failure callback is posted for the scheduler to run instead of being run
                // here, with the DEFAULT failure type.
                Scheduler.post(new AddFailureCallbackTask(registry, name, type));
                // The unit's JSON gets the decoded key set to false and is then stored, by
                // provider id, in the map that AdUnitManager.dispatch returns for this manager.
                JSONObject unitJson = AdUnitManager.getUnitState(this.owner.manager, this.owner.unit);
                try {
                    char key = (char) (28818 - ExpandableListView.getPackedPositionChild(0L));
                    int shift = -222276912 - TextUtils.getCapsMode("", 0, 0);
                    Object[] keyResult = new Object[1];
                    decode(key, "\0\0\0\0", "", shift, "", keyResult);
                    // A JSONException from put is ignored, so the JSON is still stored and the
                    // listener is still notified.
                    unitJson.put(((String) keyResult[0]).intern(), false);
                } catch (JSONException ignored) {}
                ((Map) AdUnitManager.dispatch(new Object[]{this.owner.manager}, 1743292857, -1743292853,
                        (int) System.currentTimeMillis()))
                        .put(this.owner.unit.getProviderId(), unitJson);
                // The resolved value is both stored as this provider's failure entry and passed to
                // ErrorReporter below.
                String resolved = AdUnitManager.getRegistry(this.owner.manager).resolve(this.owner.unit.getProviderId());
                AdUnitManager.getFailures(this.owner.manager).put(this.owner.unit.getProviderId(), resolved);
                ISAdQualityInitListener listener = this.owner.manager.getInitListener();
                ISAdQualityInitError error = ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK;
                // The message is the unit alias, a decoded fragment, the device id, a second
                // fragment, a string from UnitLoadInfo.dispatch, and a last fragment, in that
                // order.
                StringBuilder builder = new StringBuilder().append(this.owner.unit.getAlias());
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char key1 = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 31341);
                int shift1 = -281301956 - TextUtils.lastIndexOf("", '0');
                Object[] part1 = new Object[1];
                decode(key1, "\0\0\0\0", "", shift1,
                        "", part1);
                StringBuilder builder1 = builder.append(((String) part1[0]).intern()).append(this.owner.unit.getDeviceId());
                char key2 = (char) (54985 - AndroidCharacter.getMirror('0'));
                int shift2 = -501075622 - TextUtils.lastIndexOf("", '0', 0);
                Object[] part2 = new Object[1];
                decode(key2, "\0\0\0\0",
                        "",
                        shift2, "", part2);
                StringBuilder builder2 = builder1.append(((String) part2[0]).intern());
                UnitLoadInfo unit = this.owner.unit;
                StringBuilder builder3 = builder2.append((String) UnitLoadInfo.dispatch(new Object[]{unit}, 348850205, -348850204,
                        ((Integer) Class.forName("").getMethod("", Object.class)
                        .invoke(null, unit)).intValue()));
                char key3 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int shift3 = 176936276 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] part3 = new Object[1];
                decode(key3, "\0\0\0\0", "", shift3,
                        "", part3);
                // The listener is told about the failure before the event is reported.
                listener.adQualitySdkInitFailed(error, builder3.append(((String) part3[0]).intern()).toString());
                char key4 = (char) (37976 - (ViewConfiguration.getTapTimeout() >> 16));
                int shift4 = TextUtils.indexOf("", "");
                Object[] eventResult = new Object[1];
                decode(key4, "\0\0\0\0",
                        "",
                        shift4, "", eventResult);
                // The decoded event name is reported with the resolved value and a null third
                // argument.
                ErrorReporter.report(((String) eventResult[0]).intern(), resolved, null, true, true, true);
            }
            // The counter update also runs when the provider was already handled.
            int next = runCounter + 79;
            runSeed = next % 128;
            int parity = next % 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unwrapped,
        // while the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
