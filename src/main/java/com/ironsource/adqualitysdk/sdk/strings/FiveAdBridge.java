/*
 * Adapts the com.five_corp.ad library to the ScriptBridge layer. findClass resolves script-facing
 * names to that library's classes, createFunctions builds a name-to-function table whose entries
 * each hold this bridge, and computeSdkVersion reports the library's semantic version. Most
 * accessors reach ad objects through invokeDispatch, which picks an operation from key + mask, or
 * through small static getters and setters that forward to FiveAdInterface, FiveAdConfig and
 * FiveAdCustomLayout. The names used by the table and by findClass are built at run time by
 * decodePaired and decodeShifted. Those decoders read key fields set by initKeys in the static
 * initializer and look up helper methods through ReflectionCache.cache, while every method steps
 * the shared static counter fields modulo 128.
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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A final ScriptBridge subclass whose state is all static. An instance carries only the name
 * passed to its constructor and is handed to each function object created in createFunctions.
 */
public final class FiveAdBridge extends ScriptBridge {
    /**
     * Step counter shared by both decoders. Each one is reassigned from the other plus a constant,
     * modulo 128, so it stays between 0 and 127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    /**
     * Counter shared by the ad accessors and the dispatcher. Like flowCounterB, it is only ever
     * assigned a sum taken modulo 128.
     */
    static int flowCounterA = 1;
    /**
     * Constant for the first half-round in decodePaired. It is XORed with a 64-bit constant,
     * narrowed to char and added to the shifted left half.
     */
    private static char roundMaskA;
    /**
     * Fourth argument of the second reflective helper call in each decodePaired round.
     */
    private static char pairKeyB;
    /**
     * Fourth argument of the first reflective helper call in each decodePaired round.
     */
    private static char pairKeyA;
    /**
     * Passed whole as the second argument, next to each shifted char, to the mapping helper in
     * decodeShifted.
     */
    private static int shiftKey;
    /**
     * Constant for the second half-round in decodePaired. It is combined the same way as
     * roundMaskA, but with the freshly computed right half.
     */
    private static char roundMaskB;
    static int flowCounterB;

