/*
 * Builds listener objects for a script runtime and installs or reads them on views, media players
 * and WebViews. Each listener runs a CachedResult in a Scope when its event fires, passing the
 * event values ahead of any extra arguments the script supplied. Most entry points take a List of
 * script arguments and return a value for the script, often null. Several of them pack their
 * arguments into an Object[] and go through dispatch, which picks a private handler from the sum
 * of two int keys. When building a listener fails, the exception is logged through SdkLogger with
 * the request tag and a message from decodeString, and null is returned. The static fields cursor
 * and nextCursor are counters shared by nearly every method, while the decode fields are read only
 * by decodeString and set by initTables.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Instance methods hand this bridge to the async listener wrappers and script closures they
 * create; static methods work only on the argument list they are given.
 */
public final class ListenerBridge extends ReflectArgs {
    /**
     * Counter pair written only inside decodeString; no result depends on it.
     */
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * Seed mixed into every decode step; set by initTables, so it is meaningful only after the
     * static initializer has run.
     */
    private static long keySeed;
    /**
     * Shared counter written by most methods of this class; its value never feeds into a returned
     * result directly.
     */
    static int cursor;
    /**
     * Character table that decodeString reads from, indexed as offset plus position; filled once
     * by initTables.
     */
    private static char[] encodedChars;
    static int nextCursor = 1;

