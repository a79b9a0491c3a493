/*
 * Implements the SDK's public entry points as a lazily created singleton. initialize sends any
 * Context to one start routine, which checks the lifecycle flags, the user id and the app key
 * before it starts the trackers and schedules SdkStartTask. Most log tags and messages are rebuilt
 * at run time by decodeString from a char table that the static initializer fills. Collaborators
 * are stored in fields through static accessors and through dispatch, which picks a case from the
 * sum of its first two int arguments. Lifecycle flags are read and written under the instance
 * lock, and the shared counters stateA and stateB steer branches in many methods.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * The private constructor below leaves getInstance as the only way to get an object, so every
 * caller of the base API type shares one manager and its fields.
 */
public class AdQualityManager extends IronSourceAdQuality {
    /**
     * Counter pair used only by decodeString. Each update adds a constant and reduces the result
     * mod 128, so values stay in 0..127.
     */
    private static int seqA;
    private static int seqB = 1;
    /**
     * Char table filled once by loadEncodedChars with 1415 entries. decodeString reads length
     * entries starting at offset, so offset plus length must never exceed 1415, or the read goes
     * past the end of the array.
     */
    private static char[] encodedChars;
    /**
     * Shared rolling counter, paired with stateB. Nearly every method adds a constant to one of
     * them and stores the sum mod 128 in the other. Example: the static block computes 1 + 123 =
     * 124 and sets stateB to 124 % 128 = 124. The parity of such sums picks a branch in many
     * methods below.
     */
    static int stateA = 1;
    /**
     * Value mixed into every decoded char by decodeString, together with the char's position and
     * the caller's key. It is set in loadEncodedChars.
     */
    private static long seedValue;
    /**
     * Singleton slot. It is created on demand by getInstance under the class lock.
     */
    private static AdQualityManager instance;
    /**
     * Second rolling counter. See stateA for how the pair is updated.
     */
    static int stateB;
    /**
     * Holder that receives segment updates. setSegment reads it through dispatch case 7, and
     * setSegmentReporter writes it through case 4.
     */
    private SegmentHolder segmentReporter;
    /**
     * Runtime state object. It is written through setRuntimeState and read through
     * getRuntimeState.
     */
    RuntimeState runtimeState;
    /**
     * Key-value store that migrateLegacyValue reads an old entry from and then removes it from.
     */
    KeyValueStore keyValueCache;
    /**
     * Caller's init listener. It is stored only after initializeSdk passes every check, and
     * cleared after the first posted success or failure notification runs, so a later notification
     * finds null and does nothing.
     */
    private ISAdQualityInitListener initListener;
    /**
     * Reporter that sendCustomMediationRevenue forwards revenue to once the SDK is initialized and
     * not shut down.
     */
    MediationRevenueReporter revenueReporter;
    /**
     * Configuration repository. applyUserId asks it to refresh when the user id changes, and
     * performShutdown stops it.
     */
    ConfigRepository configRepository;
    /**
     * Ad listener set by setAdListener. The assignment is refused after shutdown.
     */
    ISAdQualityAdListener adListener;
    /**
     * Event sender. changeUserId resets it when a new id arrives while the app is in the
     * foreground, and performShutdown stops it.
     */
    JsonPostSender eventTracker;
    /**
     * Request sender set through dispatch's default case. performShutdown stops it.
     */
    DeferredRequestSender requestSender;
    /**
     * Application context. changeUserId passes it to applyUserId, and performShutdown passes it to
     * LocalStorage.
     */
    Context appContext;
    /**
     * Set to true by markInitialized. Public operations such as changeUserId, shutdown and
     * sendCustomMediationRevenue refuse to run while it is false.
     */
    private boolean initialized = false;
    /**
     * Set to true synchronously in initializeSdk before the start task is scheduled, so a second
     * initialize call made while the start is still running is rejected.
     */
    private boolean sdkStarted = false;
    /**
     * Set once by performShutdown. After that, init, user id changes, segment, revenue and
     * listener calls are rejected and logged.
     */
    private boolean shutdownFlag = false;
    private boolean testMode = false;
    /**
     * Set by requestPendingStart only while the SDK is neither shut down nor initialized.
     */
    private boolean pendingStart = false;
    private boolean defaultLogEnabled = true;
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    /**
     * User settings, including the user id and consent. They are returned by the synchronized
     * getUserSettings and passed to UserStateManager on each user id update.
     */
    private AdConfig userSettings = new AdConfig();
    /**
     * Session record. Other classes read it through getSessionInfo.
     */
    TouchRecord sessionInfo = new TouchRecord();

