/*
 * Registers an ad unit for one string source and then takes one of two paths, depending on whether
 * the unit's version is supported. doWork does nothing when the unit is null or the source is
 * already in the manager's reported set. Otherwise it posts a registry dispatch task and queues
 * the callback on a worker either right away, for a unit that isn't ready, or after bridge
 * functions are registered, for a ready one. For a supported version it logs a line built from
 * decoded fragments, the suffix and flag-dependent text; when the config isn't loaded it also
 * initializes the unit, and adds the source to the reported set if the unit is still not loaded.
 * For an unsupported version it posts a ReportFailureTask that reads this task's manager and unit.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Task responsible for reporting the ad unit.
 */
final class ReportSendTask extends ReportingRunnable {
    /**
     * These static counters are kept mod 128, within 0 to 127, and are shared by decode and
     * doWork.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static int runCounter;
    private static int runSeed = 1;
    /**
     * This key is passed unchanged to the per-char helper in decode, so every decoded string
     * depends on it.
     */
    private static int shiftKey = -388451249;
    /**
     * The manager and unit are package-private because ReportFailureTask reads them through its
     * owner reference.
     */
    final AdUnitManager manager;
    final UnitLoadInfo unit;
    /**
     * The source is looked up in, and sometimes added to, the manager's reported set to skip
     * repeated work.
     */
    private StringSource source;
    private String name;
    /**
     * The flag goes to RegistryDispatchTask and also picks which decoded text ends the log line.
     */
    private boolean flag;
    /**
     * The callback is queued on a worker either before or after bridge registration, depending on
     * whether the unit is ready; a null callback is skipped.
     */
    private ReportingRunnable callback;
    /**
     * The suffix goes into the log line and is also passed to AdUnitManager.initUnit.
     */
    private String suffix;
    private ScriptBridge bridge;
    private Context context;

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decode(int length, boolean reverse, String input, int rotation, int offset, Object[] result) {
        // Any failure is rethrown unchanged through sneakyThrow, because the method declares no
        // checked exceptions.
        try {
            int branch = decodeSeed + 107;
            decodeCounter = branch % 128;
            int parity = branch % 2;
            Object source;
            if (input != null) {
                source = input.toCharArray();
                int next = decodeSeed + 15;
                decodeCounter = next % 128;
                int nextParity = next % 2;
            } else {
                source = input;
            }
            char[] inputChars = (char[]) source;
            CharCipherState state = new CharCipherState();
            // The output size comes from length, not from the input, so the input needs at least
            // length chars or the read further down throws.
            char[] output = new char[length];
            state.index = 0;
            Throwable failure;
            // Nothing inside the loop increments state.index except through the second helper
            // call, so the loop only moves forward if that helper advances the index.
            decoding: while (true) {
                if (state.index >= length) {
                    // Rotates left by rotation places, which must be at most length or the copy
                    // throws; for example, length 5, rotation 2 turns "abcde" into "cdeab".
                    if (rotation > 0) {
                        state.offset = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.offset, state.offset);
                        System.arraycopy(copy, state.offset, output, 0, length - state.offset);
                        int next = decodeCounter + 7;
                        decodeSeed = next % 128;
                        int nextParity = next % 2;
                    }
                    // Reversal runs after rotation, setting reversed[i] to output[length - i - 1];
                    // for example, "cdeab" becomes "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = output[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-67213287);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() >> 16,
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            41 - TextUtils.getOffsetAfter("", 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-67213287, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                        }
                        output = reversed;
                    }
                    // The caller passes a one-element array and reads the decoded string from slot
                    // 0.
                    result[0] = new String(output);
                    return;
                }
                state.current = inputChars[state.index];
                // The offset is added to the input char in int arithmetic and then cast to char;
                // for example, 10 + 250 gives char 260.
                output[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = output[position];
                int mix = shiftKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = mix;
                    args[0] = (int) value;
                    Object method = ReflectionCache.cache.get(1402987162);
                    if (method == null) {
                        int classIndex = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                        char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        ReflectionCache.cache.put(1402987162, method);
                    }
                    // The helper maps the shifted char together with shiftKey to the final char
                    // stored at this position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                output[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-67213287);
                    if (method == null) {
                        int classIndex = android.os.Process.getGidForName("") + 1;
                        char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-67213287, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
            // cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Every argument is stored as given with no null checks; unit may be null because doWork tests
     * it before use.
     */
    ReportSendTask(AdUnitManager manager, UnitLoadInfo unit, StringSource source, String name,
                   boolean flag, ReportingRunnable callback, String suffix, ScriptBridge bridge,
                   Context context) {
        this.manager = manager;
        this.unit = unit;
        this.source = source;
        this.name = name;
        this.flag = flag;
        this.callback = callback;
        this.suffix = suffix;
        this.bridge = bridge;
        this.context = context;
    }

    /**
     * Runs the reporting task.
     */
    @Override
    public final void doWork() {
        int branch = runSeed + 103;
        runCounter = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        // A source that is already in the reported set skips all the work, and a null unit skips
        // it too.
        if (unit != null && !AdUnitManager.getReportedSources(manager).contains(source)) {
            TaskRegistry registry = AdUnitManager.getRegistry(manager);
            String taskName = name;
            UnitLoadInfo adUnit = unit;
            boolean taskFlag = flag;
            // The dispatch task is posted before the version check, so it is posted for supported
            // and unsupported units alike.
            Scheduler.post(new RegistryDispatchTask(registry, taskName, adUnit, taskFlag));
            // A unit that isn't ready gets its callback queued now; a ready unit gets it only
            // after bridge functions are registered below.
            if (!unit.isReady()) {
                int next = runCounter + 69;
                int counter = next % 128;
                runSeed = counter;
                int parity = next % 2;
                ReportingRunnable pending = callback;
                if (pending != null) {
                    counter += 115;
                    runCounter = counter % 128;
                    if (counter % 2 != 0) {
                        Scheduler.queueOnWorker(pending);
                        throw null;
                    }
                    Scheduler.queueOnWorker(pending);
                }
            }
            if (AdUnitManager.hasSupportedVersion(unit)) {
                // Each decoded fragment gets its length, rotation and offset from platform calls,
                // and the same values must be kept for the text to decode the same way.
                int tagLength = TextUtils.lastIndexOf("", '0', 0, 0) + 17;
                int tagRotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
                int tagOffset = 250 - ImageFormat.getBitsPerPixel(0);
                Object[] tagResult = new Object[1];
                decode(tagLength, true, "", tagRotation, tagOffset, tagResult);
                String tag = ((String) tagResult[0]).intern();
                StringBuilder builder = new StringBuilder();
                int prefixLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13;
                int prefixRotation = Color.alpha(0) + 8;
                int prefixOffset = TextUtils.getOffsetAfter("", 0) + 248;
                Object[] prefixResult = new Object[1];
                decode(prefixLength, false, "", prefixRotation, prefixOffset, prefixResult);
                StringBuilder builder1 = builder.append(((String) prefixResult[0]).intern()).append(suffix);
                int middleLength = 18 - Drawable.resolveOpacity(0, 0);
                int middleRotation = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                int middleOffset = 244 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] middleResult = new Object[1];
                decode(middleLength, false,
                        "",
                        middleRotation, middleOffset, middleResult);
                StringBuilder builder2 = builder1.append(((String) middleResult[0]).intern());
                Object flagText;
                // The flag chooses between two decoded texts of different lengths that end the log
                // line.
                if (flag) {
                    int flagLength = 8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int flagRotation = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int flagOffset = 234 - View.MeasureSpec.getSize(0);
                    Object[] flagResult = new Object[1];
                    decode(flagLength, false, "", flagRotation, flagOffset, flagResult);
                    flagText = flagResult[0];
                } else {
                    float complexToFloat1 = TypedValue.complexToFloat(0);
                    int flagLength = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 9;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int flagRotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int flagOffset = 238 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    Object[] flagResult = new Object[1];
                    decode(flagLength, false, "", flagRotation, flagOffset, flagResult);
                    flagText = flagResult[0];
                }
                AdQualityLogger.logInfo(tag, builder2.append(((String) flagText).intern()).toString());
                // Bridge functions are registered before a ready unit's callback is queued, so
                // that callback runs after registration.
                bridge.registerFunctions();
                if (unit.isReady()) {
                    ReportingRunnable pending = callback;
                    if (pending != null) {
                        Scheduler.queueOnWorker(pending);
                    }
                }
                // The source is added to the reported set only when the config isn't loaded and
                // the unit stays unloaded after initUnit; in every other case a later run for the
                // same source is not skipped.
                if (!SdkConfig.getInstance().isLoaded()) {
                    int next = runSeed + 59;
                    runCounter = next % 128;
                    if (next % 2 != 0) {
                        AdUnitManager.initUnit(manager, unit, suffix);
                        AdUnitManager.isUnitLoaded(manager, unit.getProviderId());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    AdUnitManager.initUnit(manager, unit, suffix);
                    if (!AdUnitManager.isUnitLoaded(manager, unit.getProviderId())) {
                        AdUnitManager.getReportedSources(manager).add(source);
                        return;
                    }
                }
            } else {
                // An unsupported version skips logging and registration, and the failure task is
                // given this task so it can read the manager and unit.
                Scheduler.post(new ReportFailureTask(this));
            }
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable passes through unchanged, while the
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
