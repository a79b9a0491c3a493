/*
 * Exposes part of the com.yahoo.ads SDK to a script layer through ScriptBridge. findClass turns a
 * script-supplied class name into an SDK class, createFunctions registers fourteen named
 * functions, and computeSdkVersion reports the SDK version. The functions read the site ID, SDK
 * info, placement IDs, ad sessions, creative data, ad content and metadata, or set a VAST
 * controller listener. Every compared or registered name is built at run time by decodeString from
 * the von table and the voff seed, which the static initializer fills through initCharTable.
 * Several getters go through dispatch, which picks an accessor from the sum of two integers, and
 * most methods also step the shared static counters flowState and flowCounter.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.DataStore;
import com.yahoo.ads.SDKInfo;
import com.yahoo.ads.Waterfall;
import com.yahoo.ads.WaterfallResult;
import com.yahoo.ads.YASAds;
import com.yahoo.ads.inlineplacement.InlineAdAdapter;
import com.yahoo.ads.inlineplacement.InlineAdView;
import com.yahoo.ads.interstitialplacement.InterstitialAd;
import com.yahoo.ads.interstitialplacement.InterstitialAdAdapter;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.yahoo.ads.interstitialvastadapter.VASTActivity;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.yahoo.ads.interstitialwebadapter.WebViewActivity;
import com.yahoo.ads.support.YASActivity;
import com.yahoo.ads.support.YASPlacement;
import com.yahoo.ads.vastcontroller.VASTController;
import com.yahoo.ads.vastcontroller.VASTVideoView;
import com.yahoo.ads.webcontroller.WebController;
import com.yahoo.ads.webview.MRAIDExpandedActivity;
import com.yahoo.ads.webview.YASAdsMRAIDWebView;
import com.yahoo.ads.webview.YASAdsWebView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state is static and shared by every instance. The class adds only the class lookup, the
 * function table and the version string on top of ScriptBridge.
 */
public final class YahooAdBridge extends ScriptBridge {
    /**
     * Written only inside decodeString, as the remainder modulo 128 of decodeState plus a
     * constant; nothing in this class reads it.
     */
    private static int decodeCounter;
    /**
     * Read only inside decodeString and never reassigned there, so it keeps its initial value of 1
     * unless code outside this class changes it.
     */
    private static int decodeState = 1;
    /**
     * Character table of 1004 entries filled once by initCharTable. decodeString reads von[offset
     * + i] for i below length, so every caller's offset + length must stay at or under 1004.
     */
    private static char[] von;
    /**
     * Seed passed unchanged as the third argument to the per-character reflective call in
     * decodeString; it is set once by initCharTable.
     */
    private static long voff;
    /**
     * flowCounter and flowState are stepped in turn by almost every method: one is read, a
     * constant is added, and the other receives the sum modulo 128, so each always lies in 0..127.
     */
    private static int flowCounter;
    private static int flowState;