    static {
        // Must run first: every decodeString call in this class indexes encodedChars and mixes in
        // seedValue, and both are set by this call.
        loadEncodedChars();
        // The results of these platform queries are discarded, and none of them feeds a field.
        ViewConfiguration.getScrollFriction();
        TypedValue.complexToFloat(0);
        ImageFormat.getBitsPerPixel(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarSize();
        AudioTrack.getMinVolume();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.indexOf("", "", 0);
        KeyEvent.getDeadChar(0, 0);
        // The singleton starts empty, so getInstance builds it on first use.
        instance = null;
        // First counter step. stateA starts at 1, so stateB becomes 124. The parity computed next
        // is not used.
        int step = stateA + 123;
        stateB = step % 128;
        int parity = step % 2;
    }

    /**
     * Routes one of eight actions on the manager held in args[0]. The switch expression reduces
     * bit by bit to first + second (int overflow wraps), and third does not affect it. For
     * example, 1793415777 + (-1793415776) = 1 selects initializeSdk, -1195578975 + 1195578982 = 7
     * selects the segment reporter read, and -1322048622 + 1322048622 = 0 falls to the default
     * case, which stores the request sender. Callers pass identityHashCode or the current time as
     * third. The return value is null for cases 2 and 5 and the value read or stored for the
     * others.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int mixedMask = ~(second | (~third | first));
        Object outcome = null;
        // Per bit, the three mixed terms satisfy X - Y = first & second. Since first + second =
        // (first | second) + (first & second), the sum collapses to (first | second) + (first &
        // second), which equals first + second.
        switch (first * 471 + second * 471 + (first | second) * -470
                + (~(~first | notSecond) | ~(notSecond | third) | mixedMask) * -470
                + (~(first | notSecond | third) | mixedMask) * 470) {
            // Case 1: args are manager, Application, Activity (may be null), app key and config.
            // Reached from initializeWithApplication, initializeWithActivity and
            // startInitialization.
            case 1:
                outcome = initializeSdk(args);
                break;
            // Case 2: sets the initialized flag on the manager in args[0]. Reached from the static
            // markInitialized(manager).
            case 2:
                {
                    AdQualityManager manager = (AdQualityManager) args[0];
                    int step = stateA + 25;
                    stateB = step % 128;
                    int parity = step % 2;
                    manager.markInitialized(true);
                    int nextStep = stateA + 35;
                    stateB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            // Case 3: returns the manager's appContext. Reached from getAppContext.
            case 3:
                outcome = readAppContext(args);
                break;
            // Case 4: stores args[1] as the segment reporter and returns it.
            case 4:
                outcome = storeSegmentReporter(args);
                break;
            // Case 5: applies args[2] as user id with the change, non-explicit and foreground
            // flags fixed at true, false and true, so applyUserId always asks the config
            // repository to refresh.
            case 5:
                {
                    AdQualityManager manager = (AdQualityManager) args[0];
                    Context context = (Context) args[1];
                    String userId = (String) args[2];
                    int step = stateB + 101;
                    stateA = step % 128;
                    int parity = step % 2;
                    // Passing true for userIdChanged means the previous-user cleanup task is
                    // scheduled even when the new id equals the old one.
                    manager.applyUserId(context, userId, true, false, true);
                    int nextStep = stateB + 39;
                    stateA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            // Case 6: stores args[1] as the event tracker and returns it.
            case 6:
                outcome = storeEventTracker(args);
                break;
            // Case 7: returns the current segment reporter, which may be null. setSegment's task
            // checks for null before using it.
            case 7:
                {
                    AdQualityManager manager = (AdQualityManager) args[0];
                    int current = stateB;
                    int step = current + 7;
                    stateA = step % 128;
                    int parity = step % 2;
                    outcome = manager.segmentReporter;
                    int nextStep = current + 13;
                    stateA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
            // Any other sum, for example 0 from setRequestSender, stores args[1] as the request
            // sender and returns it.
            default:
                {
                    AdQualityManager manager = (AdQualityManager) args[0];
                    DeferredRequestSender sender = (DeferredRequestSender) args[1];
                    outcome = sender;
                    int current = stateB;
                    int step = current + 81;
                    stateA = step % 128;
                    int parity = step % 2;
                    manager.requestSender = sender;
                    int nextStep = current + 99;
                    stateA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    break;
                }
        }
        return outcome;
    }

    /**
     * Drops the stored init listener so a later init notification becomes a no-op. Called by the
     * posted runnables right after they deliver a callback.
     */
    static ISAdQualityInitListener clearInitListener(AdQualityManager manager) {
        int step = stateB + 67;
        int current = step % 128;
        stateA = current;
        int parity = step % 2;
        manager.initListener = null;
        if (parity == 0) {
            throw null;
        }
        current += 123;
        stateB = current % 128;
        int nextParity = current % 2;
        return null;
    }

    /**
     * Returns the stored init listener without clearing it. The notification runnables call it
     * twice: once to test for null and once to invoke it.
     */
    static ISAdQualityInitListener getInitListener(AdQualityManager manager) {
        int current = stateA;
        int step = current + 75;
        stateB = step % 128;
        int parity = step % 2;
        ISAdQualityInitListener listener = manager.initListener;
        int nextStep = current + 103;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return listener;
    }

    /**
     * Static bridge to the synchronized instance check, used by the setSegment task because it
     * holds the manager as a captured variable.
     */
    static boolean isInitialized(AdQualityManager manager) {
        int step = stateA + 93;
        stateB = step % 128;
        int parity = step % 2;
        boolean result = manager.isInitialized();
        int nextStep = stateB + 57;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Returns the store that migrateLegacyValue treats as the legacy source.
     */
    static KeyValueStore getKeyValueCache(AdQualityManager manager) {
        int step = stateA + 23;
        stateB = step % 128;
        int parity = step % 2;
        KeyValueStore cache = manager.keyValueCache;
        if (parity != 0) {
            int trap = 12 / 0;
        }
        return cache;
    }

    /**
     * Clears the started flag through the synchronized setter, which lets a later initialize call
     * pass the first check in initializeSdk.
     */
    static void markSdkStopped(AdQualityManager manager) {
        int step = stateB + 63;
        stateA = step % 128;
        int parity = step % 2;
        manager.setSdkStarted(false);
        int nextStep = stateA + 61;
        stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 23 / 0;
        }
    }

    /**
     * Returns the ad listener last accepted by setAdListener, or null if none was accepted.
     */
    static ISAdQualityAdListener getAdListener(AdQualityManager manager) {
        int current = stateB;
        int step = current + 89;
        stateA = step % 128;
        int parity = step % 2;
        ISAdQualityAdListener listener = manager.adListener;
        if (parity == 0) {
            int trap = 44 / 0;
        }
        current += 43;
        stateA = current % 128;
        if (current % 2 == 0) {
            int trap = 62 / 0;
        }
        return listener;
    }

    /**
     * Returns the event tracker stored through dispatch case 6.
     */
    static JsonPostSender getEventTracker(AdQualityManager manager) {
        int step = stateA + 69;
        stateB = step % 128;
        int parity = step % 2;
        JsonPostSender tracker = manager.eventTracker;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return tracker;
    }

    /**
     * Returns the runtime state stored by setRuntimeState.
     */
    static RuntimeState getRuntimeState(AdQualityManager manager) {
        int step = stateB + 69;
        int current = step % 128;
        stateA = current;
        int parity = step % 2;
        RuntimeState state = manager.runtimeState;
        if (parity == 0) {
            int trap = 76 / 0;
        }
        current += 55;
        stateB = current % 128;
        if (current % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return state;
    }

    /**
     * Static bridge to the instance method that posts the success callback to the stored init
     * listener.
     */
    static void notifyInitSuccess(AdQualityManager manager) {
        int step = stateB + 33;
        stateA = step % 128;
        int parity = step % 2;
        manager.notifyInitSuccess();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextStep = stateA + 9;
        stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 65 / 0;
        }
    }

    /**
     * Returns the configuration repository stored by setConfigRepository.
     */
    static ConfigRepository getConfigRepository(AdQualityManager manager) {
        int current = stateB;
        int step = current + 31;
        stateA = step % 128;
        int parity = step % 2;
        ConfigRepository repository = manager.configRepository;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        current += 101;
        stateA = current % 128;
        int nextParity = current % 2;
        return repository;
    }

    /**
     * Returns the session record created with the manager. It is never null because the field is
     * initialized at declaration.
     */
    static TouchRecord getSessionInfo(AdQualityManager manager) {
        int current = stateB;
        int step = current + 67;
        stateA = step % 128;
        int parity = step % 2;
        TouchRecord info = manager.sessionInfo;
        int nextStep = current + 45;
        stateA = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return info;
    }

    /**
     * Stores the runtime state and returns the same object, so a caller can assign and use it in
     * one expression.
     */
    static RuntimeState setRuntimeState(AdQualityManager manager, RuntimeState state) {
        int current = stateA;
        int step = current + 119;
        stateB = step % 128;
        int parity = step % 2;
        manager.runtimeState = state;
        int nextStep = current + 75;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return state;
    }

    /**
     * Body of dispatch case 3. It reads appContext, which stays null until setAppContext stores a
     * context.
     */
    private static Object readAppContext(Object[] args) {
        AdQualityManager manager = (AdQualityManager) args[0];
        int current = stateB;
        int step = current + 5;
        stateA = step % 128;
        int parity = step % 2;
        Context context = manager.appContext;
        if (parity == 0) {
            int trap = 94 / 0;
        }
        current += 49;
        stateA = current % 128;
        int nextParity = current % 2;
        return context;
    }

    /**
     * Static bridge to the private migration routine. Run it only after the legacy store has been
     * set through setKeyValueCache, because the routine reads keyValueCache without a null check.
     */
    static void migrateLegacyValue(AdQualityManager manager, Context context) {
        int step = stateA + 37;
        stateB = step % 128;
        int parity = step % 2;
        manager.migrateLegacyValue(context);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextStep = stateA + 25;
        stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 47 / 0;
        }
    }

