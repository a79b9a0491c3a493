/*
 * Loads the default probe unit for an AdUnitManager in two stages. On the calling thread it gets
 * the probe and its name from SupportChecker and registers the lowercased name with the owner's
 * registry. It then schedules a runnable that logs the attempt and calls AdUnitManager.loadProbe.
 * If that load throws, the runnable posts a failure callback for the lowercased name, stores a
 * description of the failure under the original name, and logs the error. The runnable's
 * decodeString builds the log texts.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

final class DefaultProbeLoadTask extends ReportingRunnable {
    /**
     * The owner, context and callback are read by the scheduled runnable through
     * DefaultProbeLoadTask.this, not copied into it.
     */
    final AdUnitManager owner;
    final Context context;
    final ReportingRunnable callback;

    DefaultProbeLoadTask(AdUnitManager owner, Context context, ReportingRunnable callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void doWork() {
        // The probe and name are fetched before scheduling so that the runnable captures them as
        // effectively final locals.
        final StringSource probe = SupportChecker.newDefaultProbe();
        final String name = SupportChecker.decodeName();
        // toLowerCase() without a locale follows the device's default locale. The registry and the
        // failure callback use this form, but the failures map uses the original name.
        final String lowerName = name.toLowerCase();
        // Registration happens before the load is scheduled, so the registry knows the unit while
        // the load is still pending.
        AdUnitManager.getRegistry(this.owner).register(lowerName);
        Scheduler.schedule(new ReportingRunnable() {
            private static int branchSeed = 0;
            private static int branchState = 1;
            private static boolean decodeChars = true;
            private static int tailSeed = 1;
            private static int tailState = 0;
            private static char[] alphabet = new char[]{};
            private static boolean decodeBytes = true;
            // This seed is turned into the key by a reflective step, and that key is subtracted
            // from every decoded character.
            private static int keySeed = 881238003;

            // Throws the given throwable unchanged without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                // The cast to T is unchecked and erased, so the given throwable propagates
                // unchanged. Callers write "throw rethrow(...)" only so the compiler sees the path
                // end, since this method never returns normally.
                throw (T) throwable;
            }

            // Decodes one obfuscated string into result[0].
            private static void decodeString(int[] codes, String charText, int offset, String byteText, Object[] result) {
                // When byteText is given, it becomes the byte input. An encoding failure leaves
                // through rethrow as the checked exception itself.
                Object byteSource = byteText;
                int state = branchSeed;
                int step = state + 17;
                branchState = step % 128;
                int parity = step % 2;
                if (byteText != null) {
                    state += 51;
                    branchState = state % 128;
                    try {
                        if (state % 2 == 0) {
                            byteSource = byteText.getBytes("");
                            int trap = 85 / 0;
                        } else {
                            byteSource = byteText.getBytes("");
                        }
                    } catch (UnsupportedEncodingException encodingError) {
                        throw rethrow(encodingError);
                    }
                }

                // Each branch below reads only one input: bytes, chars, or codes. Only the input
                // of the branch that runs has to be non-null.
                byte[] bytes = (byte[]) byteSource;
                Object charSource;
                if (charText != null) {
                    step = branchState + 87;
                    branchSeed = step % 128;
                    if (step % 2 != 0) {
                        charSource = charText.toCharArray();
                        int trap = 1 / 0;
                    } else {
                        charSource = charText.toCharArray();
                    }
                } else {
                    charSource = charText;
                }

                char[] chars = (char[]) charSource;
                // The buffer carries the length and the current index of the output loop, and it
                // is passed to the reflective step run for each character.
                ReverseCipherState buffer = new ReverseCipherState();
                char[] table = alphabet;
                Throwable error;
                // Any throwable from a reflective step is stored in error and breaks out of this
                // block. Every successful path returns from inside the block, so the code after it
                // runs only on failure.
                decode:
                {
                    // When a table is set, a reflective int-to-Character method replaces each of
                    // its characters, and table then refers to the mapped copy.
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        int position = 0;
                        while (position < length) {
                            step = branchSeed + 113;
                            branchState = step % 128;
                            if (step % 2 == 0) {
                                char original = table[position];
                                char converted;
                                try {
                                    Object[] args = new Object[]{(int) original};
                                    // The method is looked up once, through
                                    // ReflectionCache.loadClass and getMethod, and stored in
                                    // ReflectionCache.cache. Later calls reuse it. The other
                                    // branch of this loop uses the same cache key, so whichever
                                    // branch runs first fills it for both.
                                    Object method = ReflectionCache.cache.get(-881218600);
                                    if (method == null) {
                                        long uptime = SystemClock.uptimeMillis();
                                        Class holder = (Class) ReflectionCache.loadClass(1 - (int) (uptime < 0L ? -1L : (uptime == 0L ? 0L : 1L)), (char) (android.os.Process.myPid() >> 22), 41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                        method = holder.getMethod("", Integer.TYPE);
                                        ReflectionCache.cache.put(-881218600, method);
                                    }

                                    // invoke returns Object; the result is cast to Character and
                                    // unboxed into converted.
                                    converted = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }

                                mapped[position] = converted;
                                position >>>= 1;
                                continue;
                            }

                            char original = table[position];
                            char converted;
                            try {
                                Object[] args = new Object[]{(int) original};
                                Object method = ReflectionCache.cache.get(-881218600);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L), (char) (TextUtils.lastIndexOf("", '0', 0) + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 41);
                                    method = holder.getMethod("", Integer.TYPE);
                                    ReflectionCache.cache.put(-881218600, method);
                                }

                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }

                            mapped[position] = converted;
                            position++;
                        }

                        table = mapped;
                    }

                    // The key comes from passing keySeed through a second cached reflective
                    // method. It is computed once per call and applied to every output character.
                    int seed = keySeed;
                    int key;
                    try {
                        Object[] args = new Object[]{seed};
                        Object method = ReflectionCache.cache.get(-881129227);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            Class holder = (Class) ReflectionCache.loadClass((int) (uptime < 0L ? -1L : (uptime == 0L ? 0L : 1L)) - 1, (char) (android.os.Process.myPid() >> 22), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41);
                            method = holder.getMethod("", Integer.TYPE);
                            ReflectionCache.cache.put(-881129227, method);
                        }

                        key = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }

                    // decodeBytes starts out true and nothing here assigns it, so this byte branch
                    // is the one that runs and returns.
                    if (decodeBytes) {
                        step = branchState + 95;
                        branchSeed = step % 128;
                        parity = step % 2;
                        buffer.length = bytes.length;
                        char[] decoded = new char[buffer.length];
                        buffer.index = 0;
                        // The loop body never advances buffer.index. The reflective step, which
                        // receives the buffer twice, is the only code in the loop that can move
                        // it.
                        while (buffer.index < buffer.length) {
                            // The input is read from its end, so the output is the input reversed.
                            // For example, with length 4, index 0 reads bytes[3]; if that byte is
                            // 5 and offset is 2, the output character is table[7] minus key.
                            decoded[buffer.index] = (char) (table[bytes[buffer.length - 1 - buffer.index] + offset] - key);

                            try {
                                Object[] args = new Object[]{buffer, buffer};
                                Object method = ReflectionCache.cache.get(-914506731);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16, (char) KeyEvent.getDeadChar(0, 0), 40 - ImageFormat.getBitsPerPixel(0));
                                    method = holder.getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-914506731, method);
                                }

                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }

                        result[0] = new String(decoded);
                        return;
                    }

                    if (decodeChars) {
                        buffer.length = chars.length;
                        char[] decoded = new char[buffer.length];
                        buffer.index = 0;
                        while (buffer.index < buffer.length) {
                            step = branchState + 17;
                            branchSeed = step % 128;
                            if (step % 2 != 0) {
                                decoded[buffer.index] = (char) (table[chars[buffer.length << buffer.index] >>> offset] >>> key);

                                try {
                                    Object[] args = new Object[]{buffer, buffer};
                                    Object method = ReflectionCache.cache.get(-914506731);
                                    if (method == null) {
                                        int slop = ViewConfiguration.getWindowTouchSlop() >> 8;
                                        char trimmed = (char) TextUtils.getTrimmedLength("");
                                        int bits = ImageFormat.getBitsPerPixel(0) + 42;
                                        Class holder = (Class) ReflectionCache.loadClass(slop, trimmed, bits);
                                        method = holder.getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-914506731, method);
                                    }

                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                            } else {
                                // This uses the same reversed lookup as the byte branch, applied
                                // to the char input.
                                decoded[buffer.index] = (char) (table[chars[buffer.length - 1 - buffer.index] - offset] - key);

                                try {
                                    Object[] args = new Object[]{buffer, buffer};
                                    Object method = ReflectionCache.cache.get(-914506731);
                                    if (method == null) {
                                        int packedGroup = ExpandableListView.getPackedPositionGroup(0L);
                                        char green = (char) Color.green(0);
                                        long cpuTime = android.os.Process.getElapsedCpuTime();
                                        int cpuSign = (int) (cpuTime < 0L ? -1L : (cpuTime == 0L ? 0L : 1L));
                                        Class holder = (Class) ReflectionCache.loadClass(packedGroup, green, cpuSign + 40);
                                        method = holder.getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-914506731, method);
                                    }

                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                            }
                        }

                        result[0] = new String(decoded);
                        return;
                    }

                    // This last branch uses the int codes with the same reversed formula. Its for
                    // loop advances the index itself, so no reflective step is needed.
                    buffer.length = codes.length;
                    char[] decoded = new char[buffer.length];

                    for (buffer.index = 0; buffer.index < buffer.length; ++buffer.index) {
                        decoded[buffer.index] = (char) (table[codes[buffer.length - 1 - buffer.index] - offset] - key);
                    }

                    String text = new String(decoded);
                    step = branchState + 99;
                    branchSeed = step % 128;
                    parity = step % 2;
                    result[0] = text;
                    return;
                }

                // An InvocationTargetException carries the invoked method's own exception as its
                // cause. Throwing the cause lets callers see that exception, and a throwable with
                // no cause is rethrown as it is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }

            @Override
            public final void doWork() {
                // Each string is decoded from an offset computed from device values, and then
                // interned.
                int tagOffset = 127 - (android.os.Process.myPid() >> 22);
                Object[] tagResult = new Object[1];
                decodeString((int[]) null, (String) null, tagOffset, "", tagResult);
                String tag = ((String) tagResult[0]).intern();
                StringBuilder builder = new StringBuilder();
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int messageOffset = 126 - (int) (packedPosition < 0L ? -1L : (packedPosition == 0L ? 0L : 1L));
                Object[] messageResult = new Object[1];
                decodeString((int[]) null, (String) null, messageOffset, "", messageResult);
                // The log message is the decoded prefix followed by the lowercased unit name.
                AdQualityLogger.dispatch(new Object[]{tag, builder.append(((String) messageResult[0]).intern()).append(lowerName).toString()}, -211567472, 211567474, (int) System.currentTimeMillis());

                // Any Throwable from loading the probe, checked or not, is caught so that the
                // scheduled runnable can record the failure itself.
                try {
                    AdUnitManager.loadProbe(DefaultProbeLoadTask.this.owner, DefaultProbeLoadTask.this.context, name, lowerName, probe, DefaultProbeLoadTask.this.callback);
                } catch (Throwable failure) {
                    // The failure callback is keyed by the lowercased name, the same key that was
                    // registered before scheduling.
                    Scheduler.post(new AddFailureCallbackTask(AdUnitManager.getRegistry(DefaultProbeLoadTask.this.owner), lowerName, UnitLoadState.FailureType.FAILURE));
                    // The failures map is keyed by the name as SupportChecker gave it, and it
                    // stores the failure's description as text.
                    AdUnitManager.getFailures(DefaultProbeLoadTask.this.owner).put(name, ErrorReporter.describe(failure).toString());
                    int errorTagOffset = 127 - KeyEvent.keyCodeFromString("");
                    Object[] errorTagResult = new Object[1];
                    decodeString((int[]) null, (String) null, errorTagOffset, "", errorTagResult);
                    String errorTag = ((String) errorTagResult[0]).intern();
                    StringBuilder errorBuilder = new StringBuilder();
                    int errorMessageOffset = 127 - KeyEvent.getDeadChar(0, 0);
                    Object[] errorMessageResult = new Object[1];
                    decodeString((int[]) null, (String) null, errorMessageOffset, "", errorMessageResult);
                    ErrorReporter.logError(errorTag, errorBuilder.append(((String) errorMessageResult[0]).intern()).append(lowerName).toString(), failure, true, true, true);
                    // Returning here skips the counter update after the try block, which runs only
                    // when the load succeeds.
                    return;
                }

                int tail = tailSeed + 17;
                tailState = tail % 128;
                int tailParity = tail % 2;
            }
        });
    }
}