    static {
        // Static initializers run in textual order, so decodeState already holds 1 here and
        // flowState moves from its default 0 to 1.
        flowState = 1;
        // Must run before any decodeString call, because findClass and createFunctions decode
        // their names from von and voff. A failure here is rethrown through sneakyThrow and ends
        // class initialization with an ExceptionInInitializerError, so the class cannot be used
        // afterwards.
        initCharTable();
        // Platform calls whose results are discarded.
        Color.red(0);
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getScrollBarSize();
        Color.alpha(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        PointF.length(0.0F, 0.0F);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", "");
        android.os.Process.getGidForName("");
        android.os.Process.myTid();
        ViewConfiguration.getScrollBarSize();
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionGroup(0L);
        PointF.length(0.0F, 0.0F);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.indexOf("", '0', 0, 0);
        SystemClock.currentThreadTimeMillis();
        TypedValue.complexToFloat(0);
        Color.argb(0, 0, 0, 0);
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getZoomControlsTimeout();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollBarFadeDuration();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionType(0L);
        SystemClock.uptimeMillis();
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.indexOf("", '0');
        android.os.Process.myTid();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", '0', 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getFadingEdgeLength();
        android.os.Process.getElapsedCpuTime();
        TextUtils.getOffsetBefore("", 0);
        ExpandableListView.getPackedPositionChild(0L);
        KeyEvent.getMaxKeyCode();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        AndroidCharacter.getMirror('0');
        AudioTrack.getMinVolume();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getTouchSlop();
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getWindowTouchSlop();
        Color.rgb(0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.getTrimmedLength("");
        Color.green(0);
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", '0', 0, 0);
        android.os.Process.getGidForName("");
        android.os.Process.getGidForName("");
        ViewConfiguration.getEdgeSlop();
        Color.rgb(0, 0, 0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.lastIndexOf("", '0', 0, 0);
        android.os.Process.getElapsedCpuTime();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.indexOf("", "");
        Color.argb(0, 0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.getOffsetAfter("", 0);
        ExpandableListView.getPackedPositionGroup(0L);
        KeyEvent.getDeadChar(0, 0);
        KeyEvent.getModifierMetaStateMask();
        SystemClock.uptimeMillis();
        AudioTrack.getMinVolume();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getTouchSlop();
        AudioTrack.getMaxVolume();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getZoomControlsTimeout();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getWindowTouchSlop();
        TypedValue.complexToFloat(0);
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.myTid();
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.getMode(0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getScrollBarFadeDuration();
        KeyEvent.normalizeMetaState(0);
        TextUtils.lastIndexOf("", '0', 0);
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        SystemClock.currentThreadTimeMillis();
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.getDeadChar(0, 0);
        TypedValue.complexToFloat(0);
        Color.argb(0, 0, 0, 0);
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0', 0);
        android.os.Process.getThreadPriority(0);
        View.MeasureSpec.getMode(0);
        View.getDefaultSize(0, 0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getTapTimeout();
        android.os.Process.getGidForName("");
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getEdgeSlop();
        View.MeasureSpec.getSize(0);
        TextUtils.getOffsetAfter("", 0);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getScrollBarSize();
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.normalizeMetaState(0);
        View.MeasureSpec.getMode(0);
        Drawable.resolveOpacity(0, 0);
        android.os.Process.getElapsedCpuTime();
        Color.alpha(0);
        ViewConfiguration.getMaximumFlingVelocity();
        KeyEvent.getModifierMetaStateMask();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", "");
        KeyEvent.normalizeMetaState(0);
        android.os.Process.myPid();
        ViewConfiguration.getScrollFriction();
        Color.blue(0);
        AudioTrack.getMaxVolume();
        Color.blue(0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getEdgeSlop();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        // flowCounter is still 0 at this point, because nothing earlier in the initializer writes
        // it. The sum is therefore 53, flowState becomes 53, and 53 is odd, so the branch below is
        // not taken.
        int i = flowCounter + 53;
        flowState = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // The operation index is derived from the three arguments; the third one carries no selection.
    public static Object dispatch(Object[] args, int selector, int offset, int noise) {
        int notOffset = ~offset;
        int notNoise = ~noise;
        // mix is noise & ~offset; it appears in both the first and the third weighted group.
        int mix = ~(notNoise | offset);
        int notSelector = ~selector;
        // Worked per bit, the groups collapse. The -516 group is A = (o&~n)|(n&~s)|(n&~o), the
        // first +516 group is s&(o^n), and the second is (s|n)&~o. For all eight bit combinations
        // these three add up to s minus o, so the result is -515s + 517o + 516s - 516o = selector
        // + offset, wrapping as int. Example: fetchPlacementId passes 552268132 and -552268132, so
        // caseIndex is 0.
        int caseIndex = selector * -515 + offset * 517 + (~(notOffset | noise) | ~(notNoise | selector) | mix) * -516
                + (~(noise | (notOffset | notSelector)) | ~(notSelector | notNoise | offset)) * 516
                + (~(notSelector | offset) | mix) * 516;
        Object result;
        // Mapping: 1 returns the placement's creative info, 2 the content metadata, 3 re-enters
        // with index 4, 4 returns the content's getContent() value, and 5 returns the demand
        // source. Every other value, including 0, reads the placement ID of an InterstitialAd.
        if (caseIndex != 1) {
            if (caseIndex != 2) {
                if (caseIndex != 3) {
                    if (caseIndex != 4) {
                        // Both helpers cast args[0] themselves, so a wrong type surfaces as a
                        // ClassCastException and an empty array as an
                        // ArrayIndexOutOfBoundsException.
                        result = caseIndex != 5 ? getPlacementIdFromArgs(args) : getDemandSourceFromArgs(args);
                    } else {
                        // args[0] must be an AdContent; the counter steps that follow do not
                        // affect the returned value.
                        AdContent content = (AdContent) args[0];
                        int i9 = flowState + 75;
                        flowCounter = i9 % 128;
                        int i10 = i9 % 2;
                        result = content.getContent();
                        int i11 = flowState + 119;
                        flowCounter = i11 % 128;
                        int i12 = i11 % 2;
                    }
                } else {
                    AdContent content = (AdContent) args[0];
                    int i9 = flowCounter + 11;
                    flowState = i9 % 128;
                    int i10 = i9 % 2;
                    // Re-entry with -624938059 + 624938063 = 4 lands in the getContent branch, so
                    // indexes 3 and 4 yield the same string. The timestamp in the fourth argument
                    // is ignored by the selection.
                    result = (String) dispatch(new Object[]{content}, -624938059, 624938063, (int) System.currentTimeMillis());
                    int i11 = flowState + 85;
                    flowCounter = i11 % 128;
                    int i12 = i11 % 2;
                }
            } else {
                // Index 2 goes to getMetadataFromArgs, which expects an AdContent in args[0].
                result = getMetadataFromArgs(args);
            }
        } else {
            // Index 1 expects a YASPlacement and returns its CreativeInfo unchanged.
            YASPlacement placement = (YASPlacement) args[0];
            int i9 = flowState + 15;
            flowCounter = i9 % 128;
            int i10 = i9 % 2;
            result = placement.getCreativeInfo();
            int i11 = flowState + 121;
            flowCounter = i11 % 128;
            int i12 = i11 % 2;
        }
        return result;
    }

    /**
     * Backs the function registered tenth in createFunctions: it returns the web adapter's
     * AdContent through getWebAdapterContent.
     */
    static AdContent fetchWebAdapterContent(InterstitialWebAdapter adapter) {
        int i1 = flowState + 81;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        AdContent content = getWebAdapterContent(adapter);
        int i3 = flowCounter + 87;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return content;
    }

    /**
     * Backs the sixth registered function: it returns the inline view's AdSession through
     * getInlineAdSession.
     */
    static AdSession fetchInlineAdSession(InlineAdView view) {
        int i1 = flowState + 125;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        AdSession session = getInlineAdSession(view);
        if (i2 != 0) {
            int i3 = 48 / 0;
        }
        return session;
    }

    /**
     * Backs the second registered function. Both parity branches call getSdkInfoInternal, and only
     * the even path returns its SDKInfo.
     */
    static SDKInfo getSdkInfo() {
        int i1 = flowState + 59;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            getSdkInfoInternal();
            throw null;
        }
        SDKInfo info = getSdkInfoInternal();
        int i2 = flowCounter + 1;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return info;
    }

    /**
     * Backs the first registered function and returns YASAds.getSiteId() through
     * getSiteIdInternal; the list and context passed to that function are not used.
     */
    static String getSiteId() {
        int i1 = flowState + 77;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            getSiteIdInternal();
            ((Object) null).hashCode();
            throw null;
        }
        String s = getSiteIdInternal();
        int i2 = flowState + 117;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Selector 552268132 plus offset -552268132 gives 0, which dispatch routes to
     * getPlacementIdFromArgs. The result is ad.getPlacementId(), used by the third registered
     * function.
     */
    static String fetchPlacementId(InterstitialAd ad) {
        int i1 = flowState + 7;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String s = (String) dispatch(new Object[]{ad}, 552268132, -552268132, (int) System.currentTimeMillis());
        int i3 = flowCounter + 79;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return s;
    }

    /**
     * 99621416 + -99621411 = 5, so dispatch calls getDemandSourceFromArgs and the CreativeInfo's
     * demand source comes back as a String. The ninth registered function uses this.
     */
    static String fetchDemandSource(CreativeInfo info) {
        int i1 = flowCounter + 91;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            String s = (String) dispatch(new Object[]{info}, 99621416, -99621411, (int) System.currentTimeMillis());
            throw null;
        }
        String s = (String) dispatch(new Object[]{info}, 99621416, -99621411, (int) System.currentTimeMillis());
        int i2 = flowCounter + 125;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return s;
    }

    /**
     * Backs the fifth registered function: it reads the inline view's placement ID through
     * getInlinePlacementId.
     */
    static String fetchInlinePlacementId(InlineAdView view) {
        int i1 = flowState + 59;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String s = getInlinePlacementId(view);
        int i3 = flowState + 101;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Backs the fourteenth registered function; it replaces the controller's listener through
     * setControllerListener and returns nothing.
     */
    static void applyControllerListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int i1 = flowCounter + 85;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        setControllerListener(controller, listener);
        int i3 = flowCounter + 79;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Backs the eleventh registered function: it returns the VAST adapter's AdContent through
     * getVastAdapterContent.
     */
    static AdContent fetchVastAdapterContent(InterstitialVASTAdapter adapter) {
        int i1 = flowCounter + 93;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        AdContent content = getVastAdapterContent(adapter);
        if (i2 == 0) {
            int i3 = 27 / 0;
        }
        return content;
    }

    /**
     * Backs the fourth registered function: it returns the interstitial's AdSession through
     * getInterstitialAdSession.
     */
    static AdSession fetchInterstitialAdSession(InterstitialAd ad) {
        int i1 = flowState + 69;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        AdSession session = getInterstitialAdSession(ad);
        if (i2 != 0) {
            int i3 = 73 / 0;
        }
        return session;
    }

    /**
     * 935204649 + -935204648 = 1, so dispatch returns placement.getCreativeInfo(). The seventh
     * registered function uses this.
     */
    static CreativeInfo fetchCreativeInfo(YASPlacement placement) {
        int i1 = flowState + 89;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            CreativeInfo info = (CreativeInfo) dispatch(new Object[]{placement}, 935204649, -935204648,
                    (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        // Both parity branches make the same dispatch call, so the placement is queried once on
        // either path.
        CreativeInfo info = (CreativeInfo) dispatch(new Object[]{placement}, 935204649, -935204648,
                (int) System.currentTimeMillis());
        int i2 = flowCounter + 33;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    /**
     * Reached from dispatch index 2. It casts args[0] to AdContent before anything else, so a
     * wrong argument type fails before the counters change.
     */
    private static Object getMetadataFromArgs(Object[] args) {
        AdContent content = (AdContent) args[0];
        int i1 = flowCounter + 79;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            getMetadata(content);
            ((Object) null).hashCode();
            throw null;
        }
        // The metadata map comes straight from getMetadata; no copy is made here.
        Map<String, Object> map = getMetadata(content);
        int i2 = flowState + 95;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return map;
    }

    /**
     * Backs the eighth registered function and returns info.getCreativeId() through getCreativeId.
     */
    static String fetchCreativeId(CreativeInfo info) {
        int i1 = flowState + 77;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String s = getCreativeId(info);
        int i3 = flowState + 9;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return s;
    }

    // Decodes length characters of the character table starting at offset; the text is stored in result[0].
    private static void decodeString(char key, int length, int offset, Object[] result) {
        try {
            // The loop position lives in a mutable IndexCounter rather than a local int, so the
            // reflective helper further down can receive it and change it. Both passes reset it to
            // 0 before starting.
            IndexCounter counter = new IndexCounter();
            // One long per output character: the first pass fills this array and the second pass
            // narrows each entry to a char.
            long[] values = new long[length];
            counter.index = 0;
            Throwable failure;
            // The labelled-free while(true) plus break pattern lets every caught reflective
            // failure leave both loops at once. Normal completion returns from inside the second
            // loop, so reaching the code after the outer loop always means failure holds a
            // throwable.
            while (true) {
                if (counter.index < length) {
                    // The slot is captured before any reflective call, so values[position] still
                    // names the current character even if the helper changes counter.index.
                    int position = counter.index;
                    // This read lies outside the inner try blocks, so an offset + length beyond
                    // 1004 throws ArrayIndexOutOfBoundsException straight to the outer catch and
                    // then through sneakyThrow.
                    char encoded = von[offset + counter.index];
                    Long scrambled;
                    try {
                        Object[] args = {(int) encoded};
                        // Resolved methods are kept in ReflectionCache.cache under fixed int keys.
                        // Only the first lookup per key loads the class and looks up the method;
                        // every later character and call reuses the cached Method.
                        Object method = ReflectionCache.cache.get(-881456928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    TextUtils.indexOf("", "", 0, 0) + 41)).getMethod("", int.class);
                            ReflectionCache.cache.put(-881456928, method);
                        }
                        // The char is widened to int and boxed for Method.invoke. The result must
                        // be a Long: a different type throws ClassCastException, and null makes
                        // the following longValue() throw NullPointerException. Both are caught
                        // below and rethrown.
                        scrambled = (Long) ((Method) method).invoke(null, args);
                        scrambled.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long index = counter.index;
                    long seed = voff;
                    long value;
                    try {
                        // Slots are filled in reverse, but the order passed is the Long from the
                        // first call, the position as long, the voff seed, and the key widened to
                        // int. This matches the looked-up parameter types long, long, long, int;
                        // invoke unboxes the Long into the first long.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = scrambled;
                        Object method = ReflectionCache.cache.get(1751674375);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 41);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1751674375, method);
                        }
                        // The returned Long is unboxed into value, so a null result throws
                        // NullPointerException inside this try and goes through the same failure
                        // path.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Stores the raw long; narrowing to char waits for the second pass, once every
                    // character has succeeded.
                    values[position] = value;
                    try {
                        Object[] args = new Object[2];
                        // The helper receives the same counter as both arguments. Nothing else in
                        // this loop assigns counter.index, so this call is the only way the first
                        // pass can advance.
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.cache.get(-1520726776);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // Thread CPU time is never negative, so the comparison yields 1 and
                            // the first argument is 0. Gravity.getAbsoluteGravity(0, 0) is 0 and
                            // the third argument is 42 - 1 = 41, the same triple the second pass
                            // builds for this cache key.
                            int first = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
                            char second = (char) Gravity.getAbsoluteGravity(0, 0);
                            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(first, second,
                                    42 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int i4 = decodeState + 7;
                    decodeCounter = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // A fresh char array of exactly length entries; with length 0 neither loop runs
                // and an empty String is stored.
                char[] chars = new char[length];
                counter.index = 0;
                while (true) {
                    if (counter.index >= length) {
                        result[0] = new String(chars);
                        return;
                    }
                    int i3 = decodeState + 35;
                    decodeCounter = i3 % 128;
                    int i4 = i3 % 2;
                    // Narrowing keeps only the low 16 bits of each long; for example, 0x10041
                    // becomes 0x0041, the letter A.
                    chars[counter.index] = (char) (int) values[counter.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.cache.get(-1520726776);
                        if (method == null) {
                            // The second pass builds its loadClass arguments from other calls that
                            // also come to 0, 0 and 41. getMaxKeyCode() >> 16 is 0,
                            // getPackedPositionChild(0L) + 1 is -1 + 1, and 41 - indexOf("", "")
                            // is 41 - 0. So whichever pass fills key -1520726776 first caches the
                            // same method.
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    41 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in an InvocationTargetException.
            // Rethrowing getCause() surfaces the original error, and throwables without a cause,
            // such as a ClassCastException from a cast here, are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the catch block end without a
            // return value. Checked and unchecked throwables alike leave this method undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the string unchanged to ScriptBridge; this class keeps no per-instance state of its
     * own.
     */
    public YahooAdBridge(String str) {
        super(str);
    }

    @Override
    protected final String computeSdkVersion() {
        int i1 = flowState + 45;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // Reads the version field directly from a fresh YASAds.getSDKInfo() call rather than
        // through getSdkInfoInternal.
        String version = YASAds.getSDKInfo().version;
        if (i2 != 0) {
            int i3 = 94 / 0;
        }
        return version;
    }

    @Override
    protected final Class findClass(String str) {
        // Two-stage match: the hash switch narrows the input to at most one candidate, then equals
        // against the decoded, interned name confirms it. Different strings can share a hashCode,
        // so a hash hit alone never selects a class.
        int hashCode = str.hashCode();
        // Starts at 25 so that a case that matches without assigning an index, as the 316592339
        // case does, resolves to AdSession.class.
        int classIndex = 25;
        // Leaving the labelled block with break resolved keeps the chosen classIndex. A plain
        // break out of the switch, on a name mismatch or an unknown hash, falls through to
        // classIndex = -1 and a null result.
        resolved: {
            switch (hashCode) {
                case -1985702360:
                    {
                        char key = (char) Color.argb(0, 0, 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        // AudioTrack.getMaxVolume() returns 1.0f, so the sign expression is 1 and
                        // length is 15. Color.argb(0, 0, 0, 0) is 0, so the key is 0.
                        int length = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 2;
                            break resolved;
                        }
                        break;
                    }
                case -1930600868:
                    {
                        char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1190);
                        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 17;
                        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 625;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 29;
                            break resolved;
                        }
                        break;
                    }
                case -1863073574:
                    {
                        // Assigned before decoding, so a confirmed match keeps 20, which maps to
                        // YASPlacement.class. On a mismatch the plain break below leads to the -1
                        // assignment, which overwrites it.
                        classIndex = 20;
                        char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 14766);
                        int length = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 488;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            break resolved;
                        }
                        break;
                    }
                case -1684405659:
                    {
                        char key = (char) KeyEvent.normalizeMetaState(0);
                        int length = 5 - TextUtils.indexOf("", '0', 0);
                        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 474;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 18;
                            break resolved;
                        }
                        break;
                    }
                case -1628275736:
                    {
                        char key = (char) (23752 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        int length = TextUtils.indexOf("", "") + 7;
                        int offset = 479 - TextUtils.indexOf("", '0');
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 19;
                            break resolved;
                        }
                        break;
                    }
                case -1275452944:
                    {
                        char key = (char) KeyEvent.normalizeMetaState(0);
                        int length = KeyEvent.keyCodeFromString("") + 13;
                        int offset = 678 - View.resolveSizeAndState(0, 0, 0);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        // Negated form of the usual test: a mismatch leaves the switch at once and
                        // reaches the -1 assignment; a match sets 32, which maps to
                        // WebController.class.
                        if (!str.equals(((String) decoded[0]).intern())) {
                            break;
                        }
                        classIndex = 32;
                        break resolved;
                    }
                case -1205394009:
                    {
                        char key = (char) View.MeasureSpec.getSize(0);
                        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 291;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 10;
                            break resolved;
                        }
                        break;
                    }
                case -1041559633:
                    {
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        int length = 15 - TextUtils.getOffsetBefore("", 0);
                        int offset = 721 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 35;
                            break resolved;
                        }
                        break;
                    }
                case -934975289:
                    {
                        char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        int length = 23 - ExpandableListView.getPackedPositionType(0L);
                        int offset = 515 - View.MeasureSpec.getSize(0);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 22;
                            break resolved;
                        }
                        break;
                    }
                case -744650788:
                    {
                        char key = (char) (29403 - KeyEvent.normalizeMetaState(0));
                        int length = 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int offset = TextUtils.indexOf("", "", 0) + 656;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 31;
                            break resolved;
                        }
                        break;
                    }
                case -716864842:
                    {
                        char key = (char) (45377 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
                        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 553;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 24;
                            break resolved;
                        }
                        break;
                    }
                case -709745342:
                    {
                        char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 629);
                        // android.os.Process.getGidForName returns -1 for an unknown name, so
                        // length comes to 33 on that result.
                        int length = 32 - android.os.Process.getGidForName("");
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int offset = 12 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 1;
                            break resolved;
                        }
                        break;
                    }
                case -550936197:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 48411);
                        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12;
                        int offset = 111 - Color.blue(0);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 4;
                            break resolved;
                        }
                        break;
                    }
                case -498709917:
                    {
                        char key = (char) (52131 - View.getDefaultSize(0, 0));
                        int length = 22 - KeyEvent.normalizeMetaState(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int offset = 423 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 16;
                            break resolved;
                        }
                        break;
                    }
                case -305273429:
                    {
                        char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int length = 49 - android.os.Process.getGidForName("");
                        int offset = 123 - (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            int i4 = flowCounter + 107;
                            flowState = i4 % 128;
                            int i5 = i4 % 2;
                            classIndex = 5;
                            break resolved;
                        }
                        break;
                    }
                case -127691628:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int length = Color.blue(0) + 29;
                        int offset = 445 - KeyEvent.keyCodeFromString("");
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 17;
                            break resolved;
                        }
                        break;
                    }
                case -94572171:
                    {
                        char key = (char) (View.MeasureSpec.getSize(0) + 41017);
                        int length = View.resolveSizeAndState(0, 0, 0) + 40;
                        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 309;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 11;
                            break resolved;
                        }
                        break;
                    }
                case 19250561:
                    {
                        char key = (char) View.resolveSize(0, 0);
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so
                        // length is -16777204 + 16777216 = 12.
                        int length = -16777204 - Color.rgb(0, 0, 0);
                        int offset = 237 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 8;
                            break resolved;
                        }
                        break;
                    }
                case 60535239:
                    {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int length = TextUtils.indexOf("", "", 0) + 22;
                        int offset = View.MeasureSpec.getSize(0) + 580;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 27;
                            break resolved;
                        }
                        break;
                    }
                case 250475836:
                    {
                        char key = (char) (48200 - Drawable.resolveOpacity(0, 0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int length = 43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int offset = 249 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 9;
                            break resolved;
                        }
                        break;
                    }
                case 282975770:
                    {
                        char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int length = TextUtils.getCapsMode("", 0, 0) + 52;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 3;
                            break resolved;
                        }
                        break;
                    }
                case 316592339:
                    {
                        char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 52236);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8;
                        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 562;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            // No index is assigned on this path, so a confirmed match keeps the
                            // starting value 25 and returns AdSession.class.
                            break resolved;
                        }
                        break;
                    }
                case 320151695:
                    {
                        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        int length = View.getDefaultSize(0, 0) + 14;
                        int offset = 409 - Color.red(0);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            int i4 = flowCounter + 85;
                            flowState = i4 % 128;
                            int i5 = i4 % 2;
                            classIndex = 15;
                            break resolved;
                        }
                        break;
                    }
                case 562184145:
                    {
                        char key = (char) Color.argb(0, 0, 0, 0);
                        int length = ExpandableListView.getPackedPositionType(0L) + 43;
                        int offset = 194 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 7;
                            break resolved;
                        }
                        break;
                    }
                case 658170611:
                    {
                        char key = (char) TextUtils.getTrimmedLength("");
                        int length = View.getDefaultSize(0, 0) + 15;
                        int offset = 537 - ExpandableListView.getPackedPositionChild(0L);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 23;
                            break resolved;
                        }
                        break;
                    }
                case 791823967:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int length = 20 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int offset = 172 - TextUtils.indexOf("", '0', 0);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 6;
                            break resolved;
                        }
                        break;
                    }
                case 1082677956:
                    {
                        char key = (char) ExpandableListView.getPackedPositionType(0L);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 691;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (!str.equals(((String) decoded[0]).intern())) {
                            break;
                        }
                        classIndex = 33;
                        break resolved;
                    }
                case 1229221076:
                    {
                        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int length = View.MeasureSpec.getMode(0) + 13;
                        int offset = ExpandableListView.getPackedPositionGroup(0L) + 736;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 36;
                            break resolved;
                        }
                        break;
                    }
                case 1327838359:
                    {
                        char key = (char) TextUtils.getOffsetBefore("", 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int length = 24 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int offset = 602 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            int i4 = flowCounter + 25;
                            flowState = i4 % 128;
                            if (i4 % 2 == 0) {
                                classIndex = 0;
                                break resolved;
                            }
                            classIndex = 28;
                            break resolved;
                        }
                        break;
                    }
                case 1376601446:
                    {
                        char key = (char) KeyEvent.getDeadChar(0, 0);
                        int length = 35 - Color.red(0);
                        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 362;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            int i4 = flowCounter + 11;
                            flowState = i4 % 128;
                            classIndex = i4 % 2 == 0 ? 86 : 13;
                            break resolved;
                        }
                        break;
                    }
                case 1580628368:
                    {
                        char key = (char) (TextUtils.getTrimmedLength("") + 34251);
                        int length = 15 - MotionEvent.axisFromString("");
                        int offset = 499 - Color.blue(0);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 21;
                            break resolved;
                        }
                        break;
                    }
                case 1629516599:
                    {
                        char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int length = (ViewConfiguration.getTouchSlop() >> 8) + 9;
                        int offset = KeyEvent.getDeadChar(0, 0) + 571;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            int i4 = flowCounter + 117;
                            flowState = i4 % 128;
                            int i5 = i4 % 2;
                            classIndex = 26;
                            break resolved;
                        }
                        break;
                    }
                case 1715070728:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 14;
                        // Color.rgb(0, 0, 0) is -16777216, so offset is 16777858 - 16777216 = 642.
                        int offset = Color.rgb(0, 0, 0) + 16777858;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 30;
                            break resolved;
                        }
                        break;
                    }
                case 1790335218:
                    {
                        char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int length = 8 - TextUtils.lastIndexOf("", '0');
                        int offset = 711 - TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            int i4 = flowCounter + 25;
                            flowState = i4 % 128;
                            int i5 = i4 % 2;
                            classIndex = 34;
                            break resolved;
                        }
                        break;
                    }
                case 1836825076:
                    {
                        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        // AndroidCharacter.getMirror('0') returns '0' (48) because digits have no
                        // mirror form, giving a length of 13.
                        int length = AndroidCharacter.getMirror('0') - 35;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int offset = 349 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 12;
                            break resolved;
                        }
                        break;
                    }
                case 1942105373:
                    {
                        char key = (char) KeyEvent.keyCodeFromString("");
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
                        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 397;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            classIndex = 14;
                            break resolved;
                        }
                        break;
                    }
                case 2105422458:
                    {
                        char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 36637);
                        int length = 11 - View.resolveSize(0, 0);
                        int offset = ViewConfiguration.getTouchSlop() >> 8;
                        Object[] decoded = new Object[1];
                        decodeString(key, length, offset, decoded);
                        if (str.equals(((String) decoded[0]).intern())) {
                            int i4 = flowCounter + 47;
                            flowState = i4 % 128;
                            if (i4 % 2 == 0) {
                                classIndex = 1;
                                break resolved;
                            }
                            classIndex = 0;
                            break resolved;
                        }
                        break;
                    }
                default:
                    break;
            }
            classIndex = -1;
        }
        // Most classes are reachable from two indexes, paired 0/1, 2/3 and so on up to 12/13; from
        // 14 onward each index has its own class. Any index outside 0..36, including the -1 set on
        // a failed match, returns null.
        switch (classIndex) {
            case 0:
            case 1:
                return YASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return YASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return YASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return YASAds.class;
            case 19:
                return SDKInfo.class;
            case 20:
                return YASPlacement.class;
            case 21:
                return InlineAdView.InlineAdListener.class;
            case 22:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 23:
                return InlineAdAdapter.class;
            case 24:
                return AdContent.class;
            case 25:
                return AdSession.class;
            case 26:
                return DataStore.class;
            case 27:
                return InterstitialWebAdapter.class;
            case 28:
                return InterstitialVASTAdapter.class;
            case 29:
                return YASActivity.YASActivityConfig.class;
            case 30:
                return VASTController.class;
            case 31:
                return VASTController.VASTControllerListener.class;
            case 32:
                return WebController.class;
            case 33:
                return WebController.WebControllerListener.class;
            case 34:
                {
                    // Index 34 is the only case that steps the counters before returning; the
                    // class returned is Waterfall either way.
                    Class<Waterfall> waterfallClass = Waterfall.class;
                    int i2 = flowState + 43;
                    flowCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        int i3 = 85 / 0;
                    }
                    return waterfallClass;
                }
            case 35:
                return WaterfallResult.class;
            case 36:
                return VASTVideoView.class;
            default:
                return null;
        }
    }

    @Override
    protected final Map<String, ScriptBridge.ScriptFunction> createFunctions() {
        // Builds a new map on every call with fourteen entries. Each key is decoded and interned,
        // and a HashMap put with an equal key would keep only the later handler. Handlers cast
        // list elements by position, so a missing element throws IndexOutOfBoundsException and a
        // wrong type throws ClassCastException.
        Map<String, ScriptBridge.ScriptFunction> hashMap = new HashMap<>();
        long uptimeMillis = SystemClock.uptimeMillis();
        // SystemClock.uptimeMillis() is positive once the device is running, so the sign term is 1
        // and the key is 0.
        char key1 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int length1 = 9 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset1 = 748 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] name1 = new Object[1];
        decodeString(key1, length1, offset1, name1);
        // The handler ignores both the argument list and the call context.
        hashMap.put(((String) name1[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return YahooAdBridge.getSiteId();
            }
        });
        char key2 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 53908);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        int length2 = 9 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
        int offset2 = 758 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] name2 = new Object[1];
        decodeString(key2, length2, offset2, name2);
        // Like the site ID entry, this handler takes no arguments and returns the SDKInfo object
        // itself rather than its version string.
        hashMap.put(((String) name2[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return YahooAdBridge.getSdkInfo();
            }
        });
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        char key3 = (char) ((packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length3 = 27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int offset3 = 768 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] name3 = new Object[1];
        decodeString(key3, length3, offset3, name3);
        hashMap.put(((String) name3[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // The first list element must be an InterstitialAd; further elements are ignored.
                return YahooAdBridge.fetchPlacementId((InterstitialAd) list.get(0));
            }
        });
        float minVolume = AudioTrack.getMinVolume();
        char key4 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() is 1.0f, so length is 25 - 1 = 24.
        int length4 = 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int offset4 = View.getDefaultSize(0, 0) + 794;
        Object[] name4 = new Object[1];
        decodeString(key4, length4, offset4, name4);
        hashMap.put(((String) name4[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Returns the interstitial's AdSession through getInterstitialAdSession.
                return YahooAdBridge.fetchInterstitialAdSession((InterstitialAd) list.get(0));
            }
        });
        char key5 = (char) (52129 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int length5 = 20 - View.MeasureSpec.getSize(0);
        int offset5 = 818 - TextUtils.getTrimmedLength("");
        Object[] name5 = new Object[1];
        decodeString(key5, length5, offset5, name5);
        hashMap.put(((String) name5[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // The first element must be an InlineAdView; the result is its placement ID.
                return YahooAdBridge.fetchInlinePlacementId((InlineAdView) list.get(0));
            }
        });
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char key6 = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int length6 = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset6 = 839 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
        Object[] name6 = new Object[1];
        decodeString(key6, length6, offset6, name6);
        hashMap.put(((String) name6[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Also expects an InlineAdView, but returns its AdSession instead of its placement
                // ID.
                return YahooAdBridge.fetchInlineAdSession((InlineAdView) list.get(0));
            }
        });
        char key7 = (char) (49317 - (ViewConfiguration.getEdgeSlop() >> 16));
        int length7 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15;
        int offset7 = 855 - ExpandableListView.getPackedPositionChild(0L);
        Object[] name7 = new Object[1];
        decodeString(key7, length7, offset7, name7);
        hashMap.put(((String) name7[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Expects a YASPlacement and goes through dispatch index 1.
                return YahooAdBridge.fetchCreativeInfo((YASPlacement) list.get(0));
            }
        });
        char key8 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2937);
        int length8 = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
        int offset8 = Drawable.resolveOpacity(0, 0) + 871;
        Object[] name8 = new Object[1];
        decodeString(key8, length8, offset8, name8);
        hashMap.put(((String) name8[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Expects the CreativeInfo obtained through the previous entry and returns its
                // creative ID.
                return YahooAdBridge.fetchCreativeId((CreativeInfo) list.get(0));
            }
        });
        char key9 = (char) (28865 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        float maxVolume1 = AudioTrack.getMaxVolume();
        int length9 = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 14;
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset9 = 884 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] name9 = new Object[1];
        decodeString(key9, length9, offset9, name9);
        hashMap.put(((String) name9[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Expects a CreativeInfo and goes through dispatch index 5 for the demand source.
                return YahooAdBridge.fetchDemandSource((CreativeInfo) list.get(0));
            }
        });
        char key10 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        int length10 = 31 - Color.green(0);
        int offset10 = Color.alpha(0) + 899;
        Object[] name10 = new Object[1];
        decodeString(key10, length10, offset10, name10);
        hashMap.put(((String) name10[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Expects an InterstitialWebAdapter and returns its AdContent.
                return YahooAdBridge.fetchWebAdapterContent((InterstitialWebAdapter) list.get(0));
            }
        });
        char key11 = (char) (KeyEvent.keyCodeFromString("") + 35117);
        int length11 = 27 - (byte) KeyEvent.getModifierMetaStateMask();
        int offset11 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 930;
        Object[] name11 = new Object[1];
        decodeString(key11, length11, offset11, name11);
        hashMap.put(((String) name11[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Expects an InterstitialVASTAdapter and returns its AdContent.
                return YahooAdBridge.fetchVastAdapterContent((InterstitialVASTAdapter) list.get(0));
            }
        });
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char key12 = (char) (7488 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int length12 = 10 - TextUtils.indexOf("", "", 0, 0);
        int offset12 = 958 - (android.os.Process.myTid() >> 22);
        Object[] name12 = new Object[1];
        decodeString(key12, length12, offset12, name12);
        hashMap.put(((String) name12[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // -1518123347 + 1518123350 = 3, which dispatch forwards to index 4, so the result
                // is the AdContent's getContent() string.
                return (String) YahooAdBridge.dispatch(new Object[]{(AdContent) list.get(0)}, -1518123347, 1518123350,
                        (int) System.currentTimeMillis());
            }
        });
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char key13 = (char) (55873 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        float minVolume1 = AudioTrack.getMinVolume();
        int length13 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 11;
        int offset13 = 967 - ExpandableListView.getPackedPositionChild(0L);
        Object[] name13 = new Object[1];
        decodeString(key13, length13, offset13, name13);
        hashMap.put(((String) name13[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // -1187341245 + 1187341247 = 2, so dispatch returns the AdContent's metadata map.
                return (Map) YahooAdBridge.dispatch(new Object[]{(AdContent) list.get(0)}, -1187341245, 1187341247,
                        (int) System.currentTimeMillis());
            }
        });
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char key14 = (char) (65091 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so length is 25. With
        // offset 979 the last character read is von[1003], the final slot of the table.
        int length14 = 24 - ImageFormat.getBitsPerPixel(0);
        int offset14 = TextUtils.getTrimmedLength("") + 979;
        Object[] name14 = new Object[1];
        decodeString(key14, length14, offset14, name14);
        hashMap.put(((String) name14[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Needs two list elements: the controller first and the listener second.
                YahooAdBridge.applyControllerListener((VASTController) list.get(0),
                        (VASTController.VASTControllerListener) list.get(1));
                // The setter yields nothing, so the script always receives null from this
                // function.
                return null;
            }
        });
        int i29 = flowState + 7;
        flowCounter = i29 % 128;
        if (i29 % 2 != 0) {
            int i30 = 18 / 0;
        }
        return hashMap;
    }

    /**
     * Both branches call YASAds.getSiteId() once; parity only decides what follows the call.
     */
    private static String getSiteIdInternal() {
        int i1 = flowState + 7;
        flowCounter = i1 % 128;
        String siteId;
        if (i1 % 2 != 0) {
            siteId = YASAds.getSiteId();
            int i2 = 45 / 0;
        } else {
            siteId = YASAds.getSiteId();
        }
        int i2 = flowState + 125;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return siteId;
    }

    /**
     * Returns the SDK's own SDKInfo object; getSdkInfo and the second registered function pass it
     * on unchanged.
     */
    private static SDKInfo getSdkInfoInternal() {
        int i1 = flowCounter + 5;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        SDKInfo sdkInfo = YASAds.getSDKInfo();
        int i3 = flowState + 41;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 65 / 0;
        }
        return sdkInfo;
    }

    /**
     * Reached from dispatch for every index not in 1..5. It casts args[0] to InterstitialAd before
     * touching the counters.
     */
    private static Object getPlacementIdFromArgs(Object[] args) {
        InterstitialAd ad = (InterstitialAd) args[0];
        int i1 = flowCounter + 99;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        String placementId = ad.getPlacementId();
        int i3 = flowCounter + 97;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return placementId;
    }

    /**
     * Returns ad.getAdSession() unchanged for fetchInterstitialAdSession.
     */
    private static AdSession getInterstitialAdSession(InterstitialAd ad) {
        int i1 = flowCounter + 93;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        AdSession adSession = ad.getAdSession();
        int i3 = flowState + 103;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return adSession;
    }

    /**
     * Reads getPlacementId() from the inline view; on the even path it is called once before the
     * throw.
     */
    private static String getInlinePlacementId(InlineAdView view) {
        int i1 = flowCounter + 17;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            view.getPlacementId();
            ((Object) null).hashCode();
            throw null;
        }
        return view.getPlacementId();
    }

    /**
     * Returns view.getAdSession() unchanged for fetchInlineAdSession.
     */
    private static AdSession getInlineAdSession(InlineAdView view) {
        int i1 = flowState + 99;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        AdSession adSession = view.getAdSession();
        int i3 = flowCounter + 61;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return adSession;
    }

    /**
     * Returns info.getCreativeId() unchanged for fetchCreativeId.
     */
    private static String getCreativeId(CreativeInfo info) {
        int i1 = flowCounter + 91;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        String creativeId = info.getCreativeId();
        int i3 = flowState + 55;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return creativeId;
    }

    /**
     * Reached from dispatch index 5; it casts args[0] to CreativeInfo before the counter step.
     */
    private static Object getDemandSourceFromArgs(Object[] args) {
        CreativeInfo info = (CreativeInfo) args[0];
        int i1 = flowState + 99;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            info.getDemandSource();
            throw null;
        }
        String demandSource = info.getDemandSource();
        int i2 = flowCounter + 77;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return demandSource;
    }

    /**
     * Returns adapter.getAdContent() unchanged for fetchWebAdapterContent.
     */
    private static AdContent getWebAdapterContent(InterstitialWebAdapter adapter) {
        int i1 = flowState + 101;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        AdContent adContent = adapter.getAdContent();
        int i3 = flowState + 97;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return adContent;
    }

    /**
     * Returns adapter.getAdContent() unchanged for fetchVastAdapterContent.
     */
    private static AdContent getVastAdapterContent(InterstitialVASTAdapter adapter) {
        int i1 = flowCounter + 27;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        AdContent adContent = adapter.getAdContent();
        if (i2 == 0) {
            int i3 = 53 / 0;
        }
        int i3 = flowState + 1;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return adContent;
    }

    /**
     * The SDK's map is returned as it is, typed as Map<String, Object> without a runtime check of
     * its keys or values.
     */
    private static Map<String, Object> getMetadata(AdContent content) {
        int i1 = flowCounter + 85;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        Map metadata = content.getMetadata();
        if (i2 == 0) {
            int i3 = 38 / 0;
        }
        int i3 = flowState + 37;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return metadata;
    }

    /**
     * Replaces the controller's listener by calling setListener once with the given object.
     */
    private static void setControllerListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int i1 = flowCounter + 27;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        controller.setListener(listener);
        if (i2 == 0) {
            int i3 = 67 / 0;
        }
        int i3 = flowCounter + 79;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initCharTable() {
        try {
            char[] cArr = new char[1004];
            // The ISO-8859-1 encoding turns each literal character in 0..255 into exactly one
            // byte. The wrapping ByteBuffer is big-endian by default, so each table char is two
            // consecutive bytes, high byte first. Filling 1004 chars needs 2008 bytes; fewer raise
            // BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 1004);
            von = cArr;
            // Fixed seed used by every decodeString call; it is never reassigned after this.
            voff = -6146519118785924453L;
        } catch (Throwable thrown) {
            // Any failure here escapes the static initializer through sneakyThrow, so von and voff
            // stay unset and the class fails to initialize.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same as the thirteenth registered function: the offsets sum to 2, the metadata branch of
     * dispatch.
     */
    static Map fetchMetadata(AdContent content) {
        return (Map) dispatch(new Object[]{content}, -1187341245, 1187341247, (int) System.currentTimeMillis());
    }

    /**
     * Offsets sum to 3, so this returns the same string as getAdContentText, one dispatch step
     * later.
     */
    static String fetchAdContentText(AdContent content) {
        return (String) dispatch(new Object[]{content}, -1518123347, 1518123350, (int) System.currentTimeMillis());
    }

    /**
     * Offsets sum to 4, the direct getContent branch of dispatch.
     */
    private static String getAdContentText(AdContent content) {
        return (String) dispatch(new Object[]{content}, -624938059, 624938063, (int) System.currentTimeMillis());
    }

    /**
     * Offsets sum to 5, the same path fetchDemandSource takes without its counter steps.
     */
    private static String getDemandSourceFromInfo(CreativeInfo info) {
        return (String) dispatch(new Object[]{info}, 99621416, -99621411, (int) System.currentTimeMillis());
    }

    /**
     * Offsets sum to 1, the same path fetchCreativeInfo takes without its counter steps.
     */
    private static CreativeInfo fetchCreativeInfoFromPlacement(YASPlacement placement) {
        return (CreativeInfo) dispatch(new Object[]{placement}, 935204649, -935204648, (int) System.currentTimeMillis());
    }

    /**
     * Offsets sum to 0, which dispatch sends to getPlacementIdFromArgs.
     */
    private static String fetchPlacementIdFromAd(InterstitialAd ad) {
        return (String) dispatch(new Object[]{ad}, 552268132, -552268132, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked at run time, so any throwable passes through
        // unchanged. Call sites infer T as RuntimeException and need no throws clause, and the
        // declared return type lets them write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