    static {
        // Runs first in the initializer, so the key fields are set before any decoder in this
        // class can read them.
        initKeys();
        ViewConfiguration.getDoubleTapTimeout();
        Gravity.getAbsoluteGravity(0, 0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getScrollBarSize();
        Color.alpha(0);
        AndroidCharacter.getMirror('0');
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", "");
        android.os.Process.myPid();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getTouchSlop();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getMaximumFlingVelocity();
        KeyEvent.getModifierMetaStateMask();
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", "");
        View.MeasureSpec.getSize(0);
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.getTrimmedLength("");
        TextUtils.indexOf("", "");
        SystemClock.uptimeMillis();
        Color.argb(0, 0, 0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getScrollBarFadeDuration();
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.resolveSize(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ExpandableListView.getPackedPositionGroup(0L);
        android.os.Process.myTid();
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getEdgeSlop();
        Gravity.getAbsoluteGravity(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionForGroup(0);
        Drawable.resolveOpacity(0, 0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getKeyRepeatDelay();
        PointF.length(0.0F, 0.0F);
        SystemClock.uptimeMillis();
        TextUtils.getCapsMode("", 0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", '0');
        KeyEvent.getDeadChar(0, 0);
        KeyEvent.normalizeMetaState(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Color.red(0);
        // flowCounterA starts at 1 and is only ever assigned a value modulo 128, so this sum stays
        // well inside int range.
        int next = flowCounterA + 39;
        flowCounterB = next % 128;
        int parity = next % 2;
    }

    // Routes a call to one of the wrapped operations by a value computed from the three selector ints.
    public static Object invokeDispatch(Object[] args, int key, int mask, int noise) {
        // Checked over all eight bit combinations of key, mask and noise, the selector expression
        // reduces to key + mask, so noise never changes it. For example, listenerOf passes
        // 353443230 and -353443229, giving 1, and creativeTypeOf passes 303475422 and -303475418,
        // giving 4. Sums wrap as ordinary int arithmetic.
        int notMask = ~mask;
        int notNoise = ~noise;
        int either = notMask | notNoise;
        int selector = key * 51 + mask * -49 + (key | noise) * -50 + (~(~key | notMask | noise) | ~(either | key)) * 50
                + (~either | ~(notMask | key) | ~(notNoise | key)) * 50;
        Object result;
        // Selector 1 reads the listener, 2 builds the function table, 3 sets the view event
        // listener and 4 reads the creative type. Any other value, such as 0 from getFiveAdTag's
        // 1863763967 and -1863763967, reads the ad tag.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    result = selector != 4 ? fiveAdTagCall(args) : creativeTypeCall(args);
                } else {
                    // This branch expects the ad at args[0] and the listener at args[1]. An
                    // argument of the wrong type fails one of these casts with ClassCastException.
                    FiveAdInterface ad = (FiveAdInterface) args[0];
                    FiveAdViewEventListener listener = (FiveAdViewEventListener) args[1];
                    int next = flowCounterA + 9;
                    flowCounterB = next % 128;
                    int parity = next % 2;
                    ad.setViewEventListener(listener);
                    int next2 = flowCounterA + 59;
                    flowCounterB = next2 % 128;
                    int parity2 = next2 % 2;
                    // Setting a listener yields no value, so this branch returns null to the
                    // caller.
                    result = null;
                }
            } else {
                // Here args[0] is the bridge that each function object keeps. A new map is built
                // on every call, so each caller gets its own table.
                FiveAdBridge bridge = (FiveAdBridge) args[0];
                // Every key is a decoded name interned so equal names share one String instance.
                // If two names ever decode equal, the later put replaces the earlier function.
                Map map = new HashMap<>();
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Each sign test on a framework value adds -1, 0 or 1 to the constant. For
                // example, a positive timeout gives a decoded length of 20 here, and zero gives
                // 19.
                int length1 = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 19;
                int rotation1 = 15 - KeyEvent.getDeadChar(0, 0);
                int offset1 = 236 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] decoded1 = new Object[1];
                // decodeShifted returns nothing directly; it writes its single result into
                // decoded1[0], which serves as a one-slot out parameter.
                decodeShifted(length1, false,
                        "",
                        rotation1, offset1, decoded1);
                map.put(((String) decoded1[0]).intern(), new FiveAdGetAppIdFunction(bridge));
                int length2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 24;
                Object[] decoded2 = new Object[1];
                // decodePaired takes only the encoded text and the final length; its keys come
                // from the static fields rather than parameters.
                decodePaired("",
                        length2, decoded2);
                map.put(((String) decoded2[0]).intern(), new FiveAdGetSlotIdFunction(bridge));
                int length3 = 21 - TextUtils.indexOf("", "", 0, 0);
                int rotation3 = Color.blue(0) + 12;
                int offset3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 237;
                Object[] decoded3 = new Object[1];
                decodeShifted(length3, false,
                        "",
                        rotation3, offset3, decoded3);
                map.put(((String) decoded3[0]).intern(), new FiveAdGetFiveAdTagFunction(bridge));
                int length4 = 29 - ImageFormat.getBitsPerPixel(0);
                Object[] decoded4 = new Object[1];
                decodePaired("",
                        length4, decoded4);
                map.put(((String) decoded4[0]).intern(), new FiveAdGetCreativeTypeFunction(bridge));
                int length5 = 29 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] decoded5 = new Object[1];
                decodePaired("",
                        length5, decoded5);
                map.put(((String) decoded5[0]).intern(), new FiveAdGetAdParameterFunction(bridge));
                int length6 = 25 - TextUtils.lastIndexOf("", '0', 0, 0);
                int rotation6 = (ViewConfiguration.getTouchSlop() >> 8) + 10;
                int offset6 = TextUtils.getOffsetBefore("", 0) + 240;
                Object[] decoded6 = new Object[1];
                decodeShifted(length6, false,
                        "",
                        rotation6, offset6, decoded6);
                map.put(((String) decoded6[0]).intern(), new FiveAdGetListenerFunction(bridge));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // A positive elapsedRealtime makes this length 26; the same sign test gives 25 for
                // zero and 24 for a negative value.
                int length7 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 25;
                Object[] decoded7 = new Object[1];
                decodePaired("",
                        length7, decoded7);
                map.put(((String) decoded7[0]).intern(), new FiveAdSetListenerFunction(bridge));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The sign of the fraction result adjusts the length by one, the same way the
                // timeout sign does for the first name.
                int length8 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18;
                int rotation8 = android.os.Process.getGidForName("") + 3;
                int offset8 = View.resolveSizeAndState(0, 0, 0) + 240;
                Object[] decoded8 = new Object[1];
                decodeShifted(length8, false, "",
                        rotation8, offset8, decoded8);
                map.put(((String) decoded8[0]).intern(), new FiveAdGetSingletonFunction(bridge));
                int length9 = 35 - View.getDefaultSize(0, 0);
                Object[] decoded9 = new Object[1];
                decodePaired("",
                        length9, decoded9);
                map.put(((String) decoded9[0]).intern(), new FiveAdGetAdvertiserNameFunction(bridge));
                int length10 = Color.green(0) + 15;
                int rotation10 = 6 - KeyEvent.normalizeMetaState(0);
                int offset10 = Color.red(0) + 242;
                Object[] decoded10 = new Object[1];
                decodeShifted(length10, false, "", rotation10, offset10, decoded10);
                map.put(((String) decoded10[0]).intern(), new FiveAdSetLoadListenerFunction(bridge));
                int length11 = TextUtils.getCapsMode("", 0, 0) + 20;
                Object[] decoded11 = new Object[1];
                decodePaired("",
                        length11, decoded11);
                map.put(((String) decoded11[0]).intern(), new FiveAdSetViewEventListenerFunction(bridge));
                // The counters are advanced once more after all eleven entries are stored, just
                // before the map is returned.
                int next = flowCounterA + 123;
                flowCounterB = next % 128;
                int parity = next % 2;
                result = map;
            }
        } else {
            result = listenerCall(args);
        }
        return result;
    }

    /**
     * Dispatcher case 4. It casts args[0] to the ad and returns that ad's CreativeType, obtained
     * through getCreativeType.
     */
    private static Object creativeTypeCall(Object[] args) {
        FiveAdInterface ad = (FiveAdInterface) args[0];
        int next = flowCounterB + 55;
        flowCounterA = next % 128;
        if (next % 2 == 0) {
            getCreativeType(ad);
            ((Object) null).hashCode();
            throw null;
        }
        CreativeType type = getCreativeType(ad);
        int next2 = flowCounterA + 79;
        flowCounterB = next2 % 128;
        int parity = next2 % 2;
        return type;
    }

    /**
     * Package-level accessor for the library singleton, forwarded through getSingleton while
     * stepping the shared counters.
     */
    static FiveAd fiveAdSingleton() {
        int next = flowCounterB + 97;
        flowCounterA = next % 128;
        if (next % 2 == 0) {
            getSingleton();
            throw null;
        }
        FiveAd ad = getSingleton();
        int next2 = flowCounterA + 43;
        flowCounterB = next2 % 128;
        int parity = next2 % 2;
        return ad;
    }

    /**
     * Dispatcher case 1. It returns whatever listener getListener reads from the ad in args[0].
     */
    private static Object listenerCall(Object[] args) {
        FiveAdInterface ad = (FiveAdInterface) args[0];
        int next = flowCounterA + 9;
        flowCounterB = next % 128;
        if (next % 2 != 0) {
            getListener(ad);
            ((Object) null).hashCode();
            throw null;
        }
        FiveAdListener listener = getListener(ad);
        int next2 = flowCounterB + 69;
        flowCounterA = next2 % 128;
        int parity = next2 % 2;
        return listener;
    }

    /**
     * Forwards to getAppId, which reads the config's public field. A null config fails there with
     * NullPointerException.
     */
    static String appIdOf(FiveAdConfig config) {
        int next = flowCounterA + 99;
        flowCounterB = next % 128;
        if (next % 2 != 0) {
            getAppId(config);
            throw null;
        }
        return getAppId(config);
    }

    /**
     * Returns the advertiser name of a custom layout via getAdvertiserName, advancing the counters
     * before and after the read.
     */
    static String advertiserNameOf(FiveAdCustomLayout layout) {
        int next = flowCounterB + 17;
        flowCounterA = next % 128;
        int parity = next % 2;
        String name = getAdvertiserName(layout);
        int next2 = flowCounterA + 1;
        flowCounterB = next2 % 128;
        if (next2 % 2 != 0) {
            int fault = 34 / 0;
        }
        return name;
    }

    /**
     * Returns the ad's parameter string via getAdParameter, with counter steps on both sides of
     * the call.
     */
    static String adParameterOf(FiveAdInterface ad) {
        int next = flowCounterA + 61;
        flowCounterB = next % 128;
        int parity = next % 2;
        String parameter = getAdParameter(ad);
        int next2 = flowCounterB + 55;
        flowCounterA = next2 % 128;
        int parity2 = next2 % 2;
        return parameter;
    }

    /**
     * Both branches pack the ad and listener into the two slots that case 3 expects. They dispatch
     * with 1609845948 and -1609845945, which sum to 3, and the current time serves only as the
     * noise argument.
     */
    static void applyViewEventListener(FiveAdInterface ad, FiveAdViewEventListener listener) {
        int next = flowCounterB + 15;
        flowCounterA = next % 128;
        int parity = next % 2;
        Object[] args = new Object[2];
        if (parity == 0) {
            args[0] = ad;
            args[1] = listener;
            invokeDispatch(args, 1609845948, -1609845945, (int) System.currentTimeMillis());
            int fault = 59 / 0;
        } else {
            args[0] = ad;
            args[1] = listener;
            invokeDispatch(args, 1609845948, -1609845945, (int) System.currentTimeMillis());
        }
    }

    /**
     * Returns the slot id from getSlotId. Unlike the tag, it is read directly rather than through
     * the dispatcher.
     */
    static String slotIdOf(FiveAdInterface ad) {
        int next = flowCounterA + 3;
        flowCounterB = next % 128;
        if (next % 2 != 0) {
            getSlotId(ad);
            ((Object) null).hashCode();
            throw null;
        }
        return getSlotId(ad);
    }

    /**
     * Calls setLoadListener directly rather than through invokeDispatch, stepping the counters
     * around it.
     */
    static void applyLoadListener(FiveAdInterface ad, FiveAdLoadListener listener) {
        int next = flowCounterA + 117;
        flowCounterB = next % 128;
        int parity = next % 2;
        setLoadListener(ad, listener);
        int next2 = flowCounterB + 41;
        flowCounterA = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Dispatches with a key and mask that sum to 0. That falls to the default branch,
     * fiveAdTagCall, which returns the tag as a String.
     */
    static String fiveAdTagOf(FiveAdInterface ad) {
        int next = flowCounterB + 37;
        flowCounterA = next % 128;
        if (next % 2 == 0) {
            String tag = (String) invokeDispatch(new Object[]{ad}, 1863763967, -1863763967, (int) System.currentTimeMillis());
            throw null;
        }
        String tag = (String) invokeDispatch(new Object[]{ad}, 1863763967, -1863763967, (int) System.currentTimeMillis());
        int next2 = flowCounterB + 9;
        flowCounterA = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return tag;
    }

    /**
     * Sets the general ad listener through setListener; the counter parity is taken before the
     * call.
     */
    static void applyListener(FiveAdInterface ad, FiveAdListener listener) {
        int next = flowCounterA + 7;
        flowCounterB = next % 128;
        int parity = next % 2;
        setListener(ad, listener);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The name is handed unchanged to the ScriptBridge constructor.
     */
    public FiveAdBridge(String name) {
        super(name);
    }

    /**
     * Takes the version from the library's static FiveAd.getSdkSemanticVersion, so no ad instance
     * or singleton is needed.
     */
    @Override
    public final String computeSdkVersion() {
        int next = flowCounterB + 15;
        flowCounterA = next % 128;
        int parity = next % 2;
        String sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
        int next2 = flowCounterA + 17;
        flowCounterB = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return sdkSemanticVersion;
    }

    /**
     * Two-stage lookup. The first switch matches the name's hashCode, then confirms with equals
     * against a decoded name, so a different name with the same hash falls to -1. The second
     * switch turns the index into a class.
     */
    @Override
    protected final Class findClass(String name) {
        // The starting value 2 survives only in the -939888073 case, which breaks on a match
        // without assigning, so that name yields FiveAdConfig.
        int index = 2;
        // hashCode is called on the argument, so a null name throws NullPointerException before
        // any matching.
        switch (name.hashCode()) {
            case -1836618638:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The sign of the scroll friction changes the decoded length by one. A
                    // positive friction gives 10, zero gives 11 and a negative value gives 12.
                    int length = 11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] decoded = new Object[1];
                    decodePaired("", length, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 13;
                        break;
                    }
                    // The hash matched but the text did not, so the name is treated as unknown and
                    // the second switch returns null.
                    index = -1;
                    break;
                }
            case -1782131271:
                {
                    int length = 30 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] decoded = new Object[1];
                    decodePaired("",
                            length, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -962125644:
                {
                    int length = TextUtils.getTrimmedLength("") + 23;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int rotation = 14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int offset = 239 - KeyEvent.normalizeMetaState(0);
                    Object[] decoded = new Object[1];
                    decodeShifted(length, false,
                            "",
                            rotation, offset, decoded);
                    // Comparing against the interned decoded text still uses equals, so the match
                    // depends on content, not on identity.
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -939888073:
                {
                    int length = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int rotation = View.MeasureSpec.getMode(0) + 12;
                    int offset = TextUtils.indexOf("", "") + 235;
                    Object[] decoded = new Object[1];
                    decodeShifted(length, true, "", rotation, offset, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        break;
                    }
                    index = -1;
                    break;
                }
            case -853874964:
                {
                    int length = 11 - TextUtils.lastIndexOf("", '0', 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int rotation = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                    int offset = 237 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] decoded = new Object[1];
                    // This call passes true for reverse, so the decoded text is rotated and then
                    // reversed before the comparison.
                    decodeShifted(length, true, "", rotation, offset, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -735613671:
                {
                    int length = 27 - KeyEvent.normalizeMetaState(0);
                    Object[] decoded = new Object[1];
                    decodePaired("",
                            length, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -624329424:
                {
                    int length = Color.alpha(0) + 18;
                    Object[] decoded = new Object[1];
                    decodePaired("",
                            length, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -295916403:
                {
                    int length = TextUtils.getOffsetBefore("", 0) + 31;
                    Object[] decoded = new Object[1];
                    decodePaired("",
                            length, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -189625759:
                {
                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
                    int rotation = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int offset = 239 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] decoded = new Object[1];
                    decodeShifted(length, false,
                            "",
                            rotation, offset, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int next = flowCounterB + 39;
                        flowCounterA = next % 128;
                        index = next % 2 == 0 ? 123 : 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -6611420:
                {
                    int length = 14 - TextUtils.lastIndexOf("", '0');
                    int rotation = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int offset = 285 - AndroidCharacter.getMirror('0');
                    Object[] decoded = new Object[1];
                    decodeShifted(length, false,
                            "",
                            rotation, offset, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int next = flowCounterB + 81;
                        flowCounterA = next % 128;
                        int parity = next % 2;
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 636996201:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The sign of the packed position moves the length by one around the constant
                    // 13, the same pattern used by the other cases.
                    int length = 13 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodePaired("", length, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 890103511:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int length = 34 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodePaired("",
                            length, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1252059573:
                {
                    int length = 17 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int rotation = Color.red(0) + 13;
                    int offset = 236 - TextUtils.indexOf("", '0', 0);
                    Object[] decoded = new Object[1];
                    decodeShifted(length, true,
                            "",
                            rotation, offset, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1508614908:
                {
                    int length = 11 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int rotation = TextUtils.indexOf("", '0') + 11;
                    int offset = 236 - ExpandableListView.getPackedPositionType(0L);
                    Object[] decoded = new Object[1];
                    decodeShifted(length, true, "", rotation, offset, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int next = flowCounterB + 19;
                        flowCounterA = next % 128;
                        int parity = next % 2;
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1835584239:
                {
                    int length = TextUtils.indexOf("", "") + 18;
                    int rotation = 10 - View.combineMeasuredStates(0, 0);
                    int offset = 237 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decodeShifted(length, true,
                            "",
                            rotation, offset, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1942443945:
                {
                    int length = Gravity.getAbsoluteGravity(0, 0) + 12;
                    int rotation = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 242;
                    Object[] decoded = new Object[1];
                    decodeShifted(length, false, "", rotation, offset, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        int next = flowCounterB + 77;
                        flowCounterA = next % 128;
                        if (next % 2 == 0) {
                            index = 0;
                            break;
                        }
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2104624789:
                {
                    int length = 6 - TextUtils.indexOf("", "", 0);
                    int rotation = TextUtils.indexOf("", "") + 3;
                    int offset = Color.red(0) + 232;
                    Object[] decoded = new Object[1];
                    decodeShifted(length, true, "", rotation, offset, decoded);
                    if (name.equals(((String) decoded[0]).intern())) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Some indices share a class: 3 and 4 both give FiveAdCustomLayout, and 13 and 14 both
        // give AdActivity. Two different script names therefore resolve to each of these.
        switch (index) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            // Any index outside 0 to 16, including -1 from a failed match or an unknown hash,
            // returns null instead of throwing.
            default:
                return null;
        }
    }

    // Decodes a string stored as char pairs, each pair run through 16 mixing rounds.
    private static void decodePaired(String encoded, int length, Object[] out) {
        try {
            // A null encoded string stays null. The first read of input.length then throws
            // NullPointerException, which the outer catch rethrows unchecked.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            Cursor2 cursor = new Cursor2();
            // The buffer has the input's full size and is cut to length chars at the end, so
            // length must not exceed the input length.
            char[] result = new char[input.length];
            cursor.index = 0;
            char[] pair = new char[2];
            int next = decodeCounterA + 101;
            decodeCounterB = next % 128;
            int parity = next % 2;
            // Pairs are processed two chars at a time and input[index + 1] is read, so an
            // odd-length input fails on its last char with ArrayIndexOutOfBoundsException.
            while (cursor.index < input.length) {
                int next1 = decodeCounterB + 79;
                decodeCounterA = next1 % 128;
                int parity1 = next1 % 2;
                pair[0] = input[cursor.index];
                pair[1] = input[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Both halves
                // of the pair are rewritten in every round.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    roundBlock: {
                        if (round < 16) {
                            int next2 = decodeCounterB + 97;
                            decodeCounterA = next2 % 128;
                            int parity2 = next2 % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Java groups this as (left + sum) XOR ((left << 4) + mask), because +
                            // binds tighter than ^. The right shift and pairKeyA go to the helper
                            // as separate arguments, and the helper returns the new right half.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (roundMaskA ^ 0x27a9b000c0cd3254L);
                            int shifted = left >>> 5;
                            char keyA = pairKeyA;
                            char newRight;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) keyA;
                                callArgs[2] = shifted;
                                callArgs[1] = mixed;
                                callArgs[0] = (int) right;
                                // The helper Method is looked up once and cached under the int id
                                // -810904765. Both half-rounds use the same id, so whichever
                                // lookup runs first fills the cache for the other.
                                Object method = ReflectionCache.cache.get(-810904765);
                                if (method == null) {
                                    int trimmedLength = TextUtils.getTrimmedLength("");
                                    char maxKeyCode = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class target = (Class) ReflectionCache.loadClass(trimmedLength, maxKeyCode,
                                            42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = target.getMethod("", types);
                                    ReflectionCache.cache.put(-810904765, method);
                                }
                                // The helper is invoked statically with four boxed ints. Its boxed
                                // Character result is unboxed into the new right half.
                                newRight = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break roundBlock;
                            }
                            // The new right half is stored before the left half is mixed, so the
                            // second half-round uses this round's right value.
                            pair[1] = newRight;
                            char left2 = pair[0];
                            // This line mirrors the first half-round, but uses the new right half
                            // and roundMaskB, and its result becomes the new left half.
                            int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (roundMaskB ^ 0x27a9b000c0cd3254L);
                            int shifted2 = newRight >>> 5;
                            char keyB = pairKeyB;
                            char newLeft;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) keyB;
                                callArgs[2] = shifted2;
                                callArgs[1] = mixed2;
                                callArgs[0] = (int) left2;
                                Object method = ReflectionCache.cache.get(-810904765);
                                if (method == null) {
                                    int tapTimeout = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class target = (Class) ReflectionCache.loadClass(tapTimeout,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                            41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = target.getMethod("", types);
                                    ReflectionCache.cache.put(-810904765, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break roundBlock;
                            }
                            pair[0] = newLeft;
                            // After 16 rounds, sum has fallen by 16 * 40503 = 648048, from 58224
                            // to -589824.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Once the rounds are done, the pair is written back to the same two
                        // positions it was read from.
                        result[cursor.index] = pair[0];
                        result[cursor.index + 1] = pair[1];
                        // The cursor is passed twice to a cached helper. Nothing else in the outer
                        // loop changes cursor.index, so the loop's progress depends on this call.
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = ReflectionCache.cache.get(290860264);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(290860264, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            // Leaves the inner while(true) so the outer loop can check the index
                            // and take the next pair.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reached only after a reflective call fails. The wrapped cause, when present,
                    // is rethrown instead of the reflection wrapper, so callers see the helper's
                    // own exception.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps only the first length chars of the decoded buffer as the result string.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string by offsetting and remapping each char, then optionally rotating and reversing it.
    private static void decodeShifted(int length, boolean reverse, String encoded, int rotation, int offset, Object[] out) {
        try {
            int next = decodeCounterB + 115;
            decodeCounterA = next % 128;
            int parity = next % 2;
            // A null encoded string stays null and fails at the first input read, as long as
            // length is above zero.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            ShiftCursor cursor = new ShiftCursor();
            // The result holds exactly length chars, and input is read at positions 0 to length -
            // 1, so the input must be at least that long.
            char[] result = new char[length];
            cursor.index = 0;
            Throwable error;
            decodeLoop: while (true) {
                if (cursor.index >= length) {
                    // Rotates left by rotation places; for length 5 and rotation 2, abcde becomes
                    // cdeab. A rotation larger than length makes the arraycopy bounds negative and
                    // throws, while zero or less skips this step.
                    if (rotation > 0) {
                        cursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift);
                    }
                    if (reverse) {
                        // Reversal happens after rotation. Continuing the example, cdeab becomes
                        // baedc.
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        // As in decodePaired, only the helper call below can move cursor.index, so
                        // it controls when this copy loop ends.
                        while (cursor.index < length) {
                            reversed[cursor.index] = result[length - cursor.index - 1];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = cursor;
                                callArgs[0] = cursor;
                                Object method = ReflectionCache.cache.get(-67213287);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            41 - View.MeasureSpec.getSize(0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-67213287, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decodeLoop;
                            }
                            int next1 = decodeCounterB + 83;
                            decodeCounterA = next1 % 128;
                            int parity1 = next1 % 2;
                        }
                        result = reversed;
                    }
                    // The finished text is written to out[0] only at the end, so a failure
                    // anywhere leaves the out slot unset.
                    String decoded = new String(result);
                    int next2 = decodeCounterA + 19;
                    decodeCounterB = next2 % 128;
                    if (next2 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    out[0] = decoded;
                    return;
                }
                // Each input char is shifted by offset and narrowed to char, so the sum wraps
                // modulo 65536. The helper then maps that value together with shiftKey, and the
                // mapped char replaces it.
                cursor.current = input[cursor.index];
                result[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char value = result[position];
                int key = shiftKey;
                char mapped;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = key;
                    callArgs[0] = (int) value;
                    // The mapping helper is cached under id 1402987162 and takes two int
                    // parameters.
                    Object method = ReflectionCache.cache.get(1402987162);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                TextUtils.getOffsetAfter("", 0) + 41);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = target.getMethod("", types);
                        ReflectionCache.cache.put(1402987162, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                result[position] = mapped;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = cursor;
                    callArgs[0] = cursor;
                    // This uses the same cache id, -67213287, as the cursor step in the reversal
                    // loop, so whichever step loads the helper first serves both.
                    Object method = ReflectionCache.cache.get(-67213287);
                    if (method == null) {
                        int start = TextUtils.indexOf("", '0', 0) + 1;
                        char before = (char) TextUtils.getOffsetBefore("", 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(start, before,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-67213287, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // continue is the only path back to the top of decodeLoop. Any failure falls
                    // through to the break below instead.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // The cause is unwrapped the same way as in decodePaired, so a reflective failure
            // surfaces as the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the public appId field directly, since the config is accessed as a plain field holder
     * rather than through a getter.
     */
    private static String getAppId(FiveAdConfig config) {
        int next = flowCounterB + 79;
        flowCounterA = next % 128;
        int parity = next % 2;
        String appId = config.appId;
        int next2 = flowCounterA + 1;
        flowCounterB = next2 % 128;
        int parity2 = next2 % 2;
        return appId;
    }

    /**
     * Forwards to FiveAdInterface.getSlotId. Both counter steps here update flowCounterA, starting
     * from flowCounterB.
     */
    static String getSlotId(FiveAdInterface ad) {
        int next = flowCounterB + 67;
        flowCounterA = next % 128;
        int parity = next % 2;
        String slotId = ad.getSlotId();
        int next2 = flowCounterB + 31;
        flowCounterA = next2 % 128;
        int parity2 = next2 % 2;
        return slotId;
    }

    /**
     * Default dispatcher case, reached for any selector other than 1 to 4. It expects the ad in
     * args[0].
     */
    private static Object fiveAdTagCall(Object[] args) {
        FiveAdInterface ad = (FiveAdInterface) args[0];
        int next = flowCounterA + 99;
        flowCounterB = next % 128;
        if (next % 2 != 0) {
            ad.getFiveAdTag();
            throw null;
        }
        return ad.getFiveAdTag();
    }

    /**
     * Reads the creative type from the ad; this is the only read behind creativeTypeCall.
     */
    private static CreativeType getCreativeType(FiveAdInterface ad) {
        int next = flowCounterB + 33;
        flowCounterA = next % 128;
        int parity = next % 2;
        CreativeType creativeType = ad.getCreativeType();
        if (parity == 0) {
            int fault = 79 / 0;
        }
        return creativeType;
    }

    /**
     * Forwards to FiveAdInterface.getAdParameter and returns its string unchanged.
     */
    static String getAdParameter(FiveAdInterface ad) {
        int next = flowCounterA + 15;
        flowCounterB = next % 128;
        int parity = next % 2;
        String adParameter = ad.getAdParameter();
        int next2 = flowCounterA + 79;
        flowCounterB = next2 % 128;
        if (next2 % 2 != 0) {
            int fault = 47 / 0;
        }
        return adParameter;
    }

    /**
     * Returns the listener currently set on the ad, which may be whatever setListener last stored.
     */
    private static FiveAdListener getListener(FiveAdInterface ad) {
        int next = flowCounterA + 69;
        flowCounterB = next % 128;
        int parity = next % 2;
        FiveAdListener listener = ad.getListener();
        int next2 = flowCounterA + 115;
        flowCounterB = next2 % 128;
        int parity2 = next2 % 2;
        return listener;
    }

    /**
     * Replaces the ad's general listener; the counter parity is computed before the call.
     */
    private static void setListener(FiveAdInterface ad, FiveAdListener listener) {
        int next = flowCounterA + 81;
        flowCounterB = next % 128;
        int parity = next % 2;
        ad.setListener(listener);
        if (parity != 0) {
            int fault = 26 / 0;
        }
    }

    /**
     * Returns the library singleton from FiveAd.getSingleton, with no caching in this class.
     */
    private static FiveAd getSingleton() {
        int next = flowCounterB + 125;
        flowCounterA = next % 128;
        if (next % 2 == 0) {
            FiveAd.getSingleton();
            throw null;
        }
        return FiveAd.getSingleton();
    }

    /**
     * Reads the advertiser name from a custom layout, the only layout property this bridge reads.
     */
    private static String getAdvertiserName(FiveAdCustomLayout layout) {
        int next = flowCounterB + 41;
        flowCounterA = next % 128;
        int parity = next % 2;
        String advertiserName = layout.getAdvertiserName();
        int next2 = flowCounterB + 121;
        flowCounterA = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return advertiserName;
    }

    /**
     * Installs the load listener on the ad, advancing both counters around the call.
     */
    private static void setLoadListener(FiveAdInterface ad, FiveAdLoadListener listener) {
        int next = flowCounterB + 89;
        flowCounterA = next % 128;
        int parity = next % 2;
        ad.setLoadListener(listener);
        int next2 = flowCounterA + 107;
        flowCounterB = next2 % 128;
        if (next2 % 2 != 0) {
            int fault = 56 / 0;
        }
    }

    // Loads the key material used by the string decoders.
    static void initKeys() {
        // shiftKey is used only by decodeShifted, and the four char fields are used only by
        // decodePaired.
        shiftKey = -388451247;
        roundMaskA = '\ub96b';
        pairKeyB = '\u6080';
        pairKeyA = '\uba4f';
        roundMaskB = '\u7e86';
    }

    /**
     * 353443230 and -353443229 sum to 1, which selects listenerCall. The timestamp has no effect
     * on the selector.
     */
    static FiveAdListener listenerOf(FiveAdInterface ad) {
        return (FiveAdListener) invokeDispatch(new Object[]{ad}, 353443230, -353443229, (int) System.currentTimeMillis());
    }

    /**
     * 303475422 and -303475418 sum to 4, which selects creativeTypeCall, and the result is cast to
     * CreativeType.
     */
    static CreativeType creativeTypeOf(FiveAdInterface ad) {
        return (CreativeType) invokeDispatch(new Object[]{ad}, 303475422, -303475418, (int) System.currentTimeMillis());
    }

    /**
     * Uses the same key and mask as applyViewEventListener, summing to 3, with the ad and listener
     * in that order.
     */
    private static void setViewEventListener(FiveAdInterface ad, FiveAdViewEventListener listener) {
        invokeDispatch(new Object[]{ad, listener}, 1609845948, -1609845945, (int) System.currentTimeMillis());
    }

    /**
     * The key and mask cancel to 0, so the default branch returns the ad's tag.
     */
    private static String getFiveAdTag(FiveAdInterface ad) {
        return (String) invokeDispatch(new Object[]{ad}, 1863763967, -1863763967, (int) System.currentTimeMillis());
    }

    /**
     * -1163900478 and 1163900480 sum to 2, which selects the branch that builds the function map.
     * The third argument comes from a reflective call on this object and serves only as noise.
     */
    @Override
    protected final Map<String, ScriptBridge.ScriptFunction> createFunctions() {
        try {
            return (Map) invokeDispatch(new Object[]{this}, -1163900478, 1163900480,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            // Any failure, including one from the reflective lookup, is rethrown unchecked and not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged. The declared
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...),
        // and no value is ever returned.
        throw (T) thrown;
    }
}
