/*
 * Links targets of type T to the WebViews they host and forwards events about them to the
 * EventDispatcher superclass. processEvent is the main entry point. It keeps a ViewState per
 * target or one shared state, configures it from the Config, gathers WebViews from the subclass
 * hooks and an optional DataSource, then records them and completes the event, either at once or
 * on the Scheduler handler. When no WebView is found yet, a layout listener on the target's View
 * searches again on later layouts. onEvent and getKey route through the static dispatch2 selector,
 * and decodeString builds the two texts used when the layout listener reports a failure.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class WebViewBridge<T> extends EventDispatcher {
    private DataSource dataSource;
    /**
     * Holds the one state shared by every target when statePerTarget is false.
     */
    private ViewState cachedState;
    /**
     * Keyed weakly by target, so an entry goes away with its target; only read and written when
     * statePerTarget is true.
     */
    private Map<T, ViewState> viewStates = new WeakHashMap<>();
    /**
     * Keeps only a weak reference to the last listener added for each target, so processEvent can
     * remove it before adding another; the View's own listener list is what keeps the listener
     * alive.
     */
    private Map<T, WeakReference<View.OnLayoutChangeListener>> layoutListeners = new WeakHashMap<>();
    /**
     * A fresh Config has every flag false, so by default processEvent completes each event with a
     * null WebView and never searches.
     */
    private WebViewBridge<T>.Config settings = new Config();
    /**
     * Filled once when the class is loaded, by the static initializer below.
     */
    private static int[] table = null;

    // parameters and data for the error-message decoder used by the layout listener
    private static int decodeLengthKey = -105009921;
    private static int decodeSeedKey = -1568777108;
    private static int decodeOffsetKey = -1139356687;
    private static short[] decodeShorts;
    private static byte[] decodeData = {20, 2, -10, 7, -7, 2, 22, -21, 44, -36, 6, 15, -4, 0, -1, 8, 15, -8,
            32, 24, 82, 85, -95, 85, -119, 99, 83, -86, 90, -76, -71, 114, 83, -29, 30, -87, -27, 2,
            -81, 81, -84, -127};

    /**
     * Fluent settings holder: each setter returns the same instance for chaining, and as an inner
     * class it is tied to the bridge that created it.
     */
    public class Config {
        protected List<String> extras = new ArrayList<>();
        private String script;
        private boolean useScript;
        private boolean strictMode, collectViews, forceAll, logEnabled, cacheResult, retryOnFail, statePerTarget, postAsync;
        private List<String> tags;
        private WebViewBridge owner = WebViewBridge.this;
        public final WebViewBridge<T>.Config setScript(String script) {
            this.script = script;
            return this;
        }

        public final WebViewBridge<T>.Config setTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public final WebViewBridge<T>.Config setLogEnabled(boolean e) {
            this.logEnabled = e;
            return this;
        }

        public final WebViewBridge<T>.Config setStrictMode(boolean strict) {
            this.strictMode = strict;
            return this;
        }

        public final WebViewBridge<T>.Config setUseScript(boolean useScript) {
            this.useScript = useScript;
            return this;
        }

        public final WebViewBridge<T>.Config setForceAll(boolean forceAll) {
            this.forceAll = forceAll;
            return this;
        }

        public final WebViewBridge<T>.Config setCollectViews(boolean collectViews) {
            this.collectViews = collectViews;
            return this;
        }

        public final WebViewBridge<T>.Config setCacheResult(boolean cacheResult) {
            this.cacheResult = cacheResult;
            return this;
        }

        public final WebViewBridge<T>.Config setRetryOnFail(boolean retryOnFail) {
            this.retryOnFail = retryOnFail;
            return this;
        }

        public final WebViewBridge<T>.Config setStatePerTarget(boolean statePerTarget) {
            this.statePerTarget = statePerTarget;
            return this;
        }

        public final WebViewBridge<T>.Config setPostAsync(boolean postAsync) {
            this.postAsync = postAsync;
            return this;
        }

        public final WebViewBridge<T>.Config setExtras(List<String> s) {
            // A null argument leaves the current list in place, so this setter never makes extras
            // null.
            if((s) != (null))
                this.extras = s;
            return this;
        }

    }

    static {
        initTables();
    }

    static void initTables() {
        table = new int[]{
                // 0, 1
                1464350761, -1301995617,
                // 2, 3
                1064119524, 1885558792,
                // 4, 5
                -583306526, 420031340,
                // 6, 7
                1826648107, 1043263248,
                // 8, 9
                313526201, -1486385692,
                // 10, 11
                1350137010, -1261847544,
                // 12, 13
                1217962177, 1293122403,
                // 14, 15
                1081187096, -1763597338,
                // 16, 17
                -864692199, 1547632042
        };
    }

    public WebViewBridge(DataSource ds) {
        setDataSource(ds);
    }

    final void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    final void setSettings(WebViewBridge<T>.Config settings) {
        this.settings = settings;
    }

    /**
     * With statePerTarget set, states are kept per key in a weak map, so a state is dropped once its key
     * is no longer reachable; otherwise a single cached state is shared by every key.
     */
    private ViewState getViewState(T id) {
        if(settings.statePerTarget)
            return viewStates.get(id);
        return cachedState;
    }

    /**
     * Must use the same statePerTarget flag as getViewState, or a stored state could not be found again.
     */
    private void putViewState(T id, ViewState state) {
        if (settings.statePerTarget)
            viewStates.put(id, state);
        else
            cachedState = state;
    }

    void sendEvent(T obj, String message) {
        processEvent(new JSONObject(), obj, message);
    }

    /**
     * reset and configure run on every call, also for a reused state, so each event applies the
     * current Config rather than the one from the state's first use.
     */
    final void processEvent(final JSONObject data, final T obj, final String message) {
        // The script runs only when the flag is set and the script is non-empty; useScript true
        // with a null or empty script gives false.
        boolean executeScript = settings.useScript && !TextUtils.isEmpty(settings.script);
        ViewState viewState = getViewState(obj);
        if (viewState == null) {
            viewState = createViewState();
            putViewState(obj, viewState);
            // The tracker is attached only when the state is created, so a reused state keeps its
            // first tracker.
            viewState.setTracker(createTracker());
        }
        viewState.reset();
        viewState.configure(settings.script, settings.tags, executeScript, settings.strictMode, settings.cacheResult, settings.retryOnFail);
        viewState.updateInfo(message);

        // With collectViews off, the event completes with a null WebView and no layout listener is
        // installed.
        if(!settings.collectViews) {
            completeEvent(data, null, obj);
            return;
        }

        List<WebView> webViews = new ArrayList<>();
        collectWebViews(obj, webViews);
        // Combines the subclass hook's results with the DataSource's results into one list.
        final List<WebView> found = CryptoTimeUtils.mergeDistinct(webViews, getWebViews(obj));

        // With forceAll, the listener is installed even when views were found; since found is then
        // non-empty, flow goes on to tracking below.
        if(found.isEmpty() || settings.forceAll) {
            final View view = findView(obj);
            if (view != null) {
                WeakReference<View.OnLayoutChangeListener> previousRef = layoutListeners.get(obj);
                View.OnLayoutChangeListener previous = previousRef != null ? previousRef.get() : null;
                // Removing the earlier listener stops repeated events for one target from piling
                // up listeners on the same View.
                if (previous != null)
                    view.removeOnLayoutChangeListener(previous);
                View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
                    @Override
                    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        try {
                            ArrayList<WebView> result = new ArrayList<>();
                            // On layout only the subclass hook is consulted, not the DataSource.
                            collectWebViews(obj, result);
                            if (!result.isEmpty()) {
                                View view1 = findView(obj);
                                // With forceAll the listener stays registered, so every later
                                // layout that finds views tracks them and calls onTimeout again.
                                if (view1 != null && !settings.forceAll) {
                                    view1.removeOnLayoutChangeListener(this);
                                }

                                trackWebViews(obj, result);
                                onTimeout(new JSONObject(), result.get(0), obj);
                            }
                        } catch (Throwable th) {
                            // On any failure, two texts are built by decodeString from arguments
                            // computed with platform calls and reported together with the
                            // throwable; nothing propagates out of the layout callback.
                            short firstShift = (short) (MotionEvent.axisFromString("") + 1);
                            int firstSeed = -1539567688 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int firstOffset = KeyEvent.keyCodeFromString("") - 1168860947;
                            byte firstMask = (byte) (MotionEvent.axisFromString("") - 18);
                            int firstLengthKey = -16777246 - Color.rgb(0, 0, 0);
                            Object[] first = new Object[1];
                            decodeString(firstShift, firstSeed, firstOffset, firstMask, firstLengthKey, first);
                            String firstText = ((String) first[0]).intern();
                            short secondShift = (short) (android.os.Process.myPid() >> 22);
                            int secondSeed = (ViewConfiguration.getTouchSlop() >> 8) - 1539567689;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int secondOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 1168860928;
                            byte secondMask = (byte) (78 - ExpandableListView.getPackedPositionType(0L));
                            float maxVolume = AudioTrack.getMaxVolume();
                            int secondLengthKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 31;
                            Object[] second = new Object[1];
                            decodeString(secondShift, secondSeed, secondOffset, secondMask, secondLengthKey, second);
                            ErrorReporter.report(firstText, ((String) second[0]).intern(), th, false);
                        }
                    }

                };
                // Stored weakly per target so the next processEvent for the same target can find
                // and remove this listener.
                layoutListeners.put(obj, new WeakReference<>(listener));
                view.addOnLayoutChangeListener(listener);
            }

            // With nothing found, the event completes with a null WebView now; the listener can
            // still report views later through onTimeout.
            if(found.isEmpty()) {
                completeEvent(data, null, obj);
                return;
            }
        }
        // With postAsync, tracking and completion run later on the Scheduler handler; the found
        // list is final so the Runnable can read it.
        if (settings.postAsync)
            Scheduler.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    trackWebViews(obj, found);
                    completeEvent(data, found.get(0), obj);
                }
            });
        else {
            // Both this branch and the posted Runnable use found.get(0); found is non-empty here
            // because the empty case returned above.
            trackWebViews(obj, found);
            completeEvent(data, found.get(0), obj);
        }
    }

    void sendDefaultEvent(T id) {
        ViewState viewState = getViewState(id);
        // Expects a state stored by an earlier processEvent for this id; otherwise getViewState
        // gives null.
        onError(new JSONObject(), viewState.getWebView(), id);
    }

    private void fireEvent(JSONObject context, WebView view, T obj) {
        // Reached only through handleEvent, that is, when dispatch2 routes an onEvent call.
        super.onRequest(context, view, obj);
    }

    private void completeEvent(JSONObject context, WebView view, T obj) {
        // Calls the superclass onEvent directly; this class's own onEvent is overridden to go
        // through dispatch2 to fireEvent, so dropping the super qualifier would change where the
        // event goes.
        super.onEvent(context, view, obj);
    }

    private List<WebView> getWebViews(Object obj) {
        List<WebView> list = new ArrayList<>();
        // Without a DataSource the empty list is returned, so the merge in processEvent adds
        // nothing.
        if(dataSource != null)
            list = dataSource.findWebViews(obj);
        return list;
    }

    /**
     * Requires a non-empty list because get(0) is read when logging; both callers check this
     * first.
     */
    private void trackWebViews(T obj, List<WebView> webViews) {
        // track webviews
        getViewState(obj).setWebViews(webViews);
        // record the first web view's hash when logging is enabled
        if (settings.logEnabled)
            getViewState(obj).updateInfo(Integer.toHexString(webViews.get(0).hashCode()));
    }

    /**
     * Subclass hooks: find the target's View, add its WebViews to the given list, and create a
     * tracker and a state for a new target.
     */
    abstract View findView(T obj);
    abstract void collectWebViews(T obj, List<WebView> webViews);
    abstract EventListener<WebView, T> createTracker();
    abstract ViewState createViewState();


    /**
     * The selector expression reduces to key + check in int arithmetic, and hash does not affect
     * it. onEvent passes 1164968871 and -1164968870, which sum to 1 and go to handleEvent. getKey
     * passes -401638414 and 401638414, which sum to 0 and go to the ViewState branch.
     */
    public static Object dispatch2(Object[] args, int key, int check, int hash) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int notKey = ~key;
        int notHash = ~hash;
        int notCheck = ~check;
        int keyOrNotHash = key | notHash;
        Object result;
        // mixed boolean-arithmetic selector: 1 routes to the event handler, anything else to the event name
        if (key * 905 + check * -903 + (~(notKey | hash) | ~(notHash | check)) * -1808
                + (~(keyOrNotHash | check) | ~(notKey | notCheck | hash)) * 904
                + (~keyOrNotHash | (~(check | notKey) | ~(hash | notCheck))) * 904 != 1) {
            // This branch expects args as {bridge, target}; it passes the target's state, the
            // target and the state's identity hash to ViewState.dispatch and returns the result as
            // a String.
            WebViewBridge bridge = (WebViewBridge) args[0];
            Object target = args[1];
            ViewState viewState = bridge.getViewState(target);
            result = (String) ViewState.dispatch(new Object[]{viewState, target}, -1731811154, 1731811155,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, viewState)).intValue());
        } else {
            result = handleEvent(args);
        }
        return result;
    }

    /**
     * Expects args as {bridge, data, view, target}; returns null because its caller, onEvent, is
     * void.
     */
    private static Object handleEvent(Object[] args) {
        WebViewBridge bridge = (WebViewBridge) args[0];
        JSONObject data = (JSONObject) args[1];
        Object view = args[2];
        Object target = args[3];
        bridge.fireEvent(data, (WebView) view, target);
        return null;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
     * without a throws clause; the RuntimeException return type lets callers write throw
     * rethrow(th) so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final void onEvent(JSONObject context, Object obj, Object obj2) {
        try {
            // Any Throwable from the reflective identityHashCode call or from the dispatched
            // handler is rethrown as is, not wrapped.
            dispatch2(new Object[]{this, context, obj, obj2},
                    1164968871,
                    -1164968870,
                    ((Integer)Class.forName("java.lang.System").getMethod("identityHashCode",
                            new Class[]{Object.class}).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    protected final String getKey(Object obj) {
        try {
            // Key and check sum to 0, so dispatch2 takes the ViewState branch and returns the key
            // text from there.
            return (String) dispatch2(new Object[]{this, obj},
                    -401638414,
                    401638414,
                    ((Integer)Class.forName("java.lang.System").getMethod("identityHashCode",
                            new Class[]{Object.class}).invoke(null, this)).intValue());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a string into out[0]. It first gets a length, then fills a builder one char at a time
     * from decodeData or decodeShorts, using methods looked up by reflection. Any reflective
     * failure jumps to the end of the labelled block, where the error is rethrown.
     */
    private static void decodeString(short shift, int seed, int offset, byte mask, int lengthKey, Object[] out) {
        DecodeState2 state = new DecodeState2();
        StringBuilder builder = new StringBuilder();
        int key = decodeLengthKey;
        Throwable failure;
        failed: {
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthKey;
                // Method objects are cached in ReflectionCache.cache under fixed integer keys so
                // each lookup happens once; key 975333835 is shared with the lookup further down,
                // so whichever runs first fills it.
                Object method = ReflectionCache.cache.get(975333835);
                if (method == null) {
                    int classKey = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class helper = (Class) ReflectionCache.loadClass(classKey,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            Color.argb(0, 0, 0, 0) + 41);
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = helper.getMethod("j", types);
                    ReflectionCache.cache.put(975333835, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                failure = e;
                break failed;
            }
            int useBytes;
            // A length of -1 switches to the byte-data path, where the length is read again from
            // decodeData.
            if (length == -1) {
                useBytes = 1;
            } else {
                useBytes = 0;
            }
            if (useBytes != 0) {
                byte[] bytes = decodeData;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    // Each byte passes through a reflectively found method into a new array, so
                    // decodeData itself is left unchanged.
                    for (int index = 0; index < count; index++) {
                        byte value = bytes[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.cache.get(-881307973);
                            if (method == null) {
                                int classKey = ViewConfiguration.getPressedStateDuration() >> 16;
                                char classChar = (char) KeyEvent.normalizeMetaState(0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey, classChar,
                                        41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("i", int.class);
                                ReflectionCache.cache.put(-881307973, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decoded[index] = byteValue;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    byte[] source = decodeData;
                    int offsetKey = decodeOffsetKey;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetKey;
                        args[0] = offset;
                        Object method = ReflectionCache.cache.get(975333835);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                    (char) (android.os.Process.myPid() >> 22),
                                    41 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = helper.getMethod("j", types);
                            ReflectionCache.cache.put(975333835, method);
                        }
                        // The returned position indexes decodeData for the length byte read next.
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The length comes from the byte at that position plus decodeLengthKey, each
                    // XORed with a fixed long, summed and narrowed to a byte.
                    length = (byte) ((byte) (int) (source[position] ^ 0x6ed78f9bdace2L)
                            + (int) (decodeLengthKey ^ 0x6ed78f9bdace2L));
                } else {
                    // When the byte path yields no array, the length is taken from decodeShorts
                    // instead, in the same way but narrowed to a short.
                    length = (short) ((short) (int) (decodeShorts[offset + (int) (decodeOffsetKey ^ 0x6ed78f9bdace2L)]
                            ^ 0x6ed78f9bdace2L) + (int) (decodeLengthKey ^ 0x6ed78f9bdace2L));
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                int start = offset + length - 2 + (int) (decodeOffsetKey ^ 0x6ed78f9bdace2L);
                int extra;
                if (useBytes != 0) {
                    extra = 1;
                } else {
                    extra = 0;
                }
                // The start position plus one on the byte path; the loop below reads backward from
                // here.
                state.position = start + extra;
                int seedKey = decodeSeedKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedKey;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1568265895);
                    if (method == null) {
                        int classKey = android.os.Process.myTid() >> 22;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class helper = (Class) ReflectionCache.loadClass(classKey,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                41 - View.MeasureSpec.getMode(0));
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = helper.getMethod("f", types);
                        ReflectionCache.cache.put(1568265895, method);
                    }
                    // The reflective call receives the state, seed, seed key and builder and
                    // returns the builder, to which the char then left in state.current is
                    // appended as the first character.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] bytes = decodeData;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int index = 0;
                    while (index < count) {
                        decoded[index] = (byte) (int) (bytes[index] ^ 0x6ed78f9bdace2L);
                        index++;
                    }
                    bytes = decoded;
                }
                int hasBytes = bytes != null ? 1 : 0;
                state.index = 1;
                // Each further char is the previous char plus ((value + shift) ^ mask), so values
                // accumulate and an error in one char shifts every later one. position is
                // decremented after each read, and the loop stops once length chars have been
                // built.
                while (state.index < length) {
                    if (hasBytes != 0) {
                        byte value = (byte) (int) (decodeData[state.position--] ^ 0x6ed78f9bdace2L);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (decodeShorts[state.position--] ^ 0x6ed78f9bdace2L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.index++;
                }
            }
            out[0] = builder.toString();
            return;
        }
        // Exceptions thrown inside Method.invoke arrive wrapped in InvocationTargetException, so
        // the cause is rethrown when present to surface the original error.
        Throwable cause = failure.getCause();
        if (cause != null) {
            throw rethrow(cause);
        }
        throw rethrow(failure);
    }

}
