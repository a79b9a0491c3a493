/*
 * Queues key-value requests until SdkConfig reports active, then hands each to a KeyValueStore for
 * dispatch and returns whatever value is already stored under the request's sanitized key. The
 * constructor builds the KeyValueStore from two strings produced by decodeString and registers a
 * ConfigObserver that drains pendingTasks and runs them once the config changes. execute either
 * calls enqueue at once or, while the config is inactive, stores a ReportingRunnable that calls
 * enqueue later; stop discards that queue. enqueue prefixes the composed request with appKey and a
 * decoded string, wraps the result in a ResponseTask and passes it to KeyValueStore.dispatch with
 * the sanitized key and the configured max size. Static accessors give other classes in the
 * package the client, listener, pending list and decoded string.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class DeferredRequestSender {
    /**
     * Created once in the constructor; execute reads stored values from it and enqueue passes it
     * to KeyValueStore.dispatch.
     */
    private KeyValueStore client;
    /**
     * Prefix of every payload enqueue builds, read through the synchronized getAppKey.
     */
    private String appKey;
    /**
     * Set by the constructor and handed out by getListener; nothing else in this class reads it.
     */
    JsonPostSender listener;

    // Requests queued until SdkConfig becomes active.
    private List<Runnable> pendingTasks = new ArrayList<Runnable>();

    static {
        // Counters are seeded and initStatics runs before decodeString, because decodeString reads
        // the flags, table and key that initStatics sets.
        sIndexA = 1;
        sIndex = 1;
        initStatics();
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getPressedStateDuration();
        Object[] objArr = new Object[1];
        // For any thread id below 4194304 the shift yields 0, so the offset passed to decodeString
        // is 127.
        int i = (android.os.Process.myTid() >> 22) + 127;
        decodeString(null,
                     null,
                     i,
                     "",
                     objArr);
        // Kept in sDecoded and returned by getAesPassword, so the decoding runs once per class
        // load.
        sDecoded = ((String) objArr[0]).intern();
        sIndex = (DeferredRequestSender.sState + 41) % 128;
        if ((DeferredRequestSender.sState + 41) % 2 == 0) {
            int trap = 88 / 0;
        }
    }

    /**
     * The three int arguments are ignored; the result is the client of the sender in objArr[0],
     * found through getClient.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return getClient(objArr);
    }

    /**
     * Returns the live list rather than a copy, so changes made through it are seen by execute,
     * stop and the config observer, which all guard it with the sender's monitor.
     */
    static List<Runnable> getPendingTasks(DeferredRequestSender deferredRequestSender) {
        int i = sIndex + 87;
        sState = i % 128;
        List<Runnable> list = deferredRequestSender.pendingTasks;
        if (i % 2 != 0) {
            int trap = 31 / 0;
        }
        int i2 = sIndex + 99;
        sState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    /**
     * Forwards to the instance enqueue, which dispatches right away without the SdkConfig.isActive
     * check that execute performs.
     */
    static void enqueue(DeferredRequestSender deferredRequestSender, Request request, ResponseCallback callback2) {
        sState = (sIndex + 85) % 128;
        deferredRequestSender.enqueue(request, callback2);
        int i = sIndex + 51;
        sState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Expects a DeferredRequestSender at index 0; any other object there fails the cast with a
     * ClassCastException.
     */
    private static Object getClient(Object[] objArr) {
        DeferredRequestSender deferredRequestSender = (DeferredRequestSender) objArr[0];
        sIndex = (sState + 113) % 128;
        KeyValueStore apiClient = deferredRequestSender.client;
        if ((sState + 113) % 2 == 0) {
            throw null;
        }
        sState = (sIndex + 71) % 128;
        if ((sIndex + 71) % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return apiClient;
    }

    /**
     * Hands out the string decoded in the static initializer without decoding it again.
     */
    static String getAesPassword() {
        int i = sIndex + 23;
        sState = i % 128;
        String str = sDecoded;
        int i2 = sState + 57;
        sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return str;
    }

    static JsonPostSender getListener(DeferredRequestSender deferredRequestSender) {
        int i = sState + 99;
        sIndex = i % 128;
        JsonPostSender sessionListener = deferredRequestSender.listener;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        sState = (sIndex + 103) % 128;
        return sessionListener;
    }

    static String sDecoded;
    /**
     * sIndex and sState, like sIndexA and sIndexB below, are stepping counters that every update
     * keeps within 0..127 by the modulo.
     */
    static int sIndex;
    private static int sIndexA;
    private static int sIndexB;
    /**
     * Lookup table that decodeString maps character by character before indexing into it.
     */
    private static char[] sCharTable;
    /**
     * Checked first in decodeString: when set, the string argument's ISO-8859-1 bytes are the
     * source and sUseReverse is not consulted.
     */
    private static boolean sUseBytes;
    private static boolean sUseReverse;
    /**
     * Passed through a reflectively loaded method; the resulting int is subtracted from every
     * decoded character.
     */
    private static int sKey;
    static int sState;

    public DeferredRequestSender(Context context, JsonPostSender sessionListener, String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] objArr = new Object[1];
        // getMinimumFlingVelocity is far below 65536, so the shift gives 0 and the offset is 127.
        int minimumFlingVelocity = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        decodeString(null,
                     null,
                     minimumFlingVelocity,
                     "",
                     objArr);
        String intern = ((String) objArr[0]).intern();
        // lastIndexOf on an empty string returns -1, so the offset is 126 - (-1) = 127.
        int length = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] objArr2 = new Object[1];
        decodeString(null,
                     null,
                     length,
                     "",
                     objArr2);
        // The two decoded strings become the KeyValueStore's second and third constructor
        // arguments.
        this.client = new KeyValueStore(context, intern, ((String) objArr2[0]).intern());
        this.listener = sessionListener;
        this.appKey = str;
        SdkConfig.getInstance().addQueuedListener(new ConfigObserver() {
            @Override
            public final void onChanged() {
                List<Runnable> newPendingList;
                // The queue is copied and cleared under the same lock that execute uses, so a task
                // queued concurrently lands either in this copy or in the fresh list, never lost;
                // the tasks then run outside the lock.
                synchronized (DeferredRequestSender.this) {
                    newPendingList = new ArrayList<Runnable>(pendingTasks);
                    pendingTasks.clear();
                }

                // Tasks run in the order execute queued them.
                for (Runnable task : newPendingList) {
                    task.run();
                }
            }
        });
    }

    /** Drops the requests still waiting for the config to be ready. */
    public final synchronized void stop() {
        // The config observer stays registered, so requests arriving while the config is still
        // inactive are queued again.
        pendingTasks.clear();
    }

    /**
     * Synchronized on the same monitor as pendingTasks, so enqueue reads appKey consistently with
     * the constructor's write.
     */
    private synchronized String getAppKey() {
        sIndex = (sState + 117) % 128;
        String str = appKey;
        sIndex = (sState + 65) % 128;
        return str;
    }

    /**
     * Wraps the two strings in a Request.RequestData and returns execute's result unchanged,
     * including null.
     */
    public final String requestSignature(String str, String str2, ResponseCallback callback2) {
        String str3 = execute(new Request.RequestData(str, str2), callback2);
        sIndex = (sState + 123) % 128;
        return str3;
    }

    public final String execute(final Request request, final ResponseCallback callback2) {
        // TextUtils.isEmpty is true for both null and "", so a request missing either part is
        // neither queued nor dispatched and yields null.
        if (TextUtils.isEmpty(request.getPrefix()) || TextUtils.isEmpty(request.getName())) {
            return null;
        }
        // Computed before queueing because the return value is looked up by this key whether
        // dispatch happens now or later.
        final String sanitize = request.sanitize();
        boolean z = true;
        // The active check and the queue add share one lock with the observer's drain, so if the
        // config turns active in between, onChanged waits for the add and then runs the new task.
        synchronized (this) {
            if (!SdkConfig.getInstance().isActive()) {
                z = false;
                pendingTasks.add(new ReportingRunnable() {
                    @Override
                    public final void doWork() {
                        DeferredRequestSender.this.enqueue(request, callback2);
                    }
                });
            }
        }
        // Dispatch happens outside the lock so a slow KeyValueStore call never blocks other
        // callers or the observer.
        if (z) {
            enqueue(request, callback2);
        }
        // Returns immediately with the value already stored for the key; the outcome of this
        // dispatch reaches the caller only through the callback.
        return client.getValue(sanitize);
    }

    /**
     * Runs either directly from execute or later from a queued task; any throwable is rethrown
     * unchanged through sneakyThrow.
     */
    final void enqueue(Request request, ResponseCallback callback2) {
        try {
            String compose = request.compose();
            String appKey = getAppKey();
            StringBuilder sb = new StringBuilder();
            sb.append(appKey);
            Object[] objArr = new Object[1];
            // With an unspecified measure spec of 0, View.resolveSize returns 0, so the offset is
            // 127.
            decodeString(null,
                         null,
                         127 + View.resolveSize(0, 0),
                         "",
                         objArr);
            // The decoded string sits between appKey and the composed request, giving appKey +
            // decoded + compose.
            sb.append(((String) objArr[0]).intern());
            sb.append(compose);
            String sb2 = sb.toString();
            String sanitize = request.sanitize();
            KeyValueStore apiClient = client;
            long maxSize = SdkConfig.getInstance().getMaxSize();
            // The task receives this sender, the full payload, the request, its sanitized key and
            // the caller's callback.
            ResponseTask responseTask = new ResponseTask(this, sb2, request, sanitize, callback2);
            // The last argument is System.identityHashCode(apiClient), fetched by reflection; the
            // two constant ints are passed through unchanged.
            KeyValueStore.dispatch(new Object[]{apiClient, sanitize, Long.valueOf(maxSize), responseTask}, 371849806, -371849806, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, apiClient)).intValue());
            sIndex = (sState + 25) % 128;
            if ((sState + 25) % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes an encoded string into objArr[0]; the source is chosen by the sUseBytes/sUseReverse flags.
    private static void decodeString(int[] iArr, String str, int i, String str2, Object[] objArr) {
        try {
            byte[] byteArray = null;
            // ISO-8859-1 maps each character below 256 to exactly one byte; Java bytes are signed,
            // so each ranges from -128 to 127 before the offset is added.
            if (str2 != null) {
                sIndexA = (sIndexB + 21) % 128;
                byteArray = str2.getBytes("ISO-8859-1");
            }
            char[] charArray2 = null;
            if (str != null) {
                int i2 = sIndexB + 15;
                sIndexA = i2 % 128;
                charArray2 = str.toCharArray();
                if (i2 % 2 == 0) {
                    int trap = 17 / 0;
                }
            }
            // Holds the loop index and length; in the bytes and reverse paths the index is
            // advanced by a reflective call rather than by the loop header.
            ReverseCipherState charBuffer = new ReverseCipherState();
            char[] cArr = sCharTable;
            if (cArr != null) {
                char[] cArr2 = new char[cArr.length];
                sIndexA = (sIndexB + 113) % 128;
                int i2 = 0;
                while (i2 < cArr.length) {
                    int i3 = sIndexB + 97;
                    sIndexA = i3 % 128;
                    if (i3 % 2 == 0) {
                        char c;
                        try {
                            Object[] objArr2 = {Integer.valueOf(cArr[i2])};
                            // Reflective lookups are cached in ReflectionCache under a fixed key,
                            // so loadClass and getMethod run only on the first miss.
                            Object obj = ReflectionCache.cache.get(-881218600);
                            if (obj == null) {
                                obj = ((Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16, (char) TextUtils.indexOf("", "", 0), TextUtils.getOffsetBefore("", 0) + 41)).getMethod("", int.class);
                                ReflectionCache.cache.put(-881218600, obj);
                            }
                            c = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                        } catch (Throwable throwable) {
                            // invoke wraps exceptions from the target in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original exception.
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        cArr2[i2] = c;
                        i2 >>= 1;
                    } else {
                        char c;
                        try {
                            Object[] objArr2 = {Integer.valueOf(cArr[i2])};
                            Object obj = ReflectionCache.cache.get(-881218600);
                            if (obj == null) {
                                obj = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 41)).getMethod("", int.class);
                                ReflectionCache.cache.put(-881218600, obj);
                            }
                            c = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        cArr2[i2] = c;
                        i2++;
                    }
                    sIndexB = (sIndexA + 9) % 128;
                }
                cArr = cArr2;
            }
            // The key is transformed once per call, and the result is subtracted from every output
            // character.
            int i5 = sKey;
            int intValue;
            try {
                Object[] objArr3 = {Integer.valueOf(i5)};
                Object obj2 = ReflectionCache.cache.get(-881129227);
                if (obj2 == null) {
                    obj2 = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getLongPressTimeout() >> 16), 41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("", int.class);
                    ReflectionCache.cache.put(-881129227, obj2);
                }
                intValue = ((Integer) ((Method) obj2).invoke(null, objArr3)).intValue();
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // Output position k reads input byte length-1-k, so the result comes out reversed:
            // with three bytes, k = 0 reads byte 2. The byte plus offset i selects a table entry,
            // and intValue is subtracted from it.
            if (sUseBytes) {
                charBuffer.length = byteArray.length;
                char[] cArr3 = new char[charBuffer.length];
                charBuffer.index = 0;
                while (charBuffer.index < charBuffer.length) {
                    cArr3[charBuffer.index] = (char) (cArr[byteArray[(charBuffer.length - 1) - charBuffer.index] + i] - intValue);
                    // Advances charBuffer.index
                    try {
                        Object[] objArr4 = {charBuffer, charBuffer};
                        Object obj3 = ReflectionCache.cache.get(-914506731);
                        if (obj3 == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            obj3 = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, (char) ExpandableListView.getPackedPositionType(0L), TextUtils.getTrimmedLength("") + 41)).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-914506731, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr4);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                objArr[0] = new String(cArr3);
                return;
            }
            // Same reversal over the string's characters, except the offset is subtracted rather
            // than added.
            if (sUseReverse) {
                sIndexB = (sIndexA + 93) % 128;
                charBuffer.length = charArray2.length;
                char[] cArr4 = new char[charBuffer.length];
                charBuffer.index = 0;
                while (charBuffer.index < charBuffer.length) {
                    cArr4[charBuffer.index] = (char) (cArr[charArray2[(charBuffer.length - 1) - charBuffer.index] - i] - intValue);
                    // Advances charBuffer.index
                    try {
                        Object[] objArr4 = {charBuffer, charBuffer};
                        Object obj3 = ReflectionCache.cache.get(-914506731);
                        if (obj3 == null) {
                            int i6 = ViewConfiguration.getScrollDefaultDelay() >> 16;
                            char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            obj3 = ((Class) ReflectionCache.loadClass(i6, c, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40)).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-914506731, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr4);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                objArr[0] = new String(cArr4);
                return;
            }
            // Fallback when neither flag is set: reads the int array in reverse, subtracting the
            // offset and then intValue.
            charBuffer.length = iArr.length;
            char[] cArr5 = new char[charBuffer.length];
            for (charBuffer.index = 0; charBuffer.index < charBuffer.length; charBuffer.index++) {
                cArr5[charBuffer.index] = (char) (cArr[iArr[(charBuffer.length - 1) - charBuffer.index] - i] - intValue);
            }
            String str3 = new String(cArr5);
            sIndexA = (sIndexB + 91) % 128;
            if ((sIndexB + 91) % 2 == 0) {
                int trap = 91 / 0;
            }
            objArr[0] = str3;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * With sUseBytes true, decodeString always takes the bytes path, so the sUseReverse setting is
     * never reached.
     */
    static void initStatics() {
        sUseReverse = true;
        sCharTable = new char[]{};
        sUseBytes = true;
        sKey = 881237872;
    }

    /**
     * The timestamp fills the last int parameter, which dispatch ignores; the result is the
     * sender's client.
     */
    static KeyValueStore getApiClient(DeferredRequestSender deferredRequestSender) {
        return (KeyValueStore) dispatch(new Object[]{deferredRequestSender}, -480261060, 480261060, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
