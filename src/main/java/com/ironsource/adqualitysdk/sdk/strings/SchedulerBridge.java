/*
 * Turns script-side bridge calls into scheduled work. Each public entry method first asks
 * createCallback for a ReportingRunnable, then hands it to one Scheduler method: post, main-thread
 * post, delayed, background or immediate. createCallback either returns a ReportingRunnable that
 * was passed in, or wraps a CachedResult and its argument list so that the result is evaluated
 * when the runnable runs. The delayed variants get their delay from toLong, which reads an integer
 * from the same argument list. The static initializer calls initTables first, which sets the keys
 * and byteTable that decodeString reads when createCallback has to log a failure.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

public final class SchedulerBridge extends ReflectArgs {
    private static int decodeStep = 1;
    private static int stateToken = 0;
    private static int keyA = 0;
    private static int keyB = 0;
    private static int keyC = 0;
    private static byte[] byteTable = null;
    private static short[] shortTable = null;
    private static int decodeCursor = 0;
    private static int stateIndex = 1;

    static {
        // Must stay first in the initializer: decodeString reads keyA, keyB, keyC and byteTable,
        // and before this call they are zero or null. The platform calls that follow discard their
        // results.
        initTables();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.indexOf("", "");
        SystemClock.elapsedRealtime();
        KeyEvent.normalizeMetaState(0);
        ImageFormat.getBitsPerPixel(0);
        Gravity.getAbsoluteGravity(0, 0);
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionType(0L);
        Color.red(0);
        Gravity.getAbsoluteGravity(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getWindowTouchSlop();
        View.resolveSize(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getTouchSlop();
        TextUtils.lastIndexOf("", '0', 0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        PointF.length(0.0f, 0.0f);
        KeyEvent.keyCodeFromString("");
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.lastIndexOf("", '0');
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getMaximumFlingVelocity();
        SystemClock.uptimeMillis();
        Color.argb(0, 0, 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ImageFormat.getBitsPerPixel(0);
        TextUtils.getCapsMode("", 0, 0);
        Process.getThreadPriority(0);
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getDoubleTapTimeout();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.getOffsetBefore("", 0);
        stateIndex = (stateToken + 119) % 128;
        if ((stateToken + 119) % 2 == 0) {
            int i = 26 / 0;
        }
    }

    /**
     * The argument list arrives in objArr[0]; the three int parameters play no part in the result.
     * If the list has more than one element and element 1 is an Integer, that value is used.
     * Otherwise element 2 is used when the list is longer than two. A list of zero or one element
     * gives 0. Example: [runnable, 500] gives 500L. For [cached, args, 1000], element 1 is not an
     * Integer, so 1000L comes from element 2.
     */
    public static Object parseLongArg(Object[] objArr, int i, int i2, int i3) {
        List list = (List) objArr[0];
        stateIndex = (stateToken + 25) % 128;
        long intValue = 0;
        if (list.size() > 1) {
            int i5 = stateToken + 29;
            stateIndex = i5 % 128;
            if (i5 % 2 == 0 ? isArgOfType(list, 1, Integer.class) : isArgOfType(list, 1, Integer.class)) {
                // The Integer is widened to long, so the delay can never exceed Integer.MAX_VALUE
                // milliseconds.
                intValue = getArg(list, 1, Integer.class).intValue();
                stateIndex = (stateToken + 125) % 128;
            } else if (list.size() > 2) {
                intValue = getArg(list, 2, Integer.class).intValue();
            }
        } else if (list.size() > 2) {
            intValue = getArg(list, 2, Integer.class).intValue();
        }
        return Long.valueOf(intValue);
    }

    /**
     * Shared by every scheduling method. A ReportingRunnable in slot 0 is returned as is, so a
     * runnable the caller already built is reused rather than wrapped again. Otherwise slot 0 must
     * be a CachedResult, and its argument list comes from slot 2 or slot 1 depending on the list
     * size. Any exception, such as a wrong type in slot 0, is logged under the request's tag and
     * null is returned. That null is what the caller then passes on to Scheduler.
     */
    public final ReportingRunnable createCallback(final BridgeRequest bridgeRequest, final List<Object> list, final Scope scope) {
        int i1 = stateIndex + 119;
        stateToken = i1 % 128;
        try {
            if (i1 % 2 != 0 ? isArgOfType(list, 0, ReportingRunnable.class) : isArgOfType(list, 0, ReportingRunnable.class)) {
                return getArg(list, 0, ReportingRunnable.class);
            }
            final CachedResult cachedResult = getArg(list, 0, CachedResult.class);
            final List argList;
            // With three or more arguments the list sits at index 2, which leaves index 1 for the
            // delay. Example: [cached, 250, args] reads args from 2 and a delay of 250. [cached,
            // args] reads args from 1.
            if (list.size() > 2) {
                stateToken = (stateIndex + 123) % 128;
                argList = getListArg(list, 2);
            } else {
                argList = getListArg(list, 1);
                stateIndex = (stateToken + 19) % 128;
            }
            // Each run puts the runnable itself at index 0 of the argument list, so the evaluated
            // code receives its own callback as the first argument. It then removes it again, so
            // the same list object starts the next run with its earlier contents.
            return new ReportingRunnable() {
                @Override
                public final void doWork() {
                    List list3 = argList;
                    list3.add(0, this);
                    cachedResult.evaluate(scope, bridgeRequest, list3);
                    argList.remove(0);
                }
            };
        } catch (Exception e) {
            // The message text is not stored as a literal. The five values built here go to
            // decodeString, which writes the resulting string into decoded[0]. That string is
            // interned and logged together with the exception.
            String tag = bridgeRequest.getTag();
            short s = (short) (68 - ImageFormat.getBitsPerPixel(0));
            int i2 = 2018483238 - View.MeasureSpec.getMode(0);
            int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1358273486;
            byte b = (byte) (72 - Process.getGidForName(""));
            int i4 = -89 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] decoded = new Object[1];
            decodeString(s, i2, i3, b, i4, decoded);
            AdQualityLogger.logError(tag, ((String) decoded[0]).intern(), e);
            return null;
        }
    }

    /**
     * Queues the callback through Scheduler.post; the bridge call itself returns null to the
     * caller.
     */
    public final Object post(BridgeRequest bridgeRequest, List<Object> list, Scope scope) {
        stateIndex = (stateToken + 35) % 128;
        Scheduler.post(createCallback(bridgeRequest, list, scope));
        int i1 = stateToken + 9;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Same as post, but the callback is queued for the main thread through
     * Scheduler.postOnMainThread.
     */
    public final Object postOnMainThread(BridgeRequest bridgeRequest, List<Object> list, Scope scope) {
        int i1 = stateIndex + 81;
        stateToken = i1 % 128;
        if (i1 % 2 != 0) {
            Scheduler.postOnMainThread(createCallback(bridgeRequest, list, scope));
            throw null;
        }
        Scheduler.postOnMainThread(createCallback(bridgeRequest, list, scope));
        return null;
    }

    /**
     * The runnable and the delay from toLong are passed together in one Object array. The delay is
     * read from the same list createCallback uses, so index 1 or 2 must hold an Integer, or the
     * delay is 0.
     */
    public final Object scheduleDelayed(BridgeRequest bridgeRequest, List<Object> list, Scope scope) {
        stateToken = (stateIndex + 7) % 128;
        Scheduler.scheduleDelayed(new Object[]{createCallback(bridgeRequest, list, scope), Long.valueOf(toLong(list))}, 362364318, -362364318, (int) System.currentTimeMillis());
        int i1 = stateIndex + 1;
        stateToken = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Hands the callback to Scheduler.runInBackground and returns null without waiting for it.
     */
    public final Object runInBackground(BridgeRequest bridgeRequest, List<Object> list, Scope scope) {
        stateIndex = (stateToken + 25) % 128;
        Scheduler.runInBackground(createCallback(bridgeRequest, list, scope));
        stateIndex = (stateToken + 59) % 128;
        return null;
    }

    /**
     * Passes the callback to Scheduler.runNow, which takes it at once instead of queueing it.
     */
    public final Object runNow(BridgeRequest bridgeRequest, List<Object> list, Scope scope) {
        int i1 = stateToken + 37;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            Scheduler.runNow(createCallback(bridgeRequest, list, scope));
            ((Object) null).hashCode();
            throw null;
        }
        Scheduler.runNow(createCallback(bridgeRequest, list, scope));
        return null;
    }

    /**
     * Posts the callback with a delay in milliseconds from toLong. A list without a usable Integer
     * gives a delay of 0.
     */
    public final Object postDelayed(BridgeRequest bridgeRequest, List<Object> list, Scope scope) {
        stateIndex = (stateToken + 121) % 128;
        Scheduler.postDelayed(createCallback(bridgeRequest, list, scope), toLong(list));
        stateToken = (stateIndex + 61) % 128;
        return null;
    }

    /**
     * Builds a string from the five arguments and the static tables, and stores it in objArr[0].
     * The length comes from a reflected method "j" on a class that ReflectionCache loads. A length
     * of -1 switches to reading the length from the tables. The first character comes from a
     * reflected method "f"; each later character is the previous one plus ((table value + s) ^ b).
     * A length of zero or less leaves the builder empty, so the result is an empty string.
     */
    private static void decodeString(final short s, int i, int i2, byte b, final int i3, Object[] objArr) {
        try {
            BuilderState builderState = new BuilderState();
            StringBuilder sb = new StringBuilder();
            int i5 = keyB;
            // Reflected methods are looked up once and cached in ReflectionCache.cache under a
            // fixed int key, so later calls skip the lookup. Both lookups of key 975333835 share
            // one cache entry.
            Object lengthMethod = ReflectionCache.cache.get(975333835);
            if (lengthMethod == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class cls = (Class) ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, (char) (MotionEvent.axisFromString("") + 1), 41 - KeyEvent.normalizeMetaState(0));
                lengthMethod = cls.getMethod("j", int.class, int.class);
                ReflectionCache.cache.put(975333835, lengthMethod);
            }
            int length = (Integer) ((Method) lengthMethod).invoke(null, i3, i5);
            // a length of -1 means the real length is stored in the tables
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                decodeCursor = (decodeStep + 49) % 128;
                byte[] table = byteTable;
                // Each byte of byteTable is passed through the reflected method "i" into a new
                // array. byteTable itself is not modified.
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        decodeCursor = (decodeStep + 83) % 128;
                        int value = table[j];
                        Object byteMethod = ReflectionCache.cache.get(-881307973);
                        if (byteMethod == null) {
                            int i6 = TextUtils.lastIndexOf("", '0') + 1;
                            char c = (char) View.resolveSizeAndState(0, 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            byteMethod = ((Class) ReflectionCache.loadClass(i6, c, 41 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1))).getMethod("i", int.class);
                            ReflectionCache.cache.put(-881307973, byteMethod);
                        }
                        decoded[j] = (Byte) ((Method) byteMethod).invoke(null, value);
                    }
                    table = decoded;
                }
                if (table != null) {
                    byte[] source = byteTable;
                    int i6 = keyA;
                    Object indexMethod = ReflectionCache.cache.get(975333835);
                    if (indexMethod == null) {
                        int i7 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        Class cls = (Class) ReflectionCache.loadClass(i7, (char) (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), 41 - View.getDefaultSize(0, 0));
                        indexMethod = cls.getMethod("j", int.class, int.class);
                        ReflectionCache.cache.put(975333835, indexMethod);
                    }
                    // The position comes from "j"(i2, keyA) and indexes the unconverted byteTable,
                    // not the converted copy. The masked keyB is then added to give the length.
                    int position = (Integer) ((Method) indexMethod).invoke(null, i2, i6);
                    length = (byte) ((byte) (int) (source[position] ^ 0x6ed78f9bdace2L) + (int) (keyB ^ 0x6ed78f9bdace2L));
                    decodeCursor = (decodeStep + 101) % 128;
                } else {
                    // Reached only when byteTable is null; the length is then read from shortTable
                    // with the same masking of keyA and keyB.
                    length = (short) ((short) (int) (shortTable[i2 + (int) (keyA ^ 0x6ed78f9bdace2L)] ^ 0x6ed78f9bdace2L) + (int) (keyB ^ 0x6ed78f9bdace2L));
                    decodeCursor = (decodeStep + 65) % 128;
                }
            }
            if (length > 0) {
                // Characters are read backwards starting from this index. When the length came
                // from the tables, the start moves one position further.
                int start = i2 + length - 2 + (int) (keyA ^ 0x6ed78f9bdace2L);
                int offset;
                if (lengthFromTable) {
                    decodeStep = (decodeCursor + 101) % 128;
                    offset = 1;
                } else {
                    offset = 0;
                }
                builderState.index = start + offset;
                int i6 = keyC;
                Object firstCharMethod = ReflectionCache.cache.get(1568265895);
                if (firstCharMethod == null) {
                    Class cls = (Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16, (char) TextUtils.getOffsetBefore("", 0), 40 - TextUtils.lastIndexOf("", '0', 0, 0));
                    firstCharMethod = cls.getMethod("f", Object.class, int.class, int.class, Object.class);
                    ReflectionCache.cache.put(1568265895, firstCharMethod);
                }
                // "f" receives builderState and the builder, fills builderState.current, and
                // returns the builder, to which the first character is appended.
                Object result = ((Method) firstCharMethod).invoke(null, builderState, i, i6, sb);
                ((StringBuilder) result).append(builderState.current);
                builderState.previous = builderState.current;
                byte[] table = byteTable;
                if (table != null) {
                    decodeCursor = (decodeStep + 37) % 128;
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    // This masked copy only sets hasByteTable. The loop below reads byteTable
                    // directly and masks each entry itself.
                    for (int j = 0; j < tableLength; j++) {
                        decoded[j] = (byte) (int) (table[j] ^ 0x6ed78f9bdace2L);
                    }
                    table = decoded;
                }
                boolean hasByteTable = table != null;
                builderState.count = 1;
                // count starts at 1 because the first character is already appended, so the loop
                // adds length - 1 more. Example: length 3 runs with count 1 and 2, giving three
                // characters in total.
                while (builderState.count < length) {
                    int i7 = decodeCursor + 101;
                    decodeStep = i7 % 128;
                    if (i7 % 2 == 0) {
                        int i8 = 13 / 0;
                    }
                    if (!hasByteTable) {
                        // index is decremented after each read, so table entries are consumed from
                        // high to low.
                        short value = (short) (int) (shortTable[builderState.index--] ^ 0x6ed78f9bdace2L);
                        // Each character is relative to the one before it. A wrong first character
                        // from "f" therefore changes every character after it.
                        builderState.current = (char) (builderState.previous + ((short) (value + s) ^ b));
                    } else {
                        decodeCursor = (decodeStep + 101) % 128;
                        byte value = (byte) (int) (byteTable[builderState.index--] ^ 0x6ed78f9bdace2L);
                        builderState.current = (char) (builderState.previous + ((byte) (value + s) ^ b));
                    }
                    sb.append(builderState.current);
                    builderState.previous = builderState.current;
                    builderState.count++;
                }
            }
            objArr[0] = sb.toString();
        } catch (Throwable th) {
            // Errors from Method.invoke arrive wrapped in an InvocationTargetException. The cause
            // is rethrown when present, so callers see the original error rather than the wrapper.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrowUnchecked(cause);
            }
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Sets the three keys and byteTable that decodeString reads. shortTable is not assigned here.
     */
    static void initTables() {
        keyA = 1454885072;
        keyB = -105010027;
        keyC = 2114832637;
        byteTable = new byte[]{-119, 28, -31, -105, -26, -119, -25, 52, 82, -107, -21, -102, -29, -114, 93, 73, -119, -27, -107, -9, -110, -105, -29, 39, 64, -25, -115, -26, -3, 51, -96, -93, 58, 56, -46, 51, -85, 61, -90, -33, 44, -89, 16, -7, 7, -37, -89, -48, 4, -39, 47, 13, -4, 45, 40, -89, -72, 93, 40, -77, -123, 91, -72, 32, -114, 95, 36, -71, 92, -115, 74, -68, 64, -66, -75, 92, 109, 124, 125, 106, 100, 82, 109, 117, 99, 126, 65, 112, 121, -116, 39, -103, 83, 123, 109, 81, 24, -31, 78, 64, -14, 83, 76, 64, 53, 117, -23, 21, -24, 124, -29, 77, 55, 4, 87, 80, 21, 98, -97, -110, 101, 119, -127, 100, 107, 119, -66, 126, -70, 96, 103, -98, 107, -102, -101, 96, 66, -116, 109, 102, 66, -73, 119, -119, -111, 107, -33, 110, 103, -47, 100, -33, -127, -45, -41, 113, -96, -47, 109, -30, -30, -30, -30, -30, -30, -30, -30};
    }

    private static long toLong(List<Object> list) {
        // parseLongArg expects the list wrapped in an Object array; the returned Long is unboxed,
        // and a list without a suitable Integer yields 0.
        return ((Long) parseLongArg(new Object[]{list}, 2130095187, -2130095187, (int) System.currentTimeMillis())).longValue();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type lets callers write "throw rethrowUnchecked(...)", so the
        // compiler treats that path as ending there.
        throw (T) thrown;
    }
}