    static {
        // Must run before anything else here, because every logged error message is decoded from
        // encodedChars with keySeed, which this call sets.
        initTables();
        // The results of these platform calls are all discarded; none of them changes a field of
        // this class.
        TextUtils.indexOf("", "");
        Color.argb(0, 0, 0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionChild(0L);
        PointF.length(0.0f, 0.0f);
        Color.green(0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.myTid();
        AudioTrack.getMinVolume();
        View.getDefaultSize(0, 0);
        SystemClock.uptimeMillis();
        View.MeasureSpec.getMode(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getEdgeSlop();
        Color.alpha(0);
        PointF.length(0.0f, 0.0f);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", '0');
        View.combineMeasuredStates(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getWindowTouchSlop();
        KeyEvent.keyCodeFromString("");
        Color.green(0);
        ViewConfiguration.getPressedStateDuration();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getWindowTouchSlop();
        View.MeasureSpec.getSize(0);
        Color.alpha(0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", '0');
        View.combineMeasuredStates(0, 0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", "");
        ViewConfiguration.getScrollFriction();
        android.os.Process.myTid();
        android.os.Process.getGidForName("");
        ViewConfiguration.getWindowTouchSlop();
        Color.alpha(0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.indexOf("", "");
        TextUtils.getOffsetBefore("", 0);
        TextUtils.lastIndexOf("", '0');
        SystemClock.currentThreadTimeMillis();
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.myTid();
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.keyCodeFromString("");
        TypedValue.complexToFloat(0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getKeyRepeatTimeout();
        Drawable.resolveOpacity(0, 0);
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForGroup(0);
        View.resolveSizeAndState(0, 0, 0);
        AudioTrack.getMinVolume();
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.indexOf("", "");
        Gravity.getAbsoluteGravity(0, 0);
        MotionEvent.axisFromString("");
        Color.argb(0, 0, 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", "");
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollBarSize();
        int i = cursor + 103;
        nextCursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Routes a packed call to the handler selected by the key arguments.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        // The weighted bit expressions below always collapse to i + i1, so i2 never affects which
        // handler runs.
        int i3 = ~i1;
        int i4 = ~(i2 | i1);
        // Worked example: newBroadcastReceiver passes 376704572 and -376704568, whose sum is 4, so
        // it reaches createBroadcastReceiver; getBooleanArg passes -525424792 and 525424792, whose
        // sum is 0, so it falls through to readBooleanArg.
        int selector = i * -391 + i1 * -195 + (~(i3 | i) | i4) * -196 + (i1 | i) * 392 + (~(~i | i3) | i4) * 196;
        Object result;
        // Mapping of selector to handler: 1 is the layout change listener, 2 the proxy check, 3
        // attaching a binding, 4 the broadcast receiver, 5 the chrome client lookup, and any other
        // value reads a boolean argument.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            result = readBooleanArg(objArr);
                        } else {
                            // Selector 5 expects objArr[0] to be the script argument list. It
                            // returns whatever WebViewClientAccessor reports as the
                            // WebChromeClient of the WebView taken from that list.
                            List list = (List) objArr[0];
                            int i7 = nextCursor + 89;
                            cursor = i7 % 128;
                            result = WebViewClientAccessor.getWebChromeClient((i7 % 2 != 0
                                    ? getArg(list, 1, WebView.class)
                                    : getArg(list, 0, WebView.class)));
                            int i8 = cursor + 89;
                            nextCursor = i8 % 128;
                            int i9 = i8 % 2;
                        }
                    } else {
                        result = createBroadcastReceiver(objArr);
                    }
                } else {
                    result = doAttachBinding(objArr);
                }
            } else {
                // Selector 2 asks ProxyHelper whether the first argument is a proxy. The answer is
                // boxed as a Boolean, which isProxyArg then unboxes.
                List list = (List) objArr[0];
                int i7 = cursor + 35;
                nextCursor = i7 % 128;
                int i8 = i7 % 2;
                boolean isProxy = ProxyHelper.isProxy(getArg(list, 0, Object.class));
                int i9 = nextCursor + 77;
                cursor = i9 % 128;
                int i10 = i9 % 2;
                result = isProxy;
            }
        } else {
            result = createLayoutChangeListener(objArr);
        }
        return result;
    }

    /**
     * Package-level entry to appendArgs, so the elements of objArr come first in the returned
     * list, followed by the entries of list.
     */
    static List joinArgs(List list, Object[] objArr) {
        int i1 = cursor + 33;
        nextCursor = i1 % 128;
        int i2 = i1 % 2;
        List<Object> appendArgs = appendArgs(list, objArr);
        int i3 = cursor + 17;
        nextCursor = i3 % 128;
        int i4 = i3 % 2;
        return appendArgs;
    }

    /**
     * Wraps the CachedResult at index 0 in a DeferredCall for later execution. Returns null, and
     * creates no call, when that argument resolves to null.
     */
    public final DeferredCall createCallbackWrapper(BridgeRequest request, List<Object> args, Scope scope) {
        CachedResult runner = getArg(args, 0, CachedResult.class);
        List arrayList = new ArrayList<>();
        // The extra-argument list is optional: with only one argument the call gets an empty list,
        // and with more the list found in args is copied in once, when the wrapper is built.
        if (args.size() > 1) {
            int i1 = nextCursor + 97;
            cursor = i1 % 128;
            arrayList.addAll((Collection) (i1 % 2 != 0 ? getArg(args, 0, List.class) : getArg(args, 1, List.class)));
        }
        if (runner != null) {
            DeferredCall call = new DeferredCall() {
                @Override
                public final void run() {
                    // The DeferredCall puts itself in front for the duration of each run, so the
                    // script sees the callback as its first argument. Removing it afterwards
                    // restores the shared list for the next run; if evaluate throws, the removal
                    // is skipped and the entry stays at the front.
                    arrayList.add(0, this);
                    runner.evaluate(scope, request, arrayList);
                    arrayList.remove(0);
                }
            };
            int i1 = nextCursor + 61;
            cursor = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return call;
        }
        int i1 = nextCursor + 3;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    // Decodes a string of the given length from the encoded table, starting at the offset.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Runs in two passes. The first fills values[i] for every position by sending the table
        // character through two cached reflective methods. The second narrows each value to a char
        // and builds the String.
        try {
            // The holder is passed by reference to a cached two-argument method, and index.value
            // only moves through that call; nothing in this method increments it, so the loops end
            // only as that call advances it.
            IndexHolder index = new IndexHolder();
            long[] values = new long[length];
            index.value = 0;
            Throwable failure;
            l1: while (true) {
                // Second pass: reached once every position up to length has a value.
                if (index.value >= length) {
                    char[] chars = new char[length];
                    index.value = 0;
                    while (index.value < length) {
                        int i3 = decodeCounter + 125;
                        decodeToggle = i3 % 128;
                        int i4 = i3 % 2;
                        // The cast to char keeps only the low 16 bits of the long computed in the
                        // first pass.
                        chars[index.value] = (char) (int) values[index.value];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = index;
                            callArgs[0] = index;
                            // Each reflective method is resolved once, stored in
                            // ReflectionCache.cache under a fixed int key, and reused on later
                            // calls and by the other decodeString.
                            Object method = ReflectionCache.cache.get(-1520726776);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) Color.alpha(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1520726776, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            // Leaving with break l1 skips building the String, so out[0] stays
                            // unset and the failure is rethrown below.
                            failure = thrown;
                            break l1;
                        }
                        int i5 = decodeCounter + 51;
                        decodeToggle = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    // The method is void, so the result is delivered through out[0]; callers pass
                    // a one-element array and read slot 0 afterwards.
                    out[0] = new String(chars);
                    return;
                }
                int i3 = decodeCounter + 117;
                decodeToggle = i3 % 128;
                int i4 = i3 % 2;
                int position = index.value;
                // Reads the encoded character for this position. If offset plus length runs past
                // encodedChars, the ArrayIndexOutOfBoundsException goes to the outer catch and is
                // rethrown unchanged.
                char encoded = encodedChars[offset + index.value];
                Long mixed;
                try {
                    Object[] callArgs = {(int) encoded};
                    Object method = ReflectionCache.cache.get(-881456928);
                    if (method == null) {
                        int red = Color.red(0);
                        char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(red, classKey,
                                42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        ReflectionCache.cache.put(-881456928, method);
                    }
                    // First step: a one-int method maps the character code to a Long that the next
                    // step consumes.
                    mixed = (Long) ((Method) method).invoke(null, callArgs);
                    mixed.longValue();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Second step: combines that Long with the position, keySeed and the caller's key
                // into the value for this position.
                long step = index.value;
                long seed = keySeed;
                long longValue;
                try {
                    Object[] callArgs = new Object[4];
                    callArgs[3] = (int) key;
                    callArgs[2] = seed;
                    callArgs[1] = step;
                    callArgs[0] = mixed;
                    Object method = ReflectionCache.cache.get(1751674375);
                    if (method == null) {
                        int blue = Color.blue(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class decoderClass = (Class) ReflectionCache.loadClass(blue,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        Class[] paramTypes = new Class[4];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        paramTypes[3] = int.class;
                        method = decoderClass.getMethod("", paramTypes);
                        ReflectionCache.cache.put(1751674375, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The result is stored at the position captured before the holder is advanced, so
                // a change to index.value during the calls above cannot shift where it lands.
                values[position] = longValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = index;
                    callArgs[0] = index;
                    Object method = ReflectionCache.cache.get(-1520726776);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1520726776, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflective calls wrap a thrown exception in InvocationTargetException. Unwrapping
            // the cause lets callers see the helper's own exception, and the throwable is thrown
            // as is when it has no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables leave this method without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Hands the DeferredCall from the argument list to the FrameDispatcher singleton and returns
     * null as the script result.
     */
    public static Object registerCall(List<Object> list) {
        int i1 = cursor + 29;
        nextCursor = i1 % 128;
        DeferredCall call = getArg(list, i1 % 2 == 0 ? 1 : 0, DeferredCall.class);
        FrameDispatcher.getInstance().register(call);
        return null;
    }

    /**
     * Counterpart of registerCall: removes the DeferredCall from the FrameDispatcher singleton.
     */
    public static Object unregisterCall(List<Object> list) {
        int i1 = nextCursor + 85;
        cursor = i1 % 128;
        DeferredCall call = getArg(list, i1 % 2 != 0 ? 1 : 0, DeferredCall.class);
        FrameDispatcher.getInstance().unregister(call);
        int i2 = nextCursor + 61;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Returns a click listener that runs the CachedResult at index 0 each time a click reaches it.
     * A failure while reading the arguments is logged and turned into a null result.
     */
    public final Object createClickListener(BridgeRequest context, List<Object> list, Scope scope) {
        ClickListenerWrapper.Listener listener;
        try {
            CachedResult runner = getArg(list, 0, CachedResult.class);
            // Extra arguments come from index 1; they are appended after the event values each
            // time a click fires.
            List extraArgs = getListArg(list, 1);
            listener = new ClickListenerWrapper.Listener() {
                @Override
                public final void onClick(ClickListenerWrapper wrapper, View view) {
                    // Worked example: with extras [x] the script receives [listener, wrapper,
                    // view, x], because appendArgs puts the event values first.
                    runner.evaluate(scope, context, appendArgs(extraArgs, new Object[]{this, wrapper, view}));
                }
            };
        } catch (Exception exception) {
            String tag = context.getTag();
            float maxVolume = AudioTrack.getMaxVolume();
            char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18509);
            int i1 = Color.rgb(0, 0, 0) + 16777250;
            int i2 = -1 - TextUtils.indexOf("", '0');
            Object[] decoded = new Object[1];
            // The log message is decoded from encodedChars with a key, length and offset computed
            // just above, then interned.
            decodeString(key, i1, i2, decoded);
            SdkLogger.error(tag, ((String) decoded[0]).intern(), exception);
            return null;
        }
        int i1 = nextCursor + 115;
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return listener;
    }

    /**
     * The boolean argument decides how the listener is installed: true installs it directly, false
     * wraps it in an AsyncClickListener tied to this bridge.
     */
    public final Object setOnClickListener(List<Object> list) {
        int i1 = cursor + 65;
        nextCursor = i1 % 128;
        View view;
        ClickListenerWrapper.Listener listener;
        if (i1 % 2 == 0) {
            view = getArg(list, 1, View.class);
            listener = getArg(list, 0, ClickListenerWrapper.Listener.class);
            if (getBooleanArg(list, 4)) {
                ListenerAccessor.setOnClickListener(view, listener);
                int i2 = cursor + 67;
                nextCursor = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
        } else {
            // Here the view is at index 0, the listener at index 1 and the flag at index 2. A
            // missing flag reads as false through readBooleanArg, which leads to the async
            // wrapper.
            view = getArg(list, 0, View.class);
            listener = getArg(list, 1, ClickListenerWrapper.Listener.class);
            if (getBooleanArg(list, 2)) {
                ListenerAccessor.setOnClickListener(view, listener);
                int i2 = cursor + 67;
                nextCursor = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
        }
        // Reached whenever the flag is false: the listener is wrapped in an AsyncClickListener
        // that holds this bridge before it is installed.
        ListenerAccessor.setOnClickListener(view, new AsyncClickListener(this, listener));
        int i2 = cursor + 67;
        nextCursor = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Returns the OnClickListener that ListenerAccessor reports for the view at index 0.
     */
    public static View.OnClickListener getOnClickListener(List<Object> list) {
        int i1 = cursor + 71;
        nextCursor = i1 % 128;
        int i2 = i1 % 2;
        return ListenerAccessor.getOnClickListener(getArg(list, 0, View.class));
    }

    /**
     * Like createClickListener, but the script's result is converted with asBoolean and becomes
     * onTouch's return value, so the script decides what the touch handler reports.
     */
    public final Object createTouchListener(BridgeRequest context, List<Object> list, Scope scope) {
        TouchListenerWrapper.Listener listener;
        try {
            CachedResult runner = getArg(list, 0, CachedResult.class);
            List extraArgs = getListArg(list, 1);
            listener = new TouchListenerWrapper.Listener() {
                @Override
                public final boolean onTouch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
                    // Argument order seen by the script is listener, wrapper, view, event and then
                    // the extras from index 1.
                    return runner.evaluate(scope, context,
                            appendArgs(extraArgs, new Object[]{this, wrapper, view, event})).asBoolean();
                }
            };
        } catch (Exception exception) {
            String tag = context.getTag();
            char key = (char) (android.os.Process.getGidForName("") + 1);
            int i1 = (android.os.Process.myTid() >> 22) + 34;
            int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34;
            Object[] decoded = new Object[1];
            decodeString(key, i1, i2, decoded);
            SdkLogger.error(tag, ((String) decoded[0]).intern(), exception);
            return null;
        }
        int i1 = nextCursor + 21;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        return listener;
    }

    /**
     * View at index 0, listener at index 1, flag at index 2. A false or missing flag installs an
     * AsyncTouchListener around the listener, and true installs it as given.
     */
    public final Object setOnTouchListener(List<Object> list) {
        int i1 = nextCursor + 99;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        View view = getArg(list, 0, View.class);
        TouchListenerWrapper.Listener listener = getArg(list, 1, TouchListenerWrapper.Listener.class);
        if (!getBooleanArg(list, 2)) {
            ListenerAccessor.setOnTouchListener(view, new AsyncTouchListener(this, listener));
        } else {
            int i3 = cursor + 115;
            nextCursor = i3 % 128;
            int i4 = i3 % 2;
            ListenerAccessor.setOnTouchListener(view, listener);
        }
        return null;
    }

    /**
     * Reads the current touch listener of the view at index 0 through ListenerAccessor.
     */
    public static View.OnTouchListener getOnTouchListener(List<Object> list) {
        int i1 = cursor + 119;
        nextCursor = i1 % 128;
        int i2 = i1 % 2;
        View.OnTouchListener listener = ListenerAccessor.getOnTouchListener(getArg(list, 0, View.class));
        int i3 = cursor + 75;
        nextCursor = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    /**
     * Builds a prepared listener that runs the CachedResult with listener, wrapper and player
     * ahead of the extra arguments from index 1.
     */
    public final Object createPreparedListener(BridgeRequest context, List<Object> list, Scope scope) {
        PreparedListenerWrapper.Listener listener;
        try {
            CachedResult runner = getArg(list, 0, CachedResult.class);
            List extraArgs = getListArg(list, 1);
            listener = new PreparedListenerWrapper.Listener() {
                @Override
                public final void onPrepared(PreparedListenerWrapper wrapper, MediaPlayer player) {
                    runner.evaluate(scope, context, appendArgs(extraArgs, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception exception) {
            String tag = context.getTag();
            char key = (char) TextUtils.getCapsMode("", 0, 0);
            int i1 = 44 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int i2 = 67 - TextUtils.lastIndexOf("", '0');
            Object[] decoded = new Object[1];
            decodeString(key, i1, i2, decoded);
            SdkLogger.error(tag, ((String) decoded[0]).intern(), exception);
            return null;
        }
        int i1 = cursor + 13;
        nextCursor = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 97 / 0;
        }
        return listener;
    }

    /**
     * The error callback passes what and extra boxed as Integers after the player. Its boolean
     * return value comes from the script's result through asBoolean.
     */
    public final Object createErrorListener(BridgeRequest context, List<Object> list, Scope scope) {
        ErrorListenerWrapper.Listener listener;
        try {
            CachedResult runner = getArg(list, 0, CachedResult.class);
            List extraArgs = getListArg(list, 1);
            listener = new ErrorListenerWrapper.Listener() {
                @Override
                public final boolean onError(ErrorListenerWrapper wrapper, MediaPlayer player, int what, int extra) {
                    return runner.evaluate(scope, context,
                            appendArgs(extraArgs, new Object[]{this, wrapper, player, what, extra})).asBoolean();
                }
            };
        } catch (Exception exception) {
            String tag = context.getTag();
            char key = (char) (Color.alpha(0) + 7164);
            int i1 = TextUtils.indexOf("", '0') + 41;
            int i2 = 111 - TextUtils.indexOf("", '0');
            Object[] decoded = new Object[1];
            decodeString(key, i1, i2, decoded);
            SdkLogger.error(tag, ((String) decoded[0]).intern(), exception);
            return null;
        }
        int i1 = cursor + 57;
        nextCursor = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 35 / 0;
        }
        return listener;
    }

    /**
     * Builds a completion listener; the script receives listener, wrapper and player ahead of the
     * extras from index 1.
     */
    public final Object createCompletionListener(BridgeRequest context, List<Object> list, Scope scope) {
        CompletionListenerWrapper.Listener listener;
        try {
            CachedResult runner = getArg(list, 0, CachedResult.class);
            List extraArgs = getListArg(list, 1);
            listener = new CompletionListenerWrapper.Listener() {
                @Override
                public final void onCompletion(CompletionListenerWrapper wrapper, MediaPlayer player) {
                    runner.evaluate(scope, context, appendArgs(extraArgs, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception exception) {
            String tag = context.getTag();
            char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23178);
            int i1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46;
            int i2 = TextUtils.indexOf("", '0', 0, 0) + 153;
            Object[] decoded = new Object[1];
            decodeString(key, i1, i2, decoded);
            SdkLogger.error(tag, ((String) decoded[0]).intern(), exception);
            return null;
        }
        int i1 = nextCursor + 105;
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return listener;
    }

    /**
     * Builds a seek-complete listener with the same argument order as the completion listener.
     */
    public final Object createSeekCompleteListener(BridgeRequest context, List<Object> list, Scope scope) {
        SeekCompleteListenerWrapper.Listener listener;
        try {
            CachedResult runner = getArg(list, 0, CachedResult.class);
            List extraArgs = getListArg(list, 1);
            listener = new SeekCompleteListenerWrapper.Listener() {
                @Override
                public final void onSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer player) {
                    runner.evaluate(scope, context, appendArgs(extraArgs, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception exception) {
            String tag = context.getTag();
            char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58823);
            int i1 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48;
            int i2 = 198 - Drawable.resolveOpacity(0, 0);
            Object[] decoded = new Object[1];
            decodeString(key, i1, i2, decoded);
            SdkLogger.error(tag, ((String) decoded[0]).intern(), exception);
            return null;
        }
        int i1 = nextCursor + 123;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        return listener;
    }

    /**
     * Reached only through dispatch with selector 1, from newLayoutChangeListener. objArr must
     * hold the bridge, request, argument list and scope in that order; the casts sit outside the
     * try, so a wrong shape throws instead of being logged.
     */
    private static Object createLayoutChangeListener(Object[] objArr) {
        ListenerBridge bridge = (ListenerBridge) objArr[0];
        BridgeRequest context = (BridgeRequest) objArr[1];
        List list = (List) objArr[2];
        Scope scope = (Scope) objArr[3];
        ScriptLayoutChangeListener closure;
        try {
            CachedResult runner = getArg(list, 0, CachedResult.class);
            List<Object> extraArgs = getListArg(list, 1);
            // The flag at index 2 is read with readBooleanArg, so a two-element list yields false
            // instead of throwing.
            boolean flag = getBooleanArg(list, 2);
            closure = new ScriptLayoutChangeListener(bridge, extraArgs, flag, runner, scope, context);
        } catch (Exception exception) {
            String tag = context.getTag();
            char key = (char) ExpandableListView.getPackedPositionType(0L);
            float maxVolume = AudioTrack.getMaxVolume();
            int i1 = 38 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int i2 = 246 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] decoded = new Object[1];
            decodeString(key, i1, i2, decoded);
            SdkLogger.error(tag, ((String) decoded[0]).intern(), exception);
            return null;
        }
        int i1 = cursor + 97;
        nextCursor = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return closure;
    }

    /**
     * Takes two CachedResults at indexes 0 and 1, one for each attach-state event, then the extra
     * list at index 2 and the flag at index 3; all of them go into the ScriptAttachStateListener
     * along with this bridge.
     */
    public final Object createAttachStateListener(BridgeRequest context, List<Object> list, Scope scope) {
        ScriptAttachStateListener closure;
        try {
            CachedResult firstRunner = getArg(list, 0, CachedResult.class);
            CachedResult secondRunner = getArg(list, 1, CachedResult.class);
            List<Object> extraArgs = getListArg(list, 2);
            boolean flag = getBooleanArg(list, 3);
            closure = new ScriptAttachStateListener(this, firstRunner, secondRunner, extraArgs, flag, scope, context);
        } catch (Exception exception) {
            String tag = context.getTag();
            char key = (char) (33549 - Color.alpha(0));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i1 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41;
            int i2 = 283 - View.resolveSize(0, 0);
            Object[] decoded = new Object[1];
            decodeString(key, i1, i2, decoded);
            SdkLogger.error(tag, ((String) decoded[0]).intern(), exception);
            return null;
        }
        int i1 = cursor + 15;
        nextCursor = i1 % 128;
        int i2 = i1 % 2;
        return closure;
    }

    /**
     * Player at index 0, listener at index 1, flag at index 2. False wraps the listener in an
     * AsyncSeekCompleteListener, and true installs it directly.
     */
    public final Object setOnSeekCompleteListener(List<Object> list) {
        int i1 = cursor + 125;
        nextCursor = i1 % 128;
        int i2 = i1 % 2;
        MediaPlayer player = getArg(list, 0, MediaPlayer.class);
        SeekCompleteListenerWrapper.Listener listener = getArg(list, 1, SeekCompleteListenerWrapper.Listener.class);
        if (!getBooleanArg(list, 2)) {
            ListenerAccessor.setOnSeekCompleteListener(player, new AsyncSeekCompleteListener(this, listener));
            int i3 = nextCursor + 15;
            cursor = i3 % 128;
            int i4 = i3 % 2;
        } else {
            ListenerAccessor.setOnSeekCompleteListener(player, listener);
        }
        return null;
    }

    /**
     * Same layout as the other media setters: a true flag installs the listener directly,
     * otherwise an AsyncPreparedListener wraps it.
     */
    public final Object setOnPreparedListener(List<Object> list) {
        MediaPlayer player = getArg(list, 0, MediaPlayer.class);
        PreparedListenerWrapper.Listener listener = getArg(list, 1, PreparedListenerWrapper.Listener.class);
        if (getBooleanArg(list, 2)) {
            int i1 = cursor + 89;
            nextCursor = i1 % 128;
            int i2 = i1 % 2;
            ListenerAccessor.setOnPreparedListener(player, listener);
        } else {
            ListenerAccessor.setOnPreparedListener(player, new AsyncPreparedListener(this, listener));
        }
        int i1 = nextCursor + 29;
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 31 / 0;
        }
        return null;
    }

    /**
     * Unlike its sibling setters, this one installs the listener through
     * ListenerAccessor.dispatch, passing the player and listener packed in an Object[] together
     * with two fixed keys.
     */
    public final Object setOnErrorListener(List<Object> list) {
        MediaPlayer player = getArg(list, 0, MediaPlayer.class);
        ErrorListenerWrapper.Listener listener = getArg(list, 1, ErrorListenerWrapper.Listener.class);
        if (getBooleanArg(list, 2)) {
            int i1 = cursor + 63;
            nextCursor = i1 % 128;
            int i2 = i1 % 2;
            ListenerAccessor.dispatch(new Object[]{player, listener}, -38706259, 38706259, (int) System.currentTimeMillis());
            int i3 = cursor + 29;
            nextCursor = i3 % 128;
            int i4 = i3 % 2;
        } else {
            ListenerAccessor.dispatch(new Object[]{player, new AsyncErrorListener(this, listener)}, -38706259, 38706259,
                    (int) System.currentTimeMillis());
        }
        return null;
    }

    /**
     * A false or missing flag installs an AsyncCompletionListener, and true installs the given
     * listener directly.
     */
    public final Object setOnCompletionListener(List<Object> list) {
        MediaPlayer player = getArg(list, 0, MediaPlayer.class);
        CompletionListenerWrapper.Listener listener = getArg(list, 1, CompletionListenerWrapper.Listener.class);
        if (!getBooleanArg(list, 2)) {
            ListenerAccessor.setOnCompletionListener(player, new AsyncCompletionListener(this, listener));
            int i1 = cursor + 21;
            nextCursor = i1 % 128;
            int i2 = i1 % 2;
        } else {
            int i1 = nextCursor + 49;
            cursor = i1 % 128;
            if (i1 % 2 != 0) {
                ListenerAccessor.setOnCompletionListener(player, listener);
                throw null;
            }
            ListenerAccessor.setOnCompletionListener(player, listener);
        }
        return null;
    }

    /**
     * Returns the target held by the BridgeResult at index 0, or null when that argument is null.
     */
    public static Object getProxyTarget(List<Object> list) {
        int i1 = cursor + 103;
        nextCursor = i1 % 128;
        int i2 = i1 % 2;
        BridgeResult handle = getArg(list, 0, BridgeResult.class);
        if (handle != null) {
            return handle.getTarget();
        }
        int i3 = cursor + 61;
        nextCursor = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Reached only through dispatch with selector 4, from newBroadcastReceiver; objArr holds the
     * bridge, request, argument list and scope in that order.
     */
    private static Object createBroadcastReceiver(Object[] objArr) {
        ListenerBridge bridge = (ListenerBridge) objArr[0];
        BridgeRequest context = (BridgeRequest) objArr[1];
        List list = (List) objArr[2];
        Scope scope = (Scope) objArr[3];
        ScriptBroadcastReceiver closure;
        try {
            CachedResult runner = getArg(list, 0, CachedResult.class);
            List<Object> extraArgs = getListArg(list, 1);
            boolean flag = getBooleanArg(list, 2);
            // The extra argument list is passed last here, unlike the layout change listener,
            // which takes it second.
            closure = new ScriptBroadcastReceiver(bridge, flag, runner, scope, context, extraArgs);
        } catch (Exception exception) {
            String tag = context.getTag();
            char key = (char) (22378 - MotionEvent.axisFromString(""));
            int i1 = TextUtils.indexOf("", "", 0) + 32;
            int i2 = 325 - Color.red(0);
            Object[] decoded = new Object[1];
            decodeString(key, i1, i2, decoded);
            SdkLogger.error(tag, ((String) decoded[0]).intern(), exception);
            return null;
        }
        int i1 = cursor + 83;
        nextCursor = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 20 / 0;
        }
        return closure;
    }

    /**
     * Creates a proxy of the given type around a target. Every call on the proxy is reported to
     * the request's CallContext as a named event instead of being handled here.
     */
    public final Object createProxy(BridgeRequest context, List<Object> list) {
        int i1 = nextCursor + 3;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        // wrapArgs defaults to false and is read from index 2 only when the list is long enough to
        // hold it.
        boolean z = false;
        Class type;
        Object target;
        l1: {
            if (i2 != 0) {
                type = getArg(list, 1, Class.class);
                target = getArg(list, 1, Object.class);
                if (list.size() <= 4) {
                    break l1;
                }
            } else {
                type = getArg(list, 0, Class.class);
                target = getArg(list, 1, Object.class);
                if (list.size() <= 2) {
                    break l1;
                }
            }
            z = getArg(list, 2, Boolean.class).booleanValue();
            int i3 = cursor + 33;
            nextCursor = i3 % 128;
            int i4 = i3 % 2;
        }
        // The event label is the String at index 3 when present, otherwise the simple name of the
        // proxied type. Example: a three-element list still uses the simple name, while a fourth
        // element overrides it.
        String s = list.size() > 3 ? getArg(list, 3, String.class) : type.getSimpleName();
        String label = s;
        boolean wrapArgs = z;
        // The callback captures label, wrapArgs and context, so each proxy reports under the label
        // chosen at creation time.
        return ProxyHelper.newProxy(type, target, new ProxyHelper.ProxyCallback() {
            private static int decodeCounter;
            private static int decodeToggle = 1;
            private static int callToggle = 1;
            private static int callCounter;
            private static char[] encodedChars = {};
            // Seed used by this callback's own decodeString, independent of the outer keySeed.
            private static long keySeed = -4941500242407740734L;

            // Same two-pass decode as the outer decodeString, but it reads this callback's table
            // and seed; it shares the reflective method cache with the outer class through the
            // same keys.
            private static void decodeString(char key, int length, int offset, Object[] out) {
                try {
                    IndexHolder index = new IndexHolder();
                    long[] values = new long[length];
                    index.value = 0;
                    Throwable failure;
                    l1: while (true) {
                        if (index.value >= length) {
                            char[] chars = new char[length];
                            index.value = 0;
                            while (index.value < length) {
                                int i3 = decodeToggle + 47;
                                decodeCounter = i3 % 128;
                                if (i3 % 2 != 0) {
                                    chars[index.value] = (char) (int) values[index.value];
                                    try {
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = index;
                                        callArgs[0] = index;
                                        Object method = ReflectionCache.cache.get(-1520726776);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                                                    (char) (TextUtils.lastIndexOf("", '0') + 1),
                                                    (android.os.Process.myPid() >> 22) + 41))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.cache.put(-1520726776, method);
                                        }
                                        ((Method) method).invoke(null, callArgs);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break l1;
                                    }
                                    throw null;
                                }
                                chars[index.value] = (char) (int) values[index.value];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = index;
                                    callArgs[0] = index;
                                    Object method = ReflectionCache.cache.get(-1520726776);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(Color.red(0), (char) Color.alpha(0),
                                                41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-1520726776, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break l1;
                                }
                                int i4 = decodeCounter + 9;
                                decodeToggle = i4 % 128;
                                int i5 = i4 % 2;
                            }
                            String decoded = new String(chars);
                            int i3 = decodeCounter + 109;
                            decodeToggle = i3 % 128;
                            if (i3 % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // As in the outer method, the result comes back through out[0].
                            out[0] = decoded;
                            return;
                        }
                        int position = index.value;
                        char encoded = encodedChars[offset + index.value];
                        Long mixed;
                        try {
                            Object[] callArgs = {(int) encoded};
                            Object method = ReflectionCache.cache.get(-881456928);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (Color.rgb(0, 0, 0) + 16777216), ImageFormat.getBitsPerPixel(0) + 42))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-881456928, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, callArgs);
                            mixed.longValue();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        long step = index.value;
                        long seed = keySeed;
                        long longValue;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) key;
                            callArgs[2] = seed;
                            callArgs[1] = step;
                            callArgs[0] = mixed;
                            Object method = ReflectionCache.cache.get(1751674375);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        TextUtils.getOffsetBefore("", 0) + 41);
                                Class[] paramTypes = new Class[4];
                                Class<Long> longType = long.class;
                                paramTypes[0] = longType;
                                paramTypes[1] = longType;
                                paramTypes[2] = longType;
                                paramTypes[3] = int.class;
                                method = decoderClass.getMethod("", paramTypes);
                                ReflectionCache.cache.put(1751674375, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        values[position] = longValue;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = index;
                            callArgs[0] = index;
                            Object method = ReflectionCache.cache.get(-1520726776);
                            if (method == null) {
                                int i4 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(i4,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        41 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1520726776, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                        break;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public final void intercept(Object proxy, Method method, Object[] args) {
                int i6 = callCounter + 111;
                callToggle = i6 % 128;
                Exception failure;
                l1: {
                    if (i6 % 2 != 0) {
                        // A null Method ends the call without an event.
                        if (method == null) {
                            return;
                        }
                        String callName;
                        List callArgs;
                        l2: {
                            try {
                                StringBuilder builder = new StringBuilder().append(label);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                                float length = PointF.length(0.0F, 0.0F);
                                int i7 = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                Object[] decoded = new Object[1];
                                decodeString(key, i7, resolveSizeAndState, decoded);
                                callName = builder.append(((String) decoded[0]).intern()).append(method.getName()).toString();
                                // The proxy must also be a BridgeResult; otherwise the
                                // ClassCastException is caught and logged like any other failure.
                                BridgeResult handle = (BridgeResult) proxy;
                                // A method with no parameters gives null args, which is replaced
                                // by an empty list. Worked example: foo(a, b) produces [handle, a,
                                // b], since appendArgs puts the handle first.
                                callArgs = appendArgs(args != null ? Arrays.asList(args) : new ArrayList<>(),
                                        new Object[]{handle});
                                List wrapped = new ArrayList<>();
                                // With wrapArgs set, the whole list becomes one element, so the
                                // example above is sent as [[handle, a, b]].
                                if (wrapArgs) {
                                    wrapped.add(callArgs);
                                    callArgs = wrapped;
                                    break l2;
                                }
                            } catch (Exception exception) {
                                failure = exception;
                                break l1;
                            }
                            int i7 = callCounter + 11;
                            callToggle = i7 % 128;
                            int i8 = i7 % 2;
                        }
                        try {
                            // The CallContext is obtained through BridgeRequest.dispatch, using
                            // the request's identity hash code as the last key.
                            BridgeRequest owner = context;
                            ((CallContext) BridgeRequest.dispatch(new Object[]{owner}, 6185272, -6185269,
                                    ((Integer) Class.forName("java.lang.System")
                                    .getMethod("identityHashCode", Object.class).invoke(null, owner)).intValue()))
                                    .onEvent(callName, callArgs);
                            return;
                        } catch (Exception exception) {
                            failure = exception;
                        }
                    } else {
                        try {
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Exception exception) {
                                failure = exception;
                            }
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                }
                // Failure path: the message is assembled from three decoded fragments around the
                // method name and the label, and the exception is logged with it.
                String tag = context.getTag();
                StringBuilder builder = new StringBuilder();
                char firstKey = (char) View.combineMeasuredStates(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i7 = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int i8 = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] firstDecoded = new Object[1];
                decodeString(firstKey, i7, i8, firstDecoded);
                StringBuilder builder1 = builder.append(((String) firstDecoded[0]).intern()).append(method.getName());
                char secondKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int i9 = 11 - ExpandableListView.getPackedPositionGroup(0L);
                int i10 = 15 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] secondDecoded = new Object[1];
                decodeString(secondKey, i9, i10, secondDecoded);
                StringBuilder builder2 = builder1.append(((String) secondDecoded[0]).intern()).append(label);
                char thirdKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                int i11 = 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int i12 = 27 - Color.red(0);
                Object[] thirdDecoded = new Object[1];
                decodeString(thirdKey, i11, i12, thirdDecoded);
                SdkLogger.error(tag, builder2.append(((String) thirdDecoded[0]).intern()).toString(), failure);
            }
        });
    }

    /**
     * Creates a WebViewBinding through WebViewBinding.dispatch for a WebView from the argument
     * list, together with a name decoded from the table and a Boolean flag.
     */
    public static WebViewBinding createWebViewBinding(List<Object> list) {
        int i1 = nextCursor + 39;
        cursor = i1 % 128;
        Object binding;
        if (i1 % 2 != 0) {
            WebView view = getArg(list, 1, WebView.class);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key = (char) ((scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1) - 1);
            int i2 = 84 >> Color.argb(1, 1, 1, 1);
            int i3 = 1053 % (android.os.Process.myPid() + 65);
            Object[] decoded = new Object[1];
            decodeString(key, i2, i3, decoded);
            binding = WebViewBinding.dispatch(new Object[]{view, ((String) decoded[0]).intern(), Boolean.valueOf(true)},
                    -2025454553, 2025454553, (int) System.currentTimeMillis());
        } else {
            // Packs the WebView from index 0, the decoded name and Boolean false into the Object[]
            // that WebViewBinding.dispatch receives.
            WebView view = getArg(list, 0, WebView.class);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            int i2 = Color.argb(0, 0, 0, 0) + 9;
            int i3 = 357 - (android.os.Process.myPid() >> 22);
            Object[] decoded = new Object[1];
            decodeString(key, i2, i3, decoded);
            binding = WebViewBinding.dispatch(new Object[]{view, ((String) decoded[0]).intern(), Boolean.valueOf(false)},
                    -2025454553, 2025454553, (int) System.currentTimeMillis());
        }
        WebViewBinding result = (WebViewBinding) binding;
        int i2 = cursor + 67;
        nextCursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Reached only through dispatch with selector 3, from attachBinding. objArr[0] is the argument
     * list holding the WebViewBinding, and the handler always returns null.
     */
    private static Object doAttachBinding(Object[] objArr) {
        List list = (List) objArr[0];
        int i1 = cursor + 79;
        nextCursor = i1 % 128;
        ((i1 % 2 == 0 ? getArg(list, 1, WebViewBinding.class)
                : getArg(list, 0, WebViewBinding.class))).attach();
        int i2 = cursor + 41;
        nextCursor = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 42 / 0;
        }
        return null;
    }

    /**
     * Counterpart of attachBinding, called directly rather than through dispatch: detaches the
     * WebViewBinding at index 0.
     */
    public static Object detachBinding(List<Object> list) {
        int i1 = cursor + 17;
        nextCursor = i1 % 128;
        int i2 = i1 % 2;
        getArg(list, 0, WebViewBinding.class).detach();
        int i3 = nextCursor + 83;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Returns whatever WebViewClientAccessor reports as the client of the WebView at index 0.
     */
    public static WebViewClient getWebViewClient(List<Object> list) {
        int i1 = cursor + 49;
        nextCursor = i1 % 128;
        int i2 = i1 % 2;
        WebViewClient client = WebViewClientAccessor.getWebViewClient(getArg(list, 0, WebView.class));
        int i3 = cursor + 53;
        nextCursor = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return client;
    }

    /**
     * Always returns a new list: the elements of objArr first, then the entries of list, so the
     * caller's extras list is never changed. Example: appendArgs([x, y], a, b) gives [a, b, x, y];
     * with a null list it gives [a, b].
     */
    private static List<Object> appendArgs(List<Object> list, Object... objArr) {
        List result = new ArrayList<>(Arrays.asList(objArr));
        if (list != null) {
            int i1 = cursor + 73;
            nextCursor = i1 % 128;
            if (i1 % 2 == 0) {
                result.addAll(list);
                int i2 = 51 / 0;
            } else {
                result.addAll(list);
            }
        }
        int i1 = cursor + 107;
        nextCursor = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * An index at or past the end of the list yields false instead of an exception, which is how
     * the optional flags default. Otherwise the Boolean at that index decides the result. Example:
     * setOnTouchListener with [view, listener] reads index 2, gets false and installs the async
     * wrapper.
     */
    private static Object readBooleanArg(Object[] objArr) {
        List list = (List) objArr[0];
        int index = ((Number) objArr[1]).intValue();
        int i1 = cursor + 89;
        nextCursor = i1 % 128;
        if (i1 % 2 == 0) {
            int size = list.size();
            int i2 = 85 / 0;
            if (size <= index) {
                return false;
            }
        } else if (list.size() <= index) {
            return false;
        }
        if (getArg(list, index, Boolean.class).booleanValue()) {
            int i2 = nextCursor + 101;
            cursor = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        return false;
    }

    /**
     * Reads the string's ISO-8859-1 bytes as a big-endian char buffer, two bytes per char, and
     * copies 1044 chars into encodedChars. Also sets keySeed, which together with the table drives
     * every call to the outer decodeString.
     */
    static void initTables() {
        try {
            char[] chars = new char[1044];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1044);
            encodedChars = chars;
            keySeed = 6611135529186409575L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The keys sum to 0, so dispatch runs readBooleanArg. The index is passed both in objArr and
     * as the third key, which plays no part in choosing the handler.
     */
    private static boolean getBooleanArg(List<Object> list, int i) {
        return (Boolean) dispatch(new Object[]{list, Integer.valueOf(i)}, -525424792, 525424792, i);
    }

    /**
     * The keys sum to 5, which selects the WebChromeClient lookup in dispatch.
     */
    public static WebChromeClient getWebChromeClient(List<Object> list) {
        return (WebChromeClient) dispatch(new Object[]{list}, 1442100462, -1442100457, (int) System.currentTimeMillis());
    }

    /**
     * The keys sum to 3, which selects doAttachBinding.
     */
    public static Object attachBinding(List<Object> list) {
        return dispatch(new Object[]{list}, -1898269656, 1898269659, (int) System.currentTimeMillis());
    }

    /**
     * The keys sum to 2, which selects the ProxyHelper.isProxy check; the boxed result is unboxed
     * here.
     */
    public static boolean isProxyArg(List<Object> list) {
        return (Boolean) dispatch(new Object[]{list}, 1180101393, -1180101391, (int) System.currentTimeMillis());
    }

    /**
     * The keys sum to 4, which selects createBroadcastReceiver. The declared checked exceptions
     * come from looking up System.identityHashCode through reflection to produce the third key.
     */
    public final Object newBroadcastReceiver(BridgeRequest context, List<Object> list, Scope scope) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return dispatch(new Object[]{this, context, list, scope}, 376704572, -376704568,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * The keys sum to 1, which selects createLayoutChangeListener; the third key is again this
     * bridge's identity hash code.
     */
    public final Object newLayoutChangeListener(BridgeRequest context, List<Object> list, Scope scope) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return dispatch(new Object[]{this, context, list, scope}, -161693525, 161693526,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Type erasure turns the cast to T into a no-op, so any Throwable, checked or not, is rethrown
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * rethrow$(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
