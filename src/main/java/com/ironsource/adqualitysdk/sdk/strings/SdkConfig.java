/*
 * Holds the SDK's process-wide configuration: a lazily created singleton that starts from a cached
 * JSON copy, asks a server for a fresh one, and answers typed setting lookups from the merged
 * JSON. initialize must run first, because it builds the cache store, a main-thread Handler, one
 * RemoteConfig shared by three readers and the listener lists, and it merges the cached JSON. load
 * sends the config request, handing the response to ConfigResponseListener, while postActivation
 * marks the config active on the main thread and notifies observers. Setting keys are rebuilt at
 * call time by two string decoders that locate helper methods reflectively and cache them, and
 * several getters are reached through a numeric dispatch switch.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract facade over the configuration; every abstract method here is implemented by the nested
 * SdkConfigImpl, which is what getInstance creates.
 */
public abstract class SdkConfig extends ConfigBase {

    /**
     * The single shared instance, created on the first getInstance call and never replaced or
     * reset in this class.
     */
    private static SdkConfig instance;

    /**
     * Synchronized so two threads calling at once cannot each create an SdkConfigImpl; the
     * returned object still needs initialize before its getters, listeners, load or clear are
     * used.
     */
    public static synchronized SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfigImpl();
        }
        return instance;
    }

    /**
     * Private, so only the nested SdkConfigImpl can extend this class, which keeps getInstance as
     * the way to obtain a config.
     */
    private SdkConfig() {
        super();
    }

    public abstract boolean isEnabled();

    public abstract List getAdTypes();

    public abstract JSONObject getConfigJson();

    /**
     * The checked reflection exceptions come from the implementation fetching
     * System.identityHashCode reflectively before it dispatches.
     */
    public abstract int getBatchSize() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract String getToken();

    public abstract int getDelay();

    public abstract int getLongTimeout();

    public abstract String getStringSetting();

    public abstract void clear();

    public abstract DeviceIdStore getSettings() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract SettingsReader getPreferences();

    public abstract OptionReader getStorage();

    public abstract boolean isActive();

    public abstract int getRemoteTimeout() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract double getSampleRate();

    public abstract boolean isLoaded();

    public abstract double getScale();

    public abstract void addListener(ConfigObserver listener);

    public abstract void loadRemoteConfig(DeferredRequestSender sender);

    public abstract boolean isTrackingEnabled();

    public abstract int getMaxSize();

    public abstract void load(Context context, AdConfig info, boolean sendImmediate);

    public abstract boolean isAllowed(String setting, String item);

    public abstract Map<String, ConfigItem> getItems();

    public abstract void addQueuedListener(ConfigObserver observer) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract boolean isReady();

    /**
     * The loaded flag is only stored here and echoed back by isLoaded; nothing else in this class
     * reads it.
     */
    public abstract void initialize(Context context, JsonPostSender eventTracker, StringDecoder requestFactory, ConfigCallback configCallback, boolean loaded);

    /**
     * Told the outcome of the connectivity check that load schedules when it is asked to load
     * immediately.
     */
    public interface ConfigCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * active and the network connector are read and written under this object's monitor, while
     * listener fields are changed inside runnables posted to the main-thread handler, except in
     * clear, which changes them through Scheduler.
     */
    static final class SdkConfigImpl extends SdkConfig {

        /**
         * Key material for decodeStrings, set by initDefaults; each entry passes through a
         * reflectively found int transform before use, and the static array itself is never
         * modified.
         */
        private static int[] keyWords;
        /**
         * Seed mixed into every decodeString call, set once in the static initializer.
         */
        private static long charKey;

        /**
         * Builds the request address in load by combining a decoded suffix.
         */
        private StringDecoder requestFactory;
        /**
         * Observers notified by the next postActivation and then dropped.
         */
        private List<ConfigObserver> pendingListeners;
        private ConfigCallback callback;
        /**
         * Observers notified on every postActivation and kept until clear empties the list.
         */
        List<ConfigObserver> queuedListeners;
        /**
         * Stored by initialize and only reported by isLoaded.
         */
        private boolean loaded;
        /**
         * Becomes true inside postActivation's main-thread runnable and false again at the start
         * of each load; addListener and the load timer task both read it.
         */
        private boolean active;
        private DeviceIdStore settingsStore;
        private ConfigObserver listener;
        private SettingsReader preferenceStore;
        private OptionReader storageStore;
        /**
         * Main-looper handler; clear sets it to null, after which addListener, postActivation and
         * postListenerAdd do nothing.
         */
        Handler handler;
        /**
         * Persistent store holding the cached config JSON, created in initialize.
         */
        private KeyValueStore configCache;
        private JsonPostSender tracker;

        /**
         * These keys are decoded once in the constructor; the getters below decode their own keys
         * on every call instead of reading these fields.
         */
        private final String keyUserId;
        private final String keyFlags;
        private final String keyPrefix;
        private final String keyServer;
        private final String keyItems;
        private final String keyTrack;
        private final String keyDelay;
        private final String keyRatio;

        private final boolean enabledByDefault = true;
        /**
         * 24 hours, 86,400,000 ms, the fallback returned by getMaxSize.
         */
        private final int maxAgeMillis = (int) TimeUnit.HOURS.toMillis(24);
        /**
         * 5,000 ms, the fallback of the int lookup in dispatch case 1.
         */
        private final int shortTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(5);
        /**
         * 12 hours, 43,200,000 ms, the fallback of getRetryIntervalSeconds, returned with no unit
         * conversion.
         */
        private final int mediumTimeoutMillis = (int) TimeUnit.HOURS.toMillis(12);
        /**
         * 3,000 ms, the fallback of getDelay.
         */
        private final int retryDelayMillis = (int) TimeUnit.SECONDS.toMillis(3);
        /**
         * 10,000 ms, the fallback of getLongTimeout.
         */
        private final int longTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(10);
        /**
         * getSampleRate, getScale and getBatchLimitTask pass literals equal to these values
         * instead of reading the fields, so changing a field here does not change their defaults.
         */
        private final double defaultRatio = 5.0;
        private final double defaultScale = 1.0;
        private final int defaultBatchSize = 100;
        private final boolean defaultFlag = false;

        /**
         * Ad type list built lazily by getAdTypes and then kept, even after later merges bring new
         * JSON.
         */
        private List adTypes;

        static {
            // Must run before any decodeString or decodeStrings call, since both read the static
            // values it sets.
            initDefaults();
        }

        /**
         * Routes a call to one of the static tasks below, picked from the three selector values.
         */
        public static Object dispatch(Object[] args, int first, int second, int hash) {
            // The case value is a fixed mix of multiplications and bitwise operations on the three
            // ints; each wrapper passes its own constant pair, so editing either constant can
            // route the call to a different task and break the cast its caller makes on the
            // result.
            int notSecond = ~second;
            int notFirstOrHash = ~(first | hash);
            int notFirst = ~first;
            int notFirstOrSecond = ~(notFirst | second);
            switch (first * -813 + second * 408 + (~(notSecond | first) | notFirstOrHash) * -814
                    + (~(notSecond | ~hash) | notFirstOrSecond | notFirstOrHash) * 407
                    + (~(notFirst | hash) | notFirstOrSecond | ~(second | hash)) * 407) {
                // Reads an int setting from the merged JSON; optInt returns 5,000 ms when the key
                // is missing or its value cannot be read as a number.
                case 1: {
                    SdkConfigImpl config = (SdkConfigImpl) args[0];
                    JSONObject object = config.getJsonConfig();
                    Object[] out = new Object[1];
                    decodeString("", 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16), out);
                    return object.optInt(((String) out[0]).intern(), config.shortTimeoutMillis);
                }
                case 2:
                    return ((SdkConfigImpl) args[0]).configCache;
                case 3:
                    return postListenerAdd(args);
                case 4:
                    return getSettingsTask(args);
                case 5:
                    return getBatchLimitTask(args);
                case 6:
                    return getRemoteTimeoutTask(args);
                // Any case value outside 1 to 6 loads the cached config JSON, so an unmatched
                // selector still yields a JSONObject.
                default:
                    return loadConfigObjectTask(args);
            }
        }

        /**
         * Decodes an obfuscated string into out[0].
         */
        private static void decodeString(String s, int i, Object[] out) {
            try {
                char[] chars = s != null ? s.toCharArray() : null;
                KeyStreamCursor cipher = new KeyStreamCursor();
                // The first four decoded chars act as a header: they are mixed into every later
                // char through position % 4 and are dropped from the final string.
                char[] decoded = KeyStreamCursor.decode(charKey ^ 0xd9054af8bfb68abL, chars, i);
                cipher.position = 4;
                // Nothing in this loop body changes position except the second reflective call, so
                // that call has to move it forward or the loop never ends.
                while (cipher.position < decoded.length) {
                    cipher.offset = cipher.position - 4;
                    int index = cipher.position;
                    // Each char from index 4 on is combined with one of the four header chars,
                    // then passed with its offset past the header and the seed to the reflective
                    // transform; position 9, for example, mixes with header char 1 and gets offset
                    // 5.
                    long mixed = decoded[cipher.position] ^ decoded[cipher.position % 4];
                    long offset = cipher.offset;
                    long key = charKey;
                    char value;
                    try {
                        Object[] args = {mixed, offset, key};
                        // Lookups are cached under a fixed int key in ReflectionCache, so the
                        // class loading and getMethod cost is paid only by the first call.
                        Object method = ReflectionCache.cache.get(-95847284);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int first = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(first, c,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40);
                            method = type.getMethod("", long.class, long.class, long.class);
                            ReflectionCache.cache.put(-95847284, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[index] = value;
                    try {
                        Object[] args = {cipher, cipher};
                        Object method = ReflectionCache.cache.get(-490860009);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (char) Drawable.resolveOpacity(0, 0),
                                    41 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-490860009, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Drops the four header chars, so decoded must hold at least four chars here.
                out[0] = new String(decoded, 4, decoded.length - 4);
            } catch (Throwable t) {
                // Rethrows the original failure unchecked, so callers need not declare it.
                throw sneakyThrow(t);
            }
        }

        /**
         * Decodes an obfuscated block-encoded string of the given length into out[0].
         */
        private static void decodeStrings(int[] encoded, int length, Object[] out) {
            try {
                ImplCipher cipher = new ImplCipher();
                char[] block = new char[4];
                // Each int carries two 16-bit chars, so n ints give 2n chars; the length argument
                // then trims that buffer, so two ints give four chars and a length of 3 keeps the
                // first three.
                char[] result = new char[encoded.length * 2];
                int[] keys = keyWords;
                // keyWords entries are mapped through the reflective int transform into a fresh
                // array, leaving the static array untouched.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    for (int j = 0; j < keyCount; j++) {
                        int value;
                        try {
                            Object[] args = {keys[j]};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int first = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                char c = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class<?>) ReflectionCache.loadClass(first, c,
                                        42 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        transformed[j] = value;
                    }
                    keys = transformed;
                }
                // The schedule gets as many entries as the transformed key array; the rounds below
                // read indices 0 to 17, so it needs at least eighteen.
                int count = keys.length;
                int[] schedule = new int[count];
                // A second transformed copy of keyWords fills the schedule, so the schedule is
                // rebuilt from scratch on every call.
                int[] source = keyWords;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] transformed = new int[sourceCount];
                    for (int j = 0; j < sourceCount; j++) {
                        int value;
                        try {
                            Object[] args = {source[j]};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(Color.blue(0),
                                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        transformed[j] = value;
                    }
                    source = transformed;
                }
                System.arraycopy(source, 0, schedule, 0, count);
                cipher.blockIndex = 0;
                // Two ints form one 64-bit block split into left and right 32-bit halves; reading
                // blockIndex + 1 requires an even number of ints.
                while (cipher.blockIndex < encoded.length) {
                    block[0] = (char) (encoded[cipher.blockIndex] >> 16);
                    block[1] = (char) encoded[cipher.blockIndex];
                    block[2] = (char) (encoded[cipher.blockIndex + 1] >> 16);
                    block[3] = (char) encoded[cipher.blockIndex + 1];
                    cipher.left = (block[0] << 16) + block[1];
                    cipher.right = (block[2] << 16) + block[3];
                    // rotateKeys runs on the schedule before and after each block, so the
                    // schedule's state carries from one block to the next within a single call.
                    ImplCipher.rotateKeys(schedule);
                    // Sixteen Feistel-style rounds: left is keyed with schedule[round] and
                    // scrambled, the reflective call combines that with the cipher state into the
                    // next right half, and the halves move over.
                    for (int round = 0; round < 16; round++) {
                        cipher.left ^= schedule[round];
                        int mixed = ImplCipher.scramble(cipher.left);
                        int next;
                        try {
                            Object[] args = {cipher, mixed, cipher, cipher};
                            Object method = ReflectionCache.cache.get(574736634);
                            if (method == null) {
                                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class<?>) ReflectionCache.loadClass(resolveSizeAndState, c,
                                        42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(574736634, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        cipher.left = cipher.right;
                        cipher.right = next;
                    }
                    // Undoes the final round's move of the halves, then keys the right half with
                    // schedule[16] and the left with schedule[17].
                    int swap = cipher.left;
                    cipher.left = cipher.right;
                    cipher.right = swap;
                    cipher.right ^= schedule[16];
                    cipher.left ^= schedule[17];
                    // Unsigned shifts split each half back into two chars, high 16 bits first.
                    block[0] = (char) (cipher.left >>> 16);
                    block[1] = (char) cipher.left;
                    block[2] = (char) (cipher.right >>> 16);
                    block[3] = (char) cipher.right;
                    ImplCipher.rotateKeys(schedule);
                    // These slots assume blockIndex advances by two per block, which the following
                    // reflective call on the cipher state is relied on to do; block k then fills
                    // result[4k] to result[4k+3] with no overlap.
                    result[cipher.blockIndex * 2] = block[0];
                    result[cipher.blockIndex * 2 + 1] = block[1];
                    result[cipher.blockIndex * 2 + 2] = block[2];
                    result[cipher.blockIndex * 2 + 3] = block[3];
                    try {
                        Object[] args = {cipher, cipher};
                        Object method = ReflectionCache.cache.get(-980079902);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                    (char) TextUtils.getCapsMode("", 0, 0), 41 - View.MeasureSpec.getSize(0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-980079902, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Keeps only the first length chars, discarding any surplus chars from the last
                // block.
                out[0] = new String(result, 0, length);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * These static accessors expose a given instance's private fields and state to code
         * outside its own methods; none of them take a lock.
         */
        static Handler getHandler(SdkConfigImpl config) {
            return config.handler;
        }

        static ConfigObserver getListener(SdkConfigImpl config) {
            return config.listener;
        }

        /**
         * Forwards to the synchronized postActivation, so the handler is read under the instance
         * lock.
         */
        static void postActivation(SdkConfigImpl config) {
            config.postActivation();
        }

        static List getPendingListeners(SdkConfigImpl config) {
            return config.pendingListeners;
        }

        /**
         * Forwards to incrementLong, so only half of l is added.
         */
        static void addHalfInterval(JSONObject object, long l) {
            incrementLong(object, l);
        }

        static ConfigCallback getCallback(SdkConfigImpl config) {
            return config.callback;
        }

        /**
         * Returns the observer so the assignment can be used as a value.
         */
        static ConfigObserver setListener(SdkConfigImpl config, ConfigObserver observer) {
            config.listener = observer;
            return observer;
        }

        static List getQueuedListeners(SdkConfigImpl config) {
            return config.queuedListeners;
        }

        public SdkConfigImpl() {
            super();
            // Each key is decoded from its own int data and length, then interned so that equal
            // keys share one String instance.
            int[] userIdData = {-90327745, 150830068};
            Object[] out = new Object[1];
            decodeStrings(userIdData, 2 - TextUtils.lastIndexOf("", '0', 0), out);
            keyUserId = ((String) out[0]).intern();
            int[] flagsData = {683780438, -1944494396};
            Object[] out1 = new Object[1];
            decodeStrings(flagsData, ImageFormat.getBitsPerPixel(0) + 4, out1);
            keyFlags = ((String) out1[0]).intern();
            Object[] out2 = new Object[1];
            decodeString("", -android.os.Process.getGidForName(""), out2);
            keyPrefix = ((String) out2[0]).intern();
            int[] serverData = {1081808647, -38962324};
            Object[] out3 = new Object[1];
            decodeStrings(serverData, Gravity.getAbsoluteGravity(0, 0) + 4, out3);
            keyServer = ((String) out3[0]).intern();
            int[] itemsData = {-2132389947, -1673210319};
            Object[] out4 = new Object[1];
            decodeStrings(itemsData, ImageFormat.getBitsPerPixel(0) + 5, out4);
            keyItems = ((String) out4[0]).intern();
            int[] trackData = {-1840826739, 1294873815};
            Object[] out5 = new Object[1];
            decodeStrings(trackData, Color.rgb(0, 0, 0) + 16777220, out5);
            keyTrack = ((String) out5[0]).intern();
            Object[] out6 = new Object[1];
            decodeString("", -ExpandableListView.getPackedPositionChild(0L), out6);
            keyDelay = ((String) out6[0]).intern();
            int[] ratioData = {57700988, 494153686};
            Object[] out7 = new Object[1];
            decodeStrings(ratioData, Color.alpha(0) + 3, out7);
            keyRatio = ((String) out7[0]).intern();
        }

        @Override
        public final void initialize(Context context, JsonPostSender networkConnector, StringDecoder requestBuilder, ConfigCallback callback, boolean loaded) {
            try {
                Object[] out = new Object[1];
                decodeString("", View.resolveSize(0, 0) + 1, out);
                String keyUserId = ((String) out[0]).intern();
                Object[] out1 = new Object[1];
                decodeStrings(new int[]{}, 20 - Color.argb(0, 0, 0, 0), out1);
                String keyConfigJson = ((String) out1[0]).intern();
                // The cache store must exist before fetchConfig below, which reads the cached JSON
                // through it.
                this.configCache = new KeyValueStore(context, keyUserId, keyConfigJson);
                this.tracker = networkConnector;
                this.active = false;
                this.loaded = loaded;
                this.requestFactory = requestBuilder;
                // Bound to the main looper, so runnables posted by addListener, postActivation and
                // postListenerAdd run on the main thread whatever thread posts them.
                this.handler = new Handler(Looper.getMainLooper());
                // One RemoteConfig is shared by the three readers and is then bound to this
                // config.
                RemoteConfig remoteConfig = new RemoteConfig();
                this.storageStore = new OptionReader(remoteConfig);
                this.preferenceStore = new SettingsReader(remoteConfig);
                this.settingsStore = new DeviceIdStore(remoteConfig);
                // The readers must exist before this merge, because the overridden merge forwards
                // the JSON to each of them; a missing or unreadable cache merges an empty object.
                merge(fetchConfig());
                bindRemoteConfig(remoteConfig);
                this.callback = callback;
                // The lists are created last, so any code that touches them before initialize
                // returns would find them null.
                this.pendingListeners = new ArrayList<>();
                this.queuedListeners = new ArrayList<>();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final OptionReader getStorage() {
            return this.storageStore;
        }

        @Override
        public final SettingsReader getPreferences() {
            return this.preferenceStore;
        }

        /**
         * Returned through dispatch case 4; this is the DeviceIdStore created in initialize.
         */
        private static Object getSettingsTask(Object[] args) {
            SdkConfigImpl config = (SdkConfigImpl) args[0];
            return config.settingsStore;
        }

        @Override
        public final boolean isLoaded() {
            return loaded;
        }

        @Override
        public final synchronized void clear() {
            // Pending posts are dropped first so no queued activation or listener runnable runs
            // after the handler is discarded; clear needs a prior initialize and a single call,
            // since handler is dereferenced here.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
            final SdkConfigImpl self = this;
            // Listener cleanup goes through Scheduler because the handler is already null at this
            // point.
            Scheduler.execute(new ReportingRunnable() {
                @Override
                public final void doWork() {
                    self.pendingListeners.clear();
                    self.queuedListeners.clear();
                    self.listener = null;
                }
            });
        }

        /**
         * Shares the instance monitor with setActive, isActive and merge.
         */
        public final synchronized JsonPostSender getNetwork() {
            return this.tracker;
        }

        @Override
        public final synchronized void merge(JSONObject config) {
            // The base config is updated first, then the same JSON goes to each of the three
            // readers, all while holding this object's lock.
            super.merge(config);
            this.storageStore.merge(config);
            this.preferenceStore.merge(config);
            this.settingsStore.merge(config);
        }

        public final synchronized void setActive(boolean active) {
            this.active = active;
        }

        @Override
        public final synchronized boolean isActive() {
            return this.active;
        }

        @Override
        public final void loadRemoteConfig(DeferredRequestSender deferredRequester) {
            // Uses the RemoteConfig bound during initialize.
            getRemoteConfig().loadConfig(deferredRequester);
        }

        /**
         * Returns the cached instance of the remote config json, or a blank instance.
         */
        private static Object loadConfigObjectTask(Object[] args) {
            SdkConfigImpl config = (SdkConfigImpl) args[0];
            KeyValueStore cache = config.configCache;
            Object[] out = new Object[1];
            decodeString("", 1 - Color.green(0), out);
            // A missing entry and text that is not valid JSON both end in an empty object, so a
            // bad cache does not stop initialize.
            String cached = cache.getValue(((String) out[0]).intern());
            if (cached != null) {
                try {
                    return new JSONObject(cached);
                } catch (JSONException e) {
                    // falls back to a blank instance below
                }
            }
            return new JSONObject();
        }

        @Override
        public final void load(final Context context, final AdConfig deviceIdInfo, boolean loadImmediate) {
            try {
                // With loadImmediate, a task is handed to Scheduler together with getDelay(),
                // 3,000 ms unless configured, to report the outcome through the callback.
                if (loadImmediate) {
                    final SdkConfigImpl self = this;
                    Scheduler.dispatch(new Object[]{new ReportingRunnable() {
                        @Override
                        public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                            JsonPostSender network = self.getNetwork();
                            // Unwraps the network connector into its connectivity receiver through
                            // JsonPostSender's dispatch, keyed by the connector's identity hash.
                            NetworkChangeReceiver networkReceiver = (NetworkChangeReceiver) JsonPostSender.unwrapConnector(new Object[]{network}, -60117400, 60117400, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, network)).intValue());
                            // Offline leads to onFailure; online and not yet active leads to
                            // onSuccess; online and already active leads to no callback at all.
                            if (!networkReceiver.isConnected()) {
                                self.callback.onFailure();
                                return;
                            }
                            if (!self.isActive()) {
                                self.callback.onSuccess();
                            }
                        }
                    }, Long.valueOf(SdkConfig.getInstance().getDelay())}, 362364318, -362364318, (int) System.currentTimeMillis());
                }

                // Cleared after the task is scheduled and before the request is sent, so isActive
                // stays false until a later activation.
                setActive(false);

                // Starts empty so that, if building the payload throws JSONException, the request
                // still goes out with an empty body and the error is only logged.
                JSONObject postData = new JSONObject();
                try {
                    EventFactory fetchEventSender = new EventFactory(context, deviceIdInfo);
                    JSONObject requestData = new JSONObject();
                    JsonPostSender network = getNetwork();
                    // appendTimings receives the current connectivity plus two fixed flags, true
                    // and false.
                    postData = fetchEventSender.appendTimings(requestData,
                            ((NetworkChangeReceiver) JsonPostSender.unwrapConnector(new Object[]{network}, -60117400, 60117400, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, network)).intValue())).isConnected(),
                            true, false);
                } catch (JSONException e) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] out = new Object[1];
                    decodeStrings(new int[]{}, 12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), out);
                    String tag = ((String) out[0]).intern();
                    Object[] out1 = new Object[1];
                    decodeString("", -16777215 - Color.rgb(0, 0, 0), out1);
                    AdQualityLogger.logErrorQuietWithThrowable(tag, ((String) out1[0]).intern(), e);
                }

                JsonPostSender network = getNetwork();
                StringDecoder decoder = requestFactory;
                Object[] out = new Object[1];
                decodeStrings(new int[]{}, 6 - Drawable.resolveOpacity(0, 0), out);
                // The request address is requestFactory's combine of a decoded suffix; the
                // response is handled by a new ConfigResponseListener holding this config, the
                // context and the device info.
                network.dispatch(decoder.combine(((String) out[0]).intern()), postData, new ConfigResponseListener(this, context, deviceIdInfo));
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Marks the config active on the main thread and notifies the registered observers.
         */
        final synchronized void postActivation() {
            // The handler is read under the lock; after clear it is null and nothing is posted.
            Handler handler = this.handler;
            if (handler != null) {
                final SdkConfigImpl self = this;
                handler.post(new ReportingRunnable() {
                    @Override
                    public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        // Active is set before any callback, so observers that query isActive
                        // during onChanged see true.
                        self.setActive(true);
                        if (self.listener != null) {
                            self.listener.onChanged();
                        }
                        // Iterates over a copy so observers that change the lists inside onChanged
                        // cannot disturb the loop; pending observers are then dropped while queued
                        // ones stay for the next activation.
                        for (ConfigObserver pendingListener : new ArrayList<>(self.pendingListeners)) {
                            pendingListener.onChanged();
                        }
                        self.pendingListeners.clear();
                        for (ConfigObserver queuedListener : new ArrayList<>(self.queuedListeners)) {
                            queuedListener.onChanged();
                        }
                    }
                });
            }
        }

        /**
         * Posts the given observer to the main thread handler, if the config is still running.
         */
        private static Object postListenerAdd(Object[] args) {
            SdkConfigImpl config = (SdkConfigImpl) args[0];
            ConfigObserver observer = (ConfigObserver) args[1];
            Handler handler = config.handler;
            // After clear the handler is null and the observer is dropped silently; otherwise
            // QueuedListenerAddTask runs on the main thread.
            if (handler != null) {
                handler.post(new QueuedListenerAddTask(config, observer));
            }
            return null;
        }

        @Override
        public final void addListener(final ConfigObserver listener) {
            Handler handler = this.handler;
            if (handler != null) {
                final SdkConfigImpl self = this;
                handler.post(new ReportingRunnable() {
                    @Override
                    public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        // Replaces any earlier single listener; if the config is already active it
                        // is told at once, so an observer registered after activation still gets
                        // one onChanged.
                        self.listener = listener;
                        if (self.isActive()) {
                            listener.onChanged();
                        }
                    }
                });
            }
        }

        @Override
        public final boolean isReady() {
            JSONObject config = this.getJsonConfig();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] out = new Object[1];
            decodeString("", elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1, out);
            // A missing or non-boolean value reads as false.
            return config.optBoolean(((String) out[0]).intern(), false);
        }

        @Override
        public final double getSampleRate() {
            JSONObject config = this.getJsonConfig();
            int[] keyData = {868250843, 1719532749};
            Object[] out = new Object[1];
            decodeStrings(keyData, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3, out);
            // A missing or non-numeric value reads as 5.0.
            return config.optDouble(((String) out[0]).intern(), 5.0);
        }

        @Override
        public final double getScale() {
            JSONObject config = this.getJsonConfig();
            int[] keyData = {-2132389947, -1673210319};
            Object[] out = new Object[1];
            // Decodes the same int pair the constructor uses for keyItems; a missing value reads
            // as 1.0.
            decodeStrings(keyData, 4 - (ViewConfiguration.getPressedStateDuration() >> 16), out);
            return config.optDouble(((String) out[0]).intern(), 1.0);
        }

        private static Object getRemoteTimeoutTask(Object[] args) {
            ConfigBase config = (SdkConfigImpl) args[0];
            RemoteConfig remoteConfig = config.getRemoteConfig();
            int timeout;
            // Falls back to 3,000 when getRemoteConfig returns null.
            if (remoteConfig != null) {
                timeout = remoteConfig.getDelay();
            } else {
                timeout = 3000;
            }
            return timeout;
        }

        @Override
        public final int getDelay() {
            JSONObject config = this.getJsonConfig();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] out = new Object[1];
            decodeString("", -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), out);
            // A missing or non-numeric value falls back to 3,000 ms; load passes this value along
            // with its timer task.
            return config.optInt(((String) out[0]).intern(), this.retryDelayMillis);
        }

        @Override
        public final int getLongTimeout() {
            JSONObject config = this.getJsonConfig();
            int[] keyData = {1081808647, -38962324};
            Object[] out = new Object[1];
            // Decodes the same int pair the constructor uses for keyServer; a missing value falls
            // back to 10,000 ms.
            decodeStrings(keyData, KeyEvent.keyCodeFromString("") + 4, out);
            return config.optInt(((String) out[0]).intern(), this.longTimeoutMillis);
        }

        @Override
        public final boolean isTrackingEnabled() {
            JSONObject config = this.getJsonConfig();
            Object[] out = new Object[1];
            decodeString("", -ExpandableListView.getPackedPositionChild(0L), out);
            // Unlike isEnabled and isReady, a missing value here counts as true.
            return config.optBoolean(((String) out[0]).intern(), true);
        }

        @Override
        public final int getMaxSize() {
            JSONObject config = this.getJsonConfig();
            Object[] out = new Object[1];
            decodeString("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), out);
            // The fallback is maxAgeMillis, 86,400,000.
            return config.optInt(((String) out[0]).intern(), this.maxAgeMillis);
        }

        public final int getRetryIntervalSeconds() {
            JSONObject config = this.getJsonConfig();
            int[] keyData = {-798285698, -1342500215};
            Object[] out = new Object[1];
            decodeStrings(keyData, KeyEvent.getDeadChar(0, 0) + 3, out);
            // The fallback is mediumTimeoutMillis, 43,200,000, returned as is.
            return config.optInt(((String) out[0]).intern(), this.mediumTimeoutMillis);
        }

        /**
         * Retrieves the map of config items from the config.
         */
        @Override
        public final Map<String, ConfigItem> getItems() {
            // Starts as an empty map, which is what callers get when the entry is missing, empty
            // or unparsable.
            Map map = new HashMap<>();
            try {
                JSONObject config = this.getJsonConfig();
                Object[] out = new Object[1];
                decodeString("", Color.red(0) + 1, out);
                // optString gives an empty string for a missing key and the JSON text for a nested
                // object, so both a string value and an inline object parse below.
                String itemsStr = config.optString(((String) out[0]).intern());
                if (!TextUtils.isEmpty(itemsStr)) {
                    // Each key of the parsed object maps to a ConfigItem built from its value, and
                    // a non-object value gives optJSONObject null; the map is rebuilt on every
                    // call.
                    map = JsonMerger.mapObjects(new JSONObject(itemsStr), new JsonMerger.ObjectFactory() {
                        @Override
                        public final Object create(JSONObject source, String key) {
                            return new ConfigItem(source.optJSONObject(key));
                        }
                    });
                }
            } catch (JSONException e) {
                Object[] out = new Object[1];
                decodeStrings(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 12, out);
                String errMsg = ((String) out[0]).intern();
                Object[] out1 = new Object[1];
                decodeString("", -TextUtils.indexOf("", '0', 0), out1);
                String errCtx = ((String) out1[0]).intern();
                // Reported with false as the last flag, then the still-empty map is returned.
                ErrorReporter.report(errMsg, errCtx, e, false);
                return map;
            }
            return map;
        }

        /**
         * Returns false only when the config item stored under the given key matches the given value.
         */
        @Override
        public final boolean isAllowed(String setting, String item) {
            boolean allowed = true;
            // A null setting or one with no item keeps the answer true; every call re-parses the
            // items through getItems.
            if (setting != null) {
                Map<String, ConfigItem> map = getItems();
                ConfigItem configItem = map.get(setting);
                if (configItem != null
                        && configItem.isAllowed(item)) {
                    allowed = false;
                }
            }
            return allowed;
        }

        /**
         * Adds half of the given interval to the stored long value, if the config has the checked key.
         */
        static void incrementLong(JSONObject limits, long interval) {
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] out = new Object[1];
            decodeString("", 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), out);
            // Without the checked key, the JSON is left untouched.
            if (limits.has(((String) out[0]).intern())) {
                try {
                    Object[] out1 = new Object[1];
                    decodeString("", 1 - KeyEvent.keyCodeFromString(""), out1);
                    String resolvedKey = ((String) out1[0]).intern();
                    Object[] out2 = new Object[1];
                    decodeString("", -TextUtils.lastIndexOf("", '0', 0), out2);
                    String propName = ((String) out2[0]).intern();
                    // Adds half the interval by integer division, so an interval of 5 adds 2 and a
                    // missing value reads as 0; a stored 1000 with interval 300 becomes 1150. The
                    // read and write keys are decoded separately.
                    limits.put(resolvedKey, limits.optLong(propName) + interval / 2L);
                } catch (JSONException e) {
                    // the stored value is left unchanged
                }
            }
        }

        @Override
        public final String getStringSetting() {
            JSONObject config = this.getJsonConfig();
            int[] keyData = {-90327745, 150830068};
            Object[] out = new Object[1];
            decodeStrings(keyData, TextUtils.getOffsetBefore("", 0) + 3, out);
            // Decodes the same int pair the constructor uses for keyUserId; a missing value gives
            // an empty string.
            return config.optString(((String) out[0]).intern());
        }

        @Override
        public final List getAdTypes() {
            // Built once; later merges do not refresh the list while adTypes is non-null.
            if (this.adTypes == null) {
                JSONObject config = this.getJsonConfig();
                int[] keyData = {-1840826739, 1294873815};
                Object[] out = new Object[1];
                decodeStrings(keyData, 4 - Color.green(0), out);
                JSONArray adTypesArrayJson = config.optJSONArray(((String) out[0]).intern());
                JsonMerger.ArrayItemFactory factory = new JsonMerger.ArrayItemFactory() {
                    @Override
                    public final Object create(JSONArray source, int index) {
                        // Each array int becomes an ad type through ISAdQualityAdType.fromInt.
                        return ISAdQualityAdType.fromInt(source.optInt(index));
                    }
                };
                // The conversion runs in JsonMerger's dispatch; a null result leaves adTypes null,
                // so the next call tries again.
                this.adTypes = (List) JsonMerger.dispatch(new Object[]{adTypesArrayJson, factory}, -1474567827, 1474567827, (int) System.currentTimeMillis());
            }

            return this.adTypes;
        }

        @Override
        public final boolean isEnabled() {
            JSONObject config = this.getJsonConfig();
            Object[] out = new Object[1];
            decodeString("", Gravity.getAbsoluteGravity(0, 0) + 1, out);
            // optBoolean without a default reads a missing key as false.
            return config.optBoolean(((String) out[0]).intern());
        }

        private static Object getBatchLimitTask(Object[] args) {
            ConfigBase config = (SdkConfigImpl) args[0];
            int batchLimit;
            // Locks the same monitor as the synchronized methods, so this read cannot interleave
            // with merge.
            synchronized (config) {
                JSONObject json = config.getJsonConfig();
                int[] keyData = {57700988, 494153686};
                Object[] out = new Object[1];
                decodeStrings(keyData, 3 - TextUtils.indexOf("", "", 0, 0), out);
                // A missing or non-numeric value gives 100.
                batchLimit = json.optInt(((String) out[0]).intern(), 100);
            }
            return batchLimit;
        }

        /**
         * Returns the token from the config, falling back to the remote config's token when it is empty.
         */
        @Override
        public final String getToken() {
            // getJsonConfig is called twice; when the first call returns null, the method returns
            // null.
            if (getJsonConfig() == null) {
                return null;
            }
            JSONObject config = this.getJsonConfig();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] out = new Object[1];
            decodeString("", globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1, out);
            String token = config.optString(((String) out[0]).intern());
            // An empty or missing token falls back to the RemoteConfig label.
            if (TextUtils.isEmpty(token)) {
                token = this.getRemoteConfig().getLabel();
            }
            return token;
        }

        @Override
        public final JSONObject getConfigJson() {
            try {
                // Returns null when no RemoteConfig is bound; otherwise RemoteConfig's dispatch,
                // keyed by that object's identity hash, supplies the JSON.
                if (getRemoteConfig() == null) {
                    return null;
                }
                RemoteConfig remoteConfig = getRemoteConfig();
                return (JSONObject) RemoteConfig.dispatch(new Object[]{remoteConfig}, -1946404590, 1946404591, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, remoteConfig)).intValue());
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        static void initDefaults() {
            // Invoked from the static initializer, before any decode reads these values.
            keyWords = new int[]{};
            charKey = 2321863155476972036L;
        }

        static KeyValueStore getConfigCache(SdkConfigImpl config) {
            // Passes the current time, truncated to int, as the third selector input.
            return (KeyValueStore) dispatch(new Object[]{config}, -1333219615, 1333219617, (int) System.currentTimeMillis());
        }

        @Override
        public final int getBatchSize() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Fetches System.identityHashCode(this) reflectively as the third selector input; the
            // declared reflection exceptions come from that lookup, and the Integer cast expects
            // the chosen task to return an int.
            return ((Integer) dispatch(new Object[]{this}, 1774693493, -1774693488, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue())).intValue();
        }

        public final int getRetryCount() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Same pattern as getBatchSize, with its own constant pair selecting the task.
            return ((Integer) dispatch(new Object[]{this}, -1595574348, 1595574349, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue())).intValue();
        }

        @Override
        public final int getRemoteTimeout() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Same pattern; the chosen task is expected to return an Integer.
            return ((Integer) dispatch(new Object[]{this}, 1149600280, -1149600274, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue())).intValue();
        }

        @Override
        public final void addQueuedListener(ConfigObserver observer) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // The dispatch result is discarded; args carries the observer as the second element.
            dispatch(new Object[]{this, observer}, -1718614502, 1718614505, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        }

        /**
         * Returns the cached config json, or a blank instance.
         */
        private JSONObject fetchConfig() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Called from initialize only after configCache has been set.
            return (JSONObject) dispatch(new Object[]{this}, 1983140338, -1983140338, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        }

        @Override
        public final DeviceIdStore getSettings() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // The cast expects the chosen task to return the DeviceIdStore.
            return (DeviceIdStore) dispatch(new Object[]{this}, 480675260, -480675256, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so any Throwable, checked or not, leaves here
            // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(t).
            throw (T) thrown;
        }
    }
}