    /**
     * Reads the test mode flag through the synchronized instance getter.
     */
    static boolean isTestMode(AdQualityManager manager) {
        int step = stateB + 13;
        stateA = step % 128;
        int parity = step % 2;
        boolean result = manager.isTestMode();
        int nextStep = stateA + 37;
        stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 98 / 0;
        }
        return result;
    }

    /**
     * Stores the revenue reporter that sendCustomMediationRevenue forwards to, and returns it.
     */
    static MediationRevenueReporter setRevenueReporter(AdQualityManager manager, MediationRevenueReporter reporter) {
        int step = stateA + 103;
        int current = stateB = step % 128;
        int parity = step % 2;
        manager.revenueReporter = reporter;
        int nextStep = current + 93;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return reporter;
    }

    /**
     * Static bridge to the synchronized settings getter. The returned object is the live settings
     * instance, not a copy made here.
     */
    static AdConfig getUserSettings(AdQualityManager manager) {
        int step = stateB + 31;
        stateA = step % 128;
        if (step % 2 == 0) {
            manager.getUserSettings();
            ((Object) null).hashCode();
            throw null;
        }
        return manager.getUserSettings();
    }

    /**
     * Body of dispatch case 6. It stores the tracker and returns it.
     */
    private static Object storeEventTracker(Object[] args) {
        AdQualityManager manager = (AdQualityManager) args[0];
        JsonPostSender tracker = (JsonPostSender) args[1];
        int step = stateB + 35;
        stateA = step % 128;
        int parity = step % 2;
        manager.eventTracker = tracker;
        if (parity == 0) {
            int trap = 96 / 0;
        }
        return tracker;
    }

    /**
     * Static bridge that registers the broadcast receiver on the given context.
     */
    static void registerBroadcastReceiver(AdQualityManager manager, Context context) {
        int step = stateB + 79;
        stateA = step % 128;
        int parity = step % 2;
        manager.registerBroadcastReceiver(context);
        if (parity == 0) {
            int trap = 30 / 0;
        }
    }

    /**
     * Static bridge to the synchronized log level setter.
     */
    static void setLogLevel(AdQualityManager manager, ISAdQualityLogLevel level) {
        int step = stateA + 111;
        stateB = step % 128;
        int parity = step % 2;
        manager.setLogLevel(level);
        int nextStep = stateB + 29;
        stateA = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 92 / 0;
        }
    }

    /**
     * Stores the configuration repository that applyUserId refreshes and performShutdown stops.
     */
    static ConfigRepository setConfigRepository(AdQualityManager manager, ConfigRepository repository) {
        int step = stateB + 43;
        stateA = step % 128;
        int parity = step % 2;
        manager.configRepository = repository;
        if (parity == 0) {
            int trap = 92 / 0;
        }
        return repository;
    }

    /**
     * Body of dispatch case 4. It stores the segment reporter read later by case 7.
     */
    private static Object storeSegmentReporter(Object[] args) {
        AdQualityManager manager = (AdQualityManager) args[0];
        SegmentHolder reporter = (SegmentHolder) args[1];
        int current = stateA;
        int step = current + 67;
        stateB = step % 128;
        int parity = step % 2;
        manager.segmentReporter = reporter;
        int nextStep = current + 43;
        stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 71 / 0;
        }
        return reporter;
    }

    /**
     * Shutdown entry for other classes. Unlike the public shutdown, it always passes true, so the
     * extra reason text is appended to the shutdown message.
     */
    static void performShutdown(AdQualityManager manager) {
        int step = stateA + 91;
        stateB = step % 128;
        int parity = step % 2;
        manager.performShutdown(true);
        int nextStep = stateA + 83;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Static bridge that posts a failure callback with the given error and message to the stored
     * init listener.
     */
    static void notifyInitFailed(AdQualityManager manager, ISAdQualityInitError error, String message) {
        int step = stateB + 81;
        stateA = step % 128;
        int parity = step % 2;
        manager.notifyInitFailed(error, message);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Static bridge to the synchronized test mode setter.
     */
    static void setTestMode(AdQualityManager manager, boolean enabled) {
        int step = stateB + 101;
        stateA = step % 128;
        int parity = step % 2;
        manager.setTestMode(enabled);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Stores the application context used later for user id updates and for clearing local storage
     * on shutdown.
     */
    static Context setAppContext(AdQualityManager manager, Context context) {
        int step = stateA + 19;
        stateB = step % 128;
        int parity = step % 2;
        manager.appContext = context;
        if (parity != 0) {
            throw null;
        }
        return context;
    }

    /**
     * Returns the request sender stored through dispatch's default case.
     */
    static DeferredRequestSender getRequestSender(AdQualityManager manager) {
        int current = stateA;
        int step = current + 71;
        stateB = step % 128;
        int parity = step % 2;
        DeferredRequestSender sender = manager.requestSender;
        int nextStep = current + 7;
        stateB = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sender;
    }

    /**
     * Stores the store that migrateLegacyValue reads the legacy value from, and returns it.
     */
    static KeyValueStore setKeyValueCache(AdQualityManager manager, KeyValueStore cache) {
        int current = stateB;
        int step = current + 97;
        stateA = step % 128;
        int parity = step % 2;
        manager.keyValueCache = cache;
        int nextStep = current + 109;
        stateA = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cache;
    }

    /**
     * Lazy singleton. The check and creation run under the class lock, so concurrent first calls
     * still build a single manager.
     */
    public static AdQualityManager getInstance() {
        synchronized (AdQualityManager.class) {
            if (instance == null) {
                instance = new AdQualityManager();
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to create the manager.
     */
    private AdQualityManager() {}

    /**
     * Rebuilds a string of length chars from encodedChars starting at offset and writes it to
     * out[0]. Each char is read from the table, passed through a reflectively loaded method that
     * yields a Long, then mixed with the char's index, seedValue and key by a second reflective
     * method. Only after all length values exist are they narrowed to chars in a second pass.
     * Reflective methods are cached in ReflectionCache.cache under fixed int keys, so the class
     * lookup happens once per key.
     */
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            // The loop index lives in an object so the reflective increment method can advance it.
            // Both loops rely on that call to move holder.counter forward.
            IndexHolder holder = new IndexHolder();
            // Mixed values are kept as longs and are cut down to 16-bit chars only in the second
            // pass.
            long[] values = new long[length];
            holder.counter = 0;
            int step = seqB + 33;
            seqA = step % 128;
            int parity = step % 2;
            Throwable failure;
            while (true) {
                // The first pass is finished once every position has a mixed value. The counter is
                // then reset to 0 for the conversion pass.
                if (holder.counter >= length) {
                    char[] chars = new char[length];
                    holder.counter = 0;
                    while (true) {
                        if (holder.counter >= length) {
                            // With length 0 both passes end at once, and the result is an empty
                            // string.
                            String decoded = new String(chars);
                            int nextStep = seqB + 29;
                            seqA = nextStep % 128;
                            if (nextStep % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The result is returned through out[0] instead of a return value.
                            // Every caller passes a one-slot array and casts the slot to String.
                            out[0] = decoded;
                            return;
                        }
                        // Narrowing keeps only the low 16 bits of each mixed long.
                        chars[holder.counter] = (char) (int) values[holder.counter];
                        try {
                            Object[] incrementArgs = new Object[2];
                            incrementArgs[1] = holder;
                            incrementArgs[0] = holder;
                            // Cached lookup. When the cache misses, the class comes from
                            // ReflectionCache.loadClass with arguments derived from platform
                            // calls, and the found method is stored under the same key for later
                            // calls.
                            Object incrementMethod = ReflectionCache.cache.get(-1520726776);
                            if (incrementMethod == null) {
                                incrementMethod = ((Class) ReflectionCache.loadClass(
                                        ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                        (char) (-16777216 - Color.rgb(0, 0, 0)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1520726776, incrementMethod);
                            }
                            ((Method) incrementMethod).invoke(null, incrementArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int index = holder.counter;
                // The table index is offset plus the current position, which is why offset plus
                // length must stay within the 1415 chars of the table.
                char encoded = encodedChars[offset + holder.counter];
                Long raw;
                try {
                    Object[] readArgs = {(int) encoded};
                    Object readMethod = ReflectionCache.cache.get(-881456928);
                    if (readMethod == null) {
                        readMethod = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                41 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("", int.class);
                        ReflectionCache.cache.put(-881456928, readMethod);
                    }
                    // The reflective call returns a boxed Long. Unboxing happens later, when it is
                    // passed to the mixing method as an argument.
                    raw = (Long) ((Method) readMethod).invoke(null, readArgs);
                    raw.longValue();
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The position and the seed are captured before the call, so the mix for each char
                // depends on where it sits in the string as well as on its table value.
                long position = holder.counter;
                long seed = seedValue;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    // Argument order must match the parameter types looked up below: three longs
                    // (raw value, position, seed) and an int (key).
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = position;
                    mixArgs[0] = raw;
                    Object mixMethod = ReflectionCache.cache.get(1751674375);
                    if (mixMethod == null) {
                        Class mixClass = (Class) ReflectionCache.loadClass(
                                ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                41 - TextUtils.getTrimmedLength(""));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        mixMethod = mixClass.getMethod("", parameterTypes);
                        ReflectionCache.cache.put(1751674375, mixMethod);
                    }
                    // Any failure inside a reflective call leaves the loop with failure set and
                    // goes to the unwrapping code after it.
                    mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stored at the index captured before the calls, so the mixed value lands in the
                // correct slot whatever the increment does to the counter.
                values[index] = mixed;
                try {
                    Object[] incrementArgs = new Object[2];
                    incrementArgs[1] = holder;
                    incrementArgs[0] = holder;
                    // Same cache key as the increment lookup in the second pass. Whichever pass
                    // misses first loads the method, and the other reuses it.
                    Object incrementMethod = ReflectionCache.cache.get(-1520726776);
                    if (incrementMethod == null) {
                        int pidShift = android.os.Process.myPid() >> 22;
                        char slopKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        incrementMethod = ((Class) ReflectionCache.loadClass(pidShift, slopKey,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1520726776, incrementMethod);
                    }
                    ((Method) incrementMethod).invoke(null, incrementArgs);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when it exists, and the raw throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Convenience overload that calls the three-argument form with a null config. initializeSdk
     * later replaces the null with a default built config.
     */
    @Override
    public void initialize(Context context, String appKey) {
        int step = stateB + 123;
        stateA = step % 128;
        int parity = step % 2;
        initialize(context, appKey, null);
        if (parity == 0) {
            throw null;
        }
    }

    @Override
    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        int step = stateB + 17;
        stateA = step % 128;
        if (step % 2 == 0) {
            boolean isApplication = context instanceof Application;
            int trap = 0 / 0;
            if (isApplication) {
                initializeWithApplication((Application) context, appKey, config);
                return;
            }
        } else if (context instanceof Application) {
            initializeWithApplication((Application) context, appKey, config);
            return;
        }
        // The null guard matters here: a null context fails every instanceof test and would
        // otherwise throw when getApplicationContext is called on it.
        if (context != null && context.getApplicationContext() instanceof Application) {
            initializeWithApplication((Application) context.getApplicationContext(), appKey, config);
            return;
        }
        // Reached only when neither the context nor its application context is an Application. An
        // Activity is passed on so the start routine also receives it as the current activity.
        if (context instanceof Activity) {
            int activityStep = stateB + 9;
            stateA = activityStep % 128;
            int activityParity = activityStep % 2;
            initializeWithActivity((Activity) context, appKey, config);
            return;
        }
        // Failure path. The message and tag are decoded from encodedChars before logging.
        char messageKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int messageLength = TextUtils.indexOf("", "") + 74;
        int messageOffset = Color.argb(0, 0, 0, 0);
        Object[] messageResult = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageResult);
        String message = ((String) messageResult[0]).intern();
        char tagKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int tagLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11;
        long threadTime = SystemClock.currentThreadTimeMillis();
        int tagOffset = 75 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] tagResult = new Object[1];
        decodeString(tagKey, tagLength, tagOffset, tagResult);
        AdQualityLogger.logError(((String) tagResult[0]).intern(), message);
        // The listener is stored from the config before the failure is posted, because the posted
        // runnable reads the stored listener when it runs. Without a config, the stored listener
        // is null and the notification does nothing.
        initListener = config != null ? config.getAdQualityInitListener() : null;
        notifyInitFailed(ISAdQualityInitError.EXCEPTION_ON_INIT, message);
        int endStep = stateB + 11;
        stateA = endStep % 128;
        if (endStep % 2 == 0) {
            int trap = 0 / 0;
        }
    }

    /**
     * Sends the Application with a null activity to dispatch case 1. The identity hash is only the
     * unused third selector argument.
     */
    private void initializeWithApplication(Application application, String appKey, ISAdQualityConfig config) {
        try {
            int step = stateA + 23;
            stateB = step % 128;
            int parity = step % 2;
            // The sum 1793415777 + (-1793415776) = 1 selects initializeSdk. Reflection errors from
            // looking up System.identityHashCode are rethrown unchecked.
            dispatch(new Object[]{this, application, null, appKey, config}, 1793415777, -1793415776,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
            int nextStep = stateA + 69;
            stateB = nextStep % 128;
            int nextParity = nextStep % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same route as initializeWithApplication, but it also passes the Activity so initializeSdk
     * can hand it to ActivityMonitor.
     */
    private void initializeWithActivity(Activity activity, String appKey, ISAdQualityConfig config) {
        try {
            int step = stateB + 11;
            stateA = step % 128;
            int parity = step % 2;
            dispatch(new Object[]{this, activity.getApplication(), activity, appKey, config}, 1793415777, -1793415776,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
            int nextStep = stateB + 21;
            stateA = nextStep % 128;
            int nextParity = nextStep % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Body of dispatch case 1. It rejects the call, posting a failure to the config's own
     * listener, when the SDK is already started, already initialized or shut down, when an empty
     * user id was explicitly set, or when the app key is empty. Otherwise it stores the listener,
     * marks the SDK started, starts the activity, network and device trackers, and hands the rest
     * to SdkStartTask through the Scheduler. It always returns null.
     */
    private static Object initializeSdk(Object[] args) {
        AdQualityManager manager = (AdQualityManager) args[0];
        Application application = (Application) args[1];
        Activity activity = (Activity) args[2];
        String appKey = (String) args[3];
        ISAdQualityConfig config = (ISAdQualityConfig) args[4];
        // The log tag is decoded once and shared by every rejection branch below.
        char tagKey = (char) (android.os.Process.myPid() >> 22);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int tagLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11;
        int tagOffset = 74 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] tagResult = new Object[1];
        decodeString(tagKey, tagLength, tagOffset, tagResult);
        String tag = ((String) tagResult[0]).intern();
        // A null config is replaced with a default built one, so the later calls to getUserId,
        // isUserIdSet and getAdQualityInitListener can be made on it.
        if (config == null) {
            config = new ISAdQualityConfig.Builder().build();
        }
        // Checked before the initialized flag because it is set synchronously below, while
        // initialized is set later. A second call made during the asynchronous start is caught
        // here and reported as AD_QUALITY_ALREADY_INITIALIZED.
        if (manager.isSdkStarted()) {
            char key = (char) (63738 - (KeyEvent.getMaxKeyCode() >> 16));
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 40;
            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 86;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            String message = ((String) result[0]).intern();
            AdQualityLogger.dispatch(new Object[]{tag, message}, -211567472, 211567474, (int) System.currentTimeMillis());
            // Rejections use the listener from this call's config rather than the stored one, so a
            // rejected call never replaces the listener of the start already under way.
            manager.notifyInitError(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED,
                    message);
            return null;
        }
        // Covers a call that arrives after a completed start. It is reported with the same error
        // code as above but logged with a different decoded message.
        if (manager.isInitialized()) {
            int step = stateB + 61;
            stateA = step % 128;
            int parity = step % 2;
            char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            float maxVolume = AudioTrack.getMaxVolume();
            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58;
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 126;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            String message = ((String) result[0]).intern();
            AdQualityLogger.dispatch(new Object[]{tag, message}, -211567472, 211567474, (int) System.currentTimeMillis());
            manager.notifyInitError(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED,
                    message);
            return null;
        }
        // After shutdown, initialization is refused for good, because no shown code clears
        // shutdownFlag.
        if (manager.isShutdown()) {
            char key = (char) KeyEvent.normalizeMetaState(0);
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 48;
            int offset = -16777031 - Color.rgb(0, 0, 0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            String message = ((String) result[0]).intern();
            AdQualityLogger.logError(tag, message);
            manager.notifyInitError(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN,
                    message);
            return null;
        }
        userIdCheck: {
            // An empty id is an error only when the config reports that an id was explicitly set.
            // An empty id that was never set passes, and a non-empty id skips this check.
            if (TextUtils.isEmpty(config.getUserId())) {
                int step = stateB + 115;
                stateA = step % 128;
                if (step % 2 == 0) {
                    boolean userIdSet = config.isUserIdSet();
                    int trap = 25 / 0;
                    if (!userIdSet) {
                        break userIdCheck;
                    }
                } else if (!config.isUserIdSet()) {
                    break userIdCheck;
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                char key = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length = 60 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int offset = 232 - android.os.Process.getGidForName("");
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                String message = ((String) result[0]).intern();
                AdQualityLogger.logError(tag, message);
                manager.notifyInitError(config.getAdQualityInitListener(), ISAdQualityInitError.ILLEGAL_USER_ID, message);
                return null;
            }
        }
        // An empty or null app key is rejected after the user id check, so a call with both
        // problems reports ILLEGAL_USER_ID.
        if (TextUtils.isEmpty(appKey)) {
            char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 10453);
            int length = TextUtils.indexOf("", "", 0, 0) + 49;
            int offset = 293 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            String message = ((String) result[0]).intern();
            AdQualityLogger.logError(tag, message);
            manager.notifyInitError(config.getAdQualityInitListener(), ISAdQualityInitError.ILLEGAL_APP_KEY, message);
            int step = stateB + 121;
            stateA = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        // Stored only after every check has passed, so the success or failure callbacks posted
        // later reach this caller.
        manager.initListener = config.getAdQualityInitListener();
        // Set before the trackers start and before the task is scheduled, which closes the window
        // in which a second initialize call could pass the first check.
        manager.setSdkStarted(true);
        // The activity may be null when the start came from an Application context.
        ActivityMonitor.getInstance().start(application, activity);
        NetworkStateTracker.getInstance().start();
        DeviceStateTracker.getInstance().start();
        // The rest of the start runs in SdkStartTask, so this method returns before initialization
        // completes. The initialized flag is set later through markInitialized.
        Scheduler.execute(new SdkStartTask(manager, config, appKey, application, activity));
        return null;
    }

    /**
     * Synchronized on the manager, so readers see the settings reference under the same lock that
     * the other state accessors use.
     */
    final synchronized AdConfig getUserSettings() {
        int step = stateB + 35;
        int current = stateA = step % 128;
        int parity = step % 2;
        AdConfig settings = userSettings;
        int nextStep = current + 105;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return settings;
    }

    @Override
    public synchronized void shutdown() {
        int step = stateB + 87;
        stateA = step % 128;
        if (step % 2 == 0) {
            performShutdown(true);
        } else {
            performShutdown(false);
        }
    }

    @Override
    @Deprecated
    public void setUserConsent(boolean consent) {
        int step = stateB + 73;
        stateA = step % 128;
        int parity = step % 2;
        getUserSettings().setUserConsent(consent);
        int nextStep = stateB + 21;
        stateA = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Shuts the SDK down once. A second call, or a call made before initialization, only logs an
     * error and returns. Otherwise it builds the shutdown message, logs it, posts it as
     * AD_QUALITY_SDK_WAS_SHUTDOWN to any stored init listener, sets shutdownFlag, and then resets
     * user state, clears local storage and stops the collaborators. Any exception is sent to
     * ErrorReporter rather than thrown to the caller.
     */
    private synchronized void performShutdown(boolean appendReason) {
        try {
            // Checked first, so repeated shutdown calls leave the already stopped components
            // alone.
            if (isShutdown()) {
                int step = stateB + 125;
                stateA = step % 128;
                int parity = step % 2;
                char tagKey = (char) TextUtils.indexOf("", "");
                float maxVolume = AudioTrack.getMaxVolume();
                int tagLength = 13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int tagOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 74;
                Object[] tagResult = new Object[1];
                decodeString(tagKey, tagLength, tagOffset, tagResult);
                String tag = ((String) tagResult[0]).intern();
                char messageKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int messageLength = 36 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int messageOffset = TextUtils.indexOf("", "", 0, 0) + 342;
                Object[] messageResult = new Object[1];
                decodeString(messageKey, messageLength, messageOffset, messageResult);
                AdQualityLogger.logError(tag, ((String) messageResult[0]).intern());
                return;
            }
            // Shutdown before initialization is refused and only logged, so the SDK can still be
            // initialized afterwards.
            if (!isInitialized()) {
                char tagKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                int tagLength = ImageFormat.getBitsPerPixel(0) + 13;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int tagOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 74;
                Object[] tagResult = new Object[1];
                decodeString(tagKey, tagLength, tagOffset, tagResult);
                String tag = ((String) tagResult[0]).intern();
                char messageKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int messageLength = 59 - ExpandableListView.getPackedPositionType(0L);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int messageOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 377;
                Object[] messageResult = new Object[1];
                decodeString(messageKey, messageLength, messageOffset, messageResult);
                AdQualityLogger.logError(tag, ((String) messageResult[0]).intern());
                return;
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char messageKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4109);
            int messageLength = TextUtils.getOffsetAfter("", 0) + 28;
            int messageOffset = 437 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            String message = ((String) messageResult[0]).intern();
            // With appendReason true, a second decoded fragment is concatenated to the base
            // message. The same combined text is used for both the log and the listener callback.
            if (appendReason) {
                StringBuilder builder = new StringBuilder().append(message);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char reasonKey = (char) (38976
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                int reasonLength = 24 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int reasonOffset = 464 - TextUtils.lastIndexOf("", '0');
                Object[] reasonResult = new Object[1];
                decodeString(reasonKey, reasonLength, reasonOffset, reasonResult);
                message = builder.append(((String) reasonResult[0]).intern()).toString();
            }
            char tagKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int tagLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
            int tagOffset = TextUtils.getOffsetAfter("", 0) + 74;
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            AdQualityLogger.dispatch(new Object[]{((String) tagResult[0]).intern(), message}, -211567472, 211567474,
                    (int) System.currentTimeMillis());
            // If an init listener is still stored, it receives the shutdown as an init failure. If
            // an earlier notification has already cleared it, the posted runnable does nothing.
            notifyInitFailed(ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN, message);
            // Set before the component shutdown calls, so even if one of them throws, later
            // isShutdown checks still see the SDK as shut down.
            shutdownFlag = true;
            // These steps run in order. An exception in one of them skips the rest and goes to the
            // catch block below.
            UserStateManager.getInstance().reset();
            // Clearing local storage uses appContext, which must have been set through
            // setAppContext before this point.
            LocalStorage.getInstance(appContext).clear();
            configRepository.stop();
            requestSender.stop();
            eventTracker.stop();
            SharedResources.release();
            int step = stateB + 115;
            stateA = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            char tagKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            int tagLength = View.combineMeasuredStates(0, 0) + 12;
            int tagOffset = View.MeasureSpec.getMode(0) + 74;
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) (TextUtils.getCapsMode("", 0, 0) + 62887);
            int messageLength = 19 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int messageOffset = TextUtils.indexOf("", "", 0, 0) + 489;
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            ErrorReporter.report(tag, ((String) messageResult[0]).intern(), e, true, false, true);
        }
    }

    /**
     * Synchronized read of shutdownFlag. Because performShutdown holds the same lock, a caller
     * waits until a shutdown in progress has finished.
     */
    public final synchronized boolean isShutdown() {
        int step = stateA + 91;
        stateB = step % 128;
        boolean shutdown;
        if (step % 2 != 0) {
            shutdown = shutdownFlag;
            try {
                int trap = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            shutdown = shutdownFlag;
        }
        return shutdown;
    }

    @Override
    public void changeUserId(String userId) {
        try {
            if (canChangeUserId(userId)) {
                boolean userIdChanged;
                // canChangeUserId has already rejected null and empty ids, so calling equals on
                // userId cannot fail here. Setting the same id again gives userIdChanged false and
                // skips both the reset and the repository refresh.
                if (!userId.equals(getUserSettings().getUserId())) {
                    userIdChanged = true;
                } else {
                    int step = stateB + 83;
                    stateA = step % 128;
                    int parity = step % 2;
                    userIdChanged = false;
                }
                boolean foreground = ActivityMonitor.getInstance().isAppInForeground();
                // Example: going from one id to a different one while in the foreground resets the
                // tracker. The same change made in the background skips the reset, and applyUserId
                // receives foreground as false.
                if (userIdChanged && foreground) {
                    int step = stateA + 59;
                    stateB = step % 128;
                    int parity = step % 2;
                    eventTracker.reset();
                    if (parity != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
                // appContext is passed rather than a caller context, so the method needs
                // setAppContext to have run first.
                applyUserId(appContext, userId, userIdChanged, true, foreground);
                return;
            }
        } catch (Exception e) {
            // Any exception from validation or application ends up here. The tag and prefix are
            // decoded and the id is added to the end of the report message.
            char tagKey = (char) Color.red(0);
            int tagLength = 12 - (android.os.Process.myTid() >> 22);
            int tagOffset = Color.green(0) + 74;
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            StringBuilder builder = new StringBuilder();
            char messageKey = (char) KeyEvent.normalizeMetaState(0);
            int messageLength = (byte) KeyEvent.getModifierMetaStateMask() + 22;
            int messageOffset = 508 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            ErrorReporter.report(tag, builder.append(((String) messageResult[0]).intern()).append(userId).toString(), e,
                    true, false, true);
            return;
        }
        int step = stateB + 63;
        stateA = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns true only when the SDK is not shut down, is initialized and the id is non-empty.
     * Each refusal logs its own decoded message and returns false. No state is changed here.
     */
    private boolean canChangeUserId(String userId) {
        int step = stateA + 13;
        stateB = step % 128;
        if (step % 2 != 0) {
            isShutdown();
            throw null;
        }
        // Shutdown is checked before initialization, so a shut-down SDK always reports the
        // shutdown message.
        if (isShutdown()) {
            char tagKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int tagLength = 12 - TextUtils.getOffsetBefore("", 0);
            int tagOffset = Color.alpha(0) + 74;
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int messageLength = 52 - KeyEvent.keyCodeFromString("");
            int messageOffset = TextUtils.getOffsetBefore("", 0) + 529;
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            AdQualityLogger.logError(tag, ((String) messageResult[0]).intern());
            return false;
        }
        if (!isInitialized()) {
            char tagKey = (char) View.combineMeasuredStates(0, 0);
            int tagLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
            int tagOffset = TextUtils.lastIndexOf("", '0') + 75;
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 22764);
            int messageLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 65;
            int messageOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 581;
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            AdQualityLogger.logError(tag, ((String) messageResult[0]).intern());
            int nextStep = stateB + 71;
            stateA = nextStep % 128;
            int nextParity = nextStep % 2;
            return false;
        }
        // TextUtils.isEmpty treats null and "" alike, so both are refused here.
        if (TextUtils.isEmpty(userId)) {
            char tagKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int tagLength = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int tagOffset = Gravity.getAbsoluteGravity(0, 0) + 74;
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) (38387 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int messageLength = Color.argb(0, 0, 0, 0) + 34;
            int messageOffset = TextUtils.indexOf("", "", 0) + 646;
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            AdQualityLogger.logError(tag, ((String) messageResult[0]).intern());
            return false;
        }
        int endStep = stateB + 1;
        stateA = endStep % 128;
        if (endStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * Stores userId in the settings, logs according to the id, pushes the settings to
     * UserStateManager and, when userIdChanged is true, asks the config repository to refresh with
     * a task that removes the previous user's entry. A null id logs an error, an id equal to one
     * decoded value logs a warning-style error that includes the id, and any other id logs an info
     * line.
     */
    private void applyUserId(Context context, String userId, boolean userIdChanged, boolean explicitChange,
            boolean foreground) {
        // The previous id is captured before it is overwritten, so the cleanup task receives the
        // old value.
        String previousUserId = getUserSettings().getUserId();
        // The id is stored before any validation, so even a null id or the specially treated value
        // ends up in the settings.
        getUserSettings().setUserId(userId);
        if (userId == null) {
            int step = stateB + 7;
            stateA = step % 128;
            int parity = step % 2;
            char tagKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int tagLength = 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int tagOffset = 74 - View.resolveSizeAndState(0, 0, 0);
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) (61980 - (byte) KeyEvent.getModifierMetaStateMask());
            int messageLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 93;
            int messageOffset = 680 - View.MeasureSpec.getMode(0);
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            AdQualityLogger.logError(tag, ((String) messageResult[0]).intern());
        } else {
            char specialKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int specialLength = (ViewConfiguration.getTouchSlop() >> 8) + 17;
            int specialOffset = KeyEvent.normalizeMetaState(0) + 773;
            Object[] specialResult = new Object[1];
            decodeString(specialKey, specialLength, specialOffset, specialResult);
            // Compared against a decoded string. A match only changes which message is logged; the
            // stored id and the steps that follow are the same.
            if (userId.equals(((String) specialResult[0]).intern())) {
                char tagKey = (char) Color.blue(0);
                int tagLength = 12 - (ViewConfiguration.getTouchSlop() >> 8);
                int tagOffset = Color.blue(0) + 74;
                Object[] tagResult = new Object[1];
                decodeString(tagKey, tagLength, tagOffset, tagResult);
                String tag = ((String) tagResult[0]).intern();
                StringBuilder builder = new StringBuilder();
                long uptimeMillis = SystemClock.uptimeMillis();
                char prefixKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 59499);
                int prefixLength = Color.alpha(0) + 40;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int prefixOffset = 790 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] prefixResult = new Object[1];
                decodeString(prefixKey, prefixLength, prefixOffset, prefixResult);
                StringBuilder messageBuilder = builder.append(((String) prefixResult[0]).intern()).append(userId);
                char suffixKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int suffixLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 77;
                int suffixOffset = 829 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] suffixResult = new Object[1];
                decodeString(suffixKey, suffixLength, suffixOffset, suffixResult);
                AdQualityLogger.logError(tag, messageBuilder.append(((String) suffixResult[0]).intern()).toString());
            } else {
                char tagKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                int tagLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int tagOffset = 75 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] tagResult = new Object[1];
                decodeString(tagKey, tagLength, tagOffset, tagResult);
                String tag = ((String) tagResult[0]).intern();
                StringBuilder builder = new StringBuilder();
                char prefixKey = (char) TextUtils.indexOf("", "", 0);
                int prefixLength = 33 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                int prefixOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 906;
                Object[] prefixResult = new Object[1];
                decodeString(prefixKey, prefixLength, prefixOffset, prefixResult);
                AdQualityLogger.logInfo(tag, builder.append(((String) prefixResult[0]).intern()).append(userId).toString());
                int step = stateB + 117;
                stateA = step % 128;
                int parity = step % 2;
            }
        }
        // Runs for every id, null included, so UserStateManager always receives the current
        // settings.
        UserStateManager.getInstance().update(context, getUserSettings(), true);
        if (userIdChanged) {
            // The refresh task carries the explicit flag, the previous id and the foreground
            // state. From changeUserId the explicit flag is true, and from dispatch case 5 it is
            // false.
            configRepository.refresh(context, new PreviousUserEntryRemoveTask(this, explicitChange, previousUserId, foreground));
        }
    }

    /**
     * Moves one value from the legacy keyValueCache into a new KeyValueStore built from the
     * context and two decoded strings. It reads the value under a decoded key, returns early if
     * the value is empty or missing, writes it to the new store, then removes it from the legacy
     * one. The counter parity chooses which of two key derivations is used for the read.
     */
    private void migrateLegacyValue(Context context) {
        int step = stateA + 57;
        stateB = step % 128;
        String storedValue;
        if (step % 2 != 0) {
            KeyValueStore cache = keyValueCache;
            char key = (char) (ViewConfiguration.getEdgeSlop() * 82);
            int length = ExpandableListView.getPackedPositionType(0L) * 119;
            int offset = TextUtils.indexOf("", '[') * 17361;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            storedValue = cache.getValue(((String) result[0]).intern());
            // Empty and null both end the migration, so nothing is written to or removed from
            // either store.
            if (TextUtils.isEmpty(storedValue)) {
                return;
            }
        } else {
            KeyValueStore cache = keyValueCache;
            char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            int length = 10 - ExpandableListView.getPackedPositionType(0L);
            int offset = 939 - TextUtils.indexOf("", '0');
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            storedValue = cache.getValue(((String) result[0]).intern());
            if (TextUtils.isEmpty(storedValue)) {
                return;
            }
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char nameKey = (char) (25134 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int nameLength = ExpandableListView.getPackedPositionChild(0L) + 26;
        int nameOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 950;
        Object[] nameResult = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameResult);
        String storeName = ((String) nameResult[0]).intern();
        char secondKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24669);
        float pointLength = PointF.length(0.0F, 0.0F);
        int secondLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int secondOffset = 976 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] secondResult = new Object[1];
        decodeString(secondKey, secondLength, secondOffset, secondResult);
        String storeKey = ((String) secondResult[0]).intern();
        // A new store object is built on every migration. The stored value is only written to it,
        // never read back here.
        KeyValueStore migratedCache = new KeyValueStore(context, storeName, storeKey);
        char putKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        int putLength = 10 - Gravity.getAbsoluteGravity(0, 0);
        int putOffset = Color.rgb(0, 0, 0) + 16778156;
        Object[] putResult = new Object[1];
        decodeString(putKey, putLength, putOffset, putResult);
        // The write comes before the removal, so if the write throws, the value is still in the
        // legacy store for a later attempt.
        migratedCache.put(((String) putResult[0]).intern(), storedValue);
        KeyValueStore legacyCache = keyValueCache;
        char removeKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        int removeLength = 10 - Color.green(0);
        int removeOffset = 940 - View.combineMeasuredStates(0, 0);
        Object[] removeResult = new Object[1];
        decodeString(removeKey, removeLength, removeOffset, removeResult);
        // The removal key is decoded separately from the read key above, so each key is taken from
        // its own slice of the char table.
        legacyCache.remove(((String) removeResult[0]).intern());
        int endStep = stateB + 93;
        stateA = endStep % 128;
        if (endStep % 2 == 0) {
            int trap = 3 % 5;
        }
    }

    /**
     * Records that a start was requested, but only while the SDK is neither shut down nor
     * initialized. Both refusals log a decoded message and leave pendingStart unchanged.
     */
    public final synchronized void requestPendingStart() {
        int step = stateA + 21;
        stateB = step % 128;
        shutdownCheck: {
            if (step % 2 != 0) {
                boolean shutdown = isShutdown();
                try {
                    int trap = 13 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!shutdown) {
                    break shutdownCheck;
                }
            } else if (!isShutdown()) {
                break shutdownCheck;
            }
            char tagKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float pointLength = PointF.length(0.0F, 0.0F);
            int tagLength = 12 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int tagOffset = 74 - KeyEvent.keyCodeFromString("");
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 2766);
            int messageLength = 60 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int messageOffset = 999 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            AdQualityLogger.logError(tag, ((String) messageResult[0]).intern());
            return;
        }
        // Once initialization is complete, a pending start request is refused and logged.
        if (isInitialized()) {
            int initStep = stateA + 117;
            stateB = initStep % 128;
            int initParity = initStep % 2;
            char tagKey = (char) Color.argb(0, 0, 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            int tagLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
            int tagOffset = 74 - TextUtils.getTrimmedLength("");
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) (TextUtils.indexOf("", "", 0) + 45637);
            int messageLength = TextUtils.indexOf("", '0', 0) + 49;
            int messageOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1059;
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            AdQualityLogger.logError(tag, ((String) messageResult[0]).intern());
            return;
        }
        // Set to true under the instance lock and read back by isPendingStart under the same lock.
        pendingStart = true;
        int endStep = stateA + 1;
        stateB = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Synchronized read of the pending start flag set by requestPendingStart.
     */
    public final synchronized boolean isPendingStart() {
        int current = stateB;
        int step = current + 97;
        stateA = step % 128;
        int parity = step % 2;
        boolean pending = pendingStart;
        int nextStep = current + 71;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return pending;
    }

    /**
     * Writes testMode under the instance lock. Other classes reach it through the static
     * setTestMode bridge.
     */
    private synchronized void setTestMode(boolean enabled) {
        int step = stateA + 71;
        int current = stateB = step % 128;
        int parity = step % 2;
        testMode = enabled;
        int nextStep = current + 75;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Synchronized read of the current log level. It starts at INFO.
     */
    public final synchronized ISAdQualityLogLevel getLogLevel() {
        int step = stateB + 41;
        int current = stateA = step % 128;
        int parity = step % 2;
        ISAdQualityLogLevel level = logLevel;
        int nextStep = current + 79;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return level;
    }

    /**
     * Both branches assign logLevel before any other step, under the instance lock.
     */
    private synchronized void setLogLevel(ISAdQualityLogLevel level) {
        int step = stateB + 63;
        int current = step % 128;
        stateA = current;
        if (step % 2 != 0) {
            logLevel = level;
            current += 99;
            stateB = current % 128;
            if (current % 2 == 0) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        logLevel = level;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads testMode under the instance lock. The counter parity decides which branch runs.
     */
    final synchronized boolean isTestMode() {
        int current = stateB;
        int step = current + 103;
        stateA = step % 128;
        if (step % 2 != 0) {
            boolean enabled = testMode;
            current += 91;
            stateA = current % 128;
            if (current % 2 != 0) {
                return enabled;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets defaultLogEnabled under the instance lock.
     */
    public final synchronized void enableDefaultLogging() {
        int step = stateA + 115;
        int current = stateB = step % 128;
        int parity = step % 2;
        defaultLogEnabled = true;
        int nextStep = current + 27;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Synchronized instance read of the configuration repository field. The static
     * getConfigRepository bridge reads the same field without taking the lock.
     */
    public final synchronized ConfigRepository getConfigRepository() {
        int step = stateB + 85;
        int current = stateA = step % 128;
        int parity = step % 2;
        ConfigRepository repository = configRepository;
        int nextStep = current + 51;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            return repository;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Synchronized read of the initialized flag. It gates changeUserId, shutdown, revenue
     * reporting, segment updates and pending start requests.
     */
    private synchronized boolean isInitialized() {
        int step = stateB + 103;
        int current = stateA = step % 128;
        int parity = step % 2;
        boolean result = initialized;
        int nextStep = current + 5;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Only dispatch case 2 calls this, and it passes true. The flag is set to true under the
     * instance lock.
     */
    private synchronized void markInitialized(boolean value) {
        int step = stateA + 7;
        stateB = step % 128;
        int parity = step % 2;
        initialized = true;
    }

    /**
     * Synchronized read of the started flag that initializeSdk checks first.
     */
    private synchronized boolean isSdkStarted() {
        int step = stateB + 31;
        int current = stateA = step % 128;
        int parity = step % 2;
        boolean started = sdkStarted;
        int nextStep = current + 25;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return started;
    }

    /**
     * Written true by initializeSdk and false by markSdkStopped, always under the instance lock.
     */
    private synchronized void setSdkStarted(boolean started) {
        int step = stateB + 53;
        int current = stateA = step % 128;
        int parity = step % 2;
        sdkStarted = started;
        int nextStep = current + 55;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Registers a receiver for one decoded action. Because Scheduler's handler is passed to
     * registerReceiver, Android delivers onReceive on that handler's thread. Each call registers a
     * new receiver object.
     */
    private void registerBroadcastReceiver(Context context) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // Every intent matching the filter is forwarded unchanged. The context argument is
                // ignored.
                BroadcastHandler.handle(intent);
            }
        };
        float pointLength = PointF.length(0.0F, 0.0F);
        char actionKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int actionLength = 36 - TextUtils.lastIndexOf("", '0', 0, 0);
        int actionOffset = 1106 - ImageFormat.getBitsPerPixel(0);
        Object[] actionResult = new Object[1];
        decodeString(actionKey, actionLength, actionOffset, actionResult);
        String action = ((String) actionResult[0]).intern();
        // No broadcast permission is required, since the permission argument is null. The filter
        // matches exactly one action string.
        context.registerReceiver(receiver, new IntentFilter(action), null, Scheduler.getHandler());
        int step = stateB + 29;
        stateA = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void setAdListener(ISAdQualityAdListener listener) {
        int step = stateA + 5;
        stateB = step % 128;
        if (step % 2 != 0) {
            boolean shutdown = isShutdown();
            int trap = 4 / 0;
            if (!shutdown) {
                adListener = listener;
                return;
            }
        } else if (!isShutdown()) {
            adListener = listener;
            return;
        }
        int nextStep = stateA + 69;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        char tagKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
        int tagLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12;
        int tagOffset = 74 - Color.blue(0);
        Object[] tagResult = new Object[1];
        decodeString(tagKey, tagLength, tagOffset, tagResult);
        String tag = ((String) tagResult[0]).intern();
        char messageKey = (char) View.getDefaultSize(0, 0);
        int messageLength = (KeyEvent.getMaxKeyCode() >> 16) + 53;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int messageOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1144;
        Object[] messageResult = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageResult);
        AdQualityLogger.logError(tag, ((String) messageResult[0]).intern());
    }

    @Override
    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        if (isShutdown()) {
            char tagKey = (char) Color.alpha(0);
            int tagLength = (ViewConfiguration.getTapTimeout() >> 16) + 12;
            int tagOffset = Color.argb(0, 0, 0, 0) + 74;
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) View.getDefaultSize(0, 0);
            int messageLength = TextUtils.indexOf("", '0', 0) + 68;
            int messageOffset = ExpandableListView.getPackedPositionGroup(0L) + 1197;
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            AdQualityLogger.logError(tag, ((String) messageResult[0]).intern());
            return;
        }
        if (!isInitialized()) {
            int step = stateA + 95;
            stateB = step % 128;
            int parity = step % 2;
            char tagKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
            int tagLength = (android.os.Process.myTid() >> 22) + 12;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int tagOffset = 75 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) KeyEvent.normalizeMetaState(0);
            int messageLength = View.resolveSize(0, 0) + 73;
            int messageOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1264;
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            AdQualityLogger.logError(tag, ((String) messageResult[0]).intern());
            return;
        }
        // Reached only after initialization, when the start task is expected to have set
        // revenueReporter through setRevenueReporter.
        revenueReporter.report(revenue);
        int endStep = stateB + 33;
        stateA = endStep % 128;
        if (endStep % 2 == 0) {
            int trap = 63 / 0;
        }
    }

    @Override
    public void setSegment(ISAdQualitySegment segment) {
        if (isShutdown()) {
            int step = stateA + 93;
            stateB = step % 128;
            int parity = step % 2;
            char tagKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int tagLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 12;
            int tagOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 74;
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24772);
            int messageLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 49;
            int messageOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1338;
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            AdQualityLogger.logError(tag, ((String) messageResult[0]).intern());
            int nextStep = stateA + 67;
            stateB = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        // The manager is captured in a local so the anonymous task can pass it to the static
        // bridges and to dispatch.
        AdQualityManager manager = this;
        Scheduler.execute(new ReportingRunnable() {
            // Counter pair for the task's own decode routine, kept apart from the manager's
            // counters.
            private static int localSeqA;
            private static int localSeqB = 1;
            // Counter pair for doWork.
            private static int guardA;
            private static int guardB = 1;
            // Branch switches for decode. Neither is reassigned in this class, so decode takes the
            // byte branch whenever useBytes is still true.
            private static boolean useChars = true;
            // Alphabet that decode maps entry by entry through a reflective method before using it
            // as a lookup table.
            private static char[] table = {};
            private static boolean useBytes = true;
            // Seed passed to a reflective method whose result is subtracted from each looked-up
            // alphabet entry.
            private static int tableShift = 881237761;

            // Builds a string into out[0] from one of three inputs: the ISO-8859-1 bytes of bytes,
            // the chars of chars, or codes. Each output char is alphabet[input + or - shift] minus
            // delta, and the input is read from its last element back to its first. Reflective
            // methods are cached in ReflectionCache.cache, and reflective failures are unwrapped
            // and rethrown unchecked.
            private static void decode(int[] codes, String chars, int shift, String bytes, Object[] out) {
                try {
                    Object byteSource = bytes;
                    int step = localSeqB + 29;
                    localSeqA = step % 128;
                    bytesCheck: {
                        if (step % 2 != 0) {
                            int trap = 41 / 0;
                            if (bytes == null) {
                                break bytesCheck;
                            }
                        } else if (bytes == null) {
                            break bytesCheck;
                        }
                        // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the byte
                        // array has the same length as the string.
                        byteSource = bytes.getBytes("ISO-8859-1");
                        int nextStep = localSeqB + 39;
                        localSeqA = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    byte[] byteCodes = (byte[]) byteSource;
                    Object charSource;
                    if (chars != null) {
                        int charStep = localSeqA + 43;
                        localSeqB = charStep % 128;
                        int charParity = charStep % 2;
                        charSource = chars.toCharArray();
                        int afterStep = localSeqA + 79;
                        localSeqB = afterStep % 128;
                        int afterParity = afterStep % 2;
                    } else {
                        charSource = chars;
                    }
                    char[] charCodes = (char[]) charSource;
                    DecodeCursor cursor = new DecodeCursor();
                    char[] alphabet = table;
                    Throwable failure;
                    decoding: {
                        // The static alphabet is not changed: a mapped copy is built and used only
                        // for this call.
                        if (alphabet != null) {
                            int alphabetLength = alphabet.length;
                            char[] mapped = new char[alphabetLength];
                            for (int index = 0; index < alphabetLength; index++) {
                                char entry = alphabet[index];
                                char mappedChar;
                                try {
                                    Object[] mapArgs = {(int) entry};
                                    Object mapMethod = ReflectionCache.cache.get(-881218600);
                                    if (mapMethod == null) {
                                        int cacheShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        mapMethod = ((Class) ReflectionCache.loadClass(cacheShift,
                                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                41 - Color.red(0))).getMethod("", int.class);
                                        ReflectionCache.cache.put(-881218600, mapMethod);
                                    }
                                    mappedChar = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                mapped[index] = mappedChar;
                            }
                            alphabet = mapped;
                        }
                        // delta is computed once per call and subtracted from every output char.
                        int shiftSeed = tableShift;
                        int delta;
                        try {
                            Object[] deltaArgs = {shiftSeed};
                            Object deltaMethod = ReflectionCache.cache.get(-881129227);
                            if (deltaMethod == null) {
                                int maskShift = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                deltaMethod = ((Class) ReflectionCache.loadClass(maskShift,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        Color.red(0) + 41)).getMethod("", int.class);
                                ReflectionCache.cache.put(-881129227, deltaMethod);
                            }
                            delta = (Integer) ((Method) deltaMethod).invoke(null, deltaArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // Bytes are signed in Java, so a byte above 127 is negative before shift
                        // is added. The sum must land within the mapped alphabet, or the lookup
                        // throws.
                        if (useBytes) {
                            int bytesStep = localSeqB + 109;
                            localSeqA = bytesStep % 128;
                            int bytesParity = bytesStep % 2;
                            cursor.length = byteCodes.length;
                            char[] decoded = new char[cursor.length];
                            cursor.index = 0;
                            while (cursor.index < cursor.length) {
                                // Reversed read. For an input of three bytes, decoded[0] uses
                                // byteCodes[2] and decoded[2] uses byteCodes[0].
                                decoded[cursor.index] = (char) (alphabet[byteCodes[cursor.length - 1 - cursor.index] + shift]
                                        - delta);
                                try {
                                    Object[] advanceArgs = new Object[2];
                                    advanceArgs[1] = cursor;
                                    advanceArgs[0] = cursor;
                                    Object advanceMethod = ReflectionCache.cache.get(-914506731);
                                    if (advanceMethod == null) {
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        advanceMethod = ((Class) ReflectionCache.loadClass(1 - (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1),
                                                (char) TextUtils.getOffsetAfter("", 0),
                                                TextUtils.getOffsetBefore("", 0) + 41))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-914506731, advanceMethod);
                                    }
                                    ((Method) advanceMethod).invoke(null, advanceArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            }
                            out[0] = new String(decoded);
                            return;
                        }
                        // The char branch subtracts shift, while the byte branch adds it, so the
                        // same shift value moves the index in opposite directions.
                        if (useChars) {
                            int charsStep = localSeqB + 9;
                            localSeqA = charsStep % 128;
                            int charsParity = charsStep % 2;
                            cursor.length = charCodes.length;
                            char[] decoded = new char[cursor.length];
                            cursor.index = 0;
                            while (cursor.index < cursor.length) {
                                decoded[cursor.index] = (char) (alphabet[charCodes[cursor.length - 1 - cursor.index] - shift]
                                        - delta);
                                try {
                                    Object[] advanceArgs = new Object[2];
                                    advanceArgs[1] = cursor;
                                    advanceArgs[0] = cursor;
                                    Object advanceMethod = ReflectionCache.cache.get(-914506731);
                                    if (advanceMethod == null) {
                                        advanceMethod = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                40 - TextUtils.indexOf("", '0', 0, 0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-914506731, advanceMethod);
                                    }
                                    ((Method) advanceMethod).invoke(null, advanceArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                            }
                            out[0] = new String(decoded);
                            return;
                        }
                        // The int branch advances the cursor directly instead of calling a
                        // reflective method, and otherwise decodes the same way as the char
                        // branch.
                        cursor.length = codes.length;
                        char[] decoded = new char[cursor.length];
                        cursor.index = 0;
                        while (cursor.index < cursor.length) {
                            decoded[cursor.index] = (char) (alphabet[codes[cursor.length - 1 - cursor.index] - shift] - delta);
                            cursor.index++;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // As in decodeString, a wrapped exception is replaced by its cause before
                    // being rethrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public final void doWork() {
                int step = guardA + 25;
                guardB = step % 128;
                if (step % 2 == 0) {
                    AdQualityManager.isInitialized(manager);
                    throw null;
                }
                // When the SDK is not initialized, the tag and message are decoded with one of two
                // shift values chosen by parity, and the segment is dropped after logging.
                if (!AdQualityManager.isInitialized(manager)) {
                    int nextStep = guardA + 91;
                    guardB = nextStep % 128;
                    String tag;
                    Object message;
                    if (nextStep % 2 == 0) {
                        int tagShift = 37 % (ViewConfiguration.getWindowTouchSlop() >>> 95);
                        Object[] tagResult = new Object[1];
                        decode(null, null, tagShift, "",
                                tagResult);
                        tag = ((String) tagResult[0]).intern();
                        int messageShift = 9 >>> Drawable.resolveOpacity(0, 0);
                        Object[] messageResult = new Object[1];
                        decode(null, null, messageShift,
                                "",
                                messageResult);
                        message = messageResult[0];
                    } else {
                        int tagShift = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
                        Object[] tagResult = new Object[1];
                        decode(null, null, tagShift, "",
                                tagResult);
                        tag = ((String) tagResult[0]).intern();
                        int messageShift = Drawable.resolveOpacity(0, 0) + 127;
                        Object[] messageResult = new Object[1];
                        decode(null, null, messageShift,
                                "",
                                messageResult);
                        message = messageResult[0];
                    }
                    AdQualityLogger.logError(tag, ((String) message).intern());
                    return;
                }
                // dispatch sums -1195578975 and 1195578982 to 7, which returns the segment
                // reporter field. A null reporter leaves the segment unapplied without any log.
                if ((SegmentHolder) AdQualityManager.dispatch(new Object[]{manager}, -1195578975, 1195578982,
                        (int) System.currentTimeMillis()) != null) {
                    int nextStep = guardA + 99;
                    guardB = nextStep % 128;
                    int parity = nextStep % 2;
                    AdQualityManager owner = manager;
                    if (parity == 0) {
                        ((SegmentHolder) AdQualityManager.dispatch(new Object[]{owner}, -1195578975, 1195578982,
                                (int) System.currentTimeMillis())).updateSegment(segment);
                        throw null;
                    }
                    ((SegmentHolder) AdQualityManager.dispatch(new Object[]{owner}, -1195578975, 1195578982,
                            (int) System.currentTimeMillis())).updateSegment(segment);
                }
            }
        });
    }

    /**
     * Posts a task that, if an init listener is still stored, calls its success method and then
     * clears it. Clearing means a later success or failure notification that runs after this one
     * finds no listener.
     */
    final void notifyInitSuccess() {
        AdQualityManager manager = this;
        Scheduler.post(new ReportingRunnable() {
            @Override
            public final void doWork() {
                if (AdQualityManager.getInitListener(manager) != null) {
                    AdQualityManager.getInitListener(manager).adQualitySdkInitSuccess();
                    // The listener is cleared after the callback returns. If the callback throws,
                    // this line is skipped and the listener stays stored.
                    AdQualityManager.clearInitListener(manager);
                }
            }
        });
        int step = stateB + 13;
        stateA = step % 128;
        int parity = step % 2;
    }

    /**
     * Failure counterpart of notifyInitSuccess. The error and message are captured for the posted
     * task, and the listener is cleared after a single delivery.
     */
    final void notifyInitFailed(ISAdQualityInitError error, String message) {
        AdQualityManager manager = this;
        Scheduler.post(new ReportingRunnable() {
            @Override
            public final void doWork() {
                if (AdQualityManager.getInitListener(manager) != null) {
                    AdQualityManager.getInitListener(manager).adQualitySdkInitFailed(error, message);
                    AdQualityManager.clearInitListener(manager);
                }
            }
        });
        int step = stateA + 41;
        stateB = step % 128;
        int parity = step % 2;
    }

    /**
     * Reports a rejected initialize call to the listener given with that call, not the stored one.
     * The stored listener is left alone so an earlier start still gets its own callback. A null
     * listener makes the task a no-op.
     */
    private void notifyInitError(ISAdQualityInitListener listener, ISAdQualityInitError error, String message) {
        Scheduler.post(new ReportingRunnable() {
            @Override
            public final void doWork() {
                ISAdQualityInitListener target = listener;
                if (target != null) {
                    target.adQualitySdkInitFailed(error, message);
                }
            }
        });
        int step = stateB + 87;
        stateA = step % 128;
        if (step % 2 == 0) {
            int trap = 71 / 0;
        }
    }

    /**
     * Fills the char table and seed that decodeString depends on, and must run before any decode.
     * The string's ISO-8859-1 bytes are viewed as big-endian chars, two bytes per char, and 1415
     * of them are copied. Any failure, including a buffer holding fewer chars, is rethrown
     * unchecked from the static initializer.
     */
    static void loadEncodedChars() {
        try {
            char[] chars = new char[1415];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1415);
            encodedChars = chars;
            seedValue = -1631841012256388754L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same read as dispatch case 7, since -1195578975 + 1195578982 = 7.
     */
    static SegmentHolder getSegmentReporter(AdQualityManager manager) {
        return (SegmentHolder) dispatch(new Object[]{manager}, -1195578975, 1195578982,
                (int) System.currentTimeMillis());
    }

    /**
     * -1285516733 + 1285516735 = 2, so this sets the initialized flag through dispatch case 2.
     */
    static void markInitialized(AdQualityManager manager) {
        dispatch(new Object[]{manager}, -1285516733, 1285516735, (int) System.currentTimeMillis());
    }

    /**
     * -1178306764 + 1178306769 = 5, so the id is applied with the flags fixed by case 5: changed,
     * not explicit, in foreground.
     */
    static void applyUserId(AdQualityManager manager, Context context, String userId) {
        dispatch(new Object[]{manager, context, userId}, -1178306764, 1178306769, (int) System.currentTimeMillis());
    }

    /**
     * 1425884824 + (-1425884820) = 4, the case that stores the segment reporter.
     */
    static SegmentHolder setSegmentReporter(AdQualityManager manager, SegmentHolder reporter) {
        return (SegmentHolder) dispatch(new Object[]{manager, reporter}, 1425884824, -1425884820,
                (int) System.currentTimeMillis());
    }

    /**
     * -1875732770 + 1875732773 = 3, the case that returns appContext.
     */
    static Context getAppContext(AdQualityManager manager) {
        return (Context) dispatch(new Object[]{manager}, -1875732770, 1875732773, (int) System.currentTimeMillis());
    }

    /**
     * 1505992447 + (-1505992441) = 6, the case that stores the event tracker.
     */
    static JsonPostSender setEventTracker(AdQualityManager manager, JsonPostSender tracker) {
        return (JsonPostSender) dispatch(new Object[]{manager, tracker}, 1505992447, -1505992441,
                (int) System.currentTimeMillis());
    }

    /**
     * The two selectors cancel to 0, which falls to dispatch's default case and stores the request
     * sender.
     */
    static DeferredRequestSender setRequestSender(AdQualityManager manager, DeferredRequestSender sender) {
        return (DeferredRequestSender) dispatch(new Object[]{manager, sender}, -1322048622, 1322048622,
                (int) System.currentTimeMillis());
    }

    /**
     * Sends the same arguments as the public initialize path to dispatch case 1. Unlike the other
     * callers, it declares the reflection exceptions instead of wrapping them.
     */
    private void startInitialization(Application application, Activity activity, String appKey,
            ISAdQualityConfig config)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, application, activity, appKey, config}, 1793415777, -1793415776,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure, the cast is not checked, so the original throwable leaves this
        // method unchanged. The RuntimeException return type lets callers write throw rethrow(e),
        // which Java's flow analysis accepts as ending the block.
        throw (T) thrown;
    }
}
