/*
 * Lets a script layer built on ScriptBridge call into the imported ads library through named
 * functions. These functions read placement ids and placement types, attach ad and interstitial
 * listeners, return the dynamic loader, and wrap a view-to-reference map so that every insertion
 * is reported back. Function names, class names and a field name are produced at run time by two
 * string decoders, which read key fields that the static initializer fills before any other code
 * here runs. Most methods also update the shared static counters flowIndex and flowCounter, each
 * reduced modulo 128. Several entry points go through dispatch, which picks its target from the
 * sum of its first two int arguments.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookBridge extends ScriptBridge {
    /**
     * decodeCounter and decodeIndex are touched only by the two decoders. Every update reduces a
     * sum modulo 128, so once a value has been updated it stays in 0..127.
     */
    private static int decodeCounter;
    private static int decodeIndex = 1;
    private static int flowCounter = 1;
    private static char blockKey0;
    /**
     * decodeString mixes this 64-bit key into every character value. It is assigned only in
     * initStaticKeys.
     */
    private static long decodeKey;
    /**
     * blockKey0 and blockKey1 are added into the mixed halves in each round of decodeBlockString.
     * blockKey2 and blockKey3 are passed as the fourth argument to the reflected round function.
     * initStaticKeys sets all four.
     */
    private static char blockKey1;
    private static char blockKey2;
    private static char blockKey3;
    /**
     * flowIndex and flowCounter are updated by almost every method here. Each update takes a sum
     * modulo 128, so the value stays in 0..127 and only its parity picks a branch.
     */
    private static int flowIndex;

    static {
        // This runs first, so decodeKey and the four block keys are in place before any static
        // method or findClass can reach a decoder. A decoder called before this point would read
        // zero keys and produce different text.
        initStaticKeys();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getScrollFriction();
        TextUtils.getTrimmedLength("");
        AudioTrack.getMinVolume();
        View.combineMeasuredStates(0, 0);
        KeyEvent.getDeadChar(0, 0);
        View.resolveSize(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.getTrimmedLength("");
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0', 0, 0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        TextUtils.indexOf("", '0');
        View.combineMeasuredStates(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        Color.argb(0, 0, 0, 0);
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionChild(0L);
        View.resolveSizeAndState(0, 0, 0);
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getScrollDefaultDelay();
        Color.blue(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        KeyEvent.normalizeMetaState(0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getGlobalActionKeyTimeout();
        // flowCounter starts at 1, so this leaves flowIndex at (1 + 21) % 128 = 22 before the
        // first method call.
        int i = flowCounter + 21;
        flowIndex = i % 128;
        int i2 = i % 2;
    }

    // The selector is derived from the sum of the two int arguments.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The selector is built only from bitwise operations and multiplications by fixed
        // constants. Tracing it gives 0 for (0, 0, x) and 1 for (1, 0, x) with either parity of x,
        // which matches the sum rule. So the clock value passed by every caller as the fourth
        // argument does not move the selector. For example, -1706893925 + 1706893926 = 1.
        int i3 = ~i;
        int i4 = ~(i3 | i2) | ~(~i1 | i3);
        int i5 = i * -495 + i1 * -495 + i4 * 992 + (~(i | ~i2 | i1) | i4) * -496 + (i1 | i2) * 496;
        Object o;
        // Selector 1 wraps a view map, 2 goes to getStringValueIndirect and 3 goes to
        // getStringValue. Any other value, including 0, falls through to getStringValueAlt.
        if (i5 != 1) {
            o = i5 != 2 ? i5 != 3 ? getStringValueAlt(args) : getStringValue(args) : getStringValueIndirect(args);
        } else {
            // For selector 1 the args array must hold the bridge, the map and the call context in
            // that order. Any other layout fails the casts with ClassCastException.
            FacebookBridge bridge = (FacebookBridge) args[0];
            WeakHashMap map = (WeakHashMap) args[1];
            CallContext callContext = (CallContext) args[2];
            int i7 = flowIndex + 45;
            flowCounter = i7 % 128;
            int i8 = i7 % 2;
            // The result is a ViewReferenceMap, returned as a plain Object, so callers cast it
            // back to WeakHashMap.
            o = bridge.wrapViewMap(map, callContext);
            int i9 = flowCounter + 1;
            flowIndex = i9 % 128;
            int i10 = i9 % 2;
        }
        return o;
    }

    /**
     * Hands the script layer the DynamicLoader that DynamicLoaderFactory supplies, by way of
     * getDynamicLoaderInternal.
     */
    static DynamicLoader getDynamicLoader() {
        int i2 = flowIndex + 11;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object dynamicLoaderInternal = getDynamicLoaderInternal();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // On this path the counter is advanced again after the lookup, so the next caller sees a
        // new parity.
        DynamicLoader loader = getDynamicLoaderInternal();
        int i3 = flowIndex + 111;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return loader;
    }

    /**
     * Calls dispatch with arguments that sum to -138809706 + 138809706 = 0. That routes to
     * getStringValueAlt, so this returns the same decoded, interned string as getStringValueAlt
     * and getKeyNameA.
     */
    private static Object getStringValueIndirect(Object[] args) {
        int i1 = flowIndex + 113;
        flowCounter = i1 % 128;
        String s;
        if (i1 % 2 == 0) {
            s = (String) dispatch(new Object[0], -138809706, 138809706, (int) System.currentTimeMillis());
            int i2 = 74 / 0;
        } else {
            s = (String) dispatch(new Object[0], -138809706, 138809706, (int) System.currentTimeMillis());
        }
        return s;
    }

    /**
     * Script entry point that returns the placement id of an AdView. The work is done by
     * getPlacementIdInternal, which asks the view itself.
     */
    static String getPlacementId(AdView bi) {
        int i2 = flowIndex + 69;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            String ik = getPlacementIdInternal(bi);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return getPlacementIdInternal(bi);
    }

    /**
     * The arguments sum to -1887190120 + 1887190123 = 3, so dispatch routes to getStringValue. The
     * returned string is that method's decoded, interned name.
     */
    static String fetchKeyNameB() {
        int i1 = flowIndex + 47;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String s = (String) dispatch(new Object[0], -1887190120, 1887190123, (int) System.currentTimeMillis());
        int i3 = flowCounter + 101;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 63 / 0;
        }
        return s;
    }

    /**
     * Script entry point with no result. It only forwards the view and listener to
     * setViewListener, which installs the listener on the view.
     */
    static void setViewListenerStatic(AdView fbBridgeVar, AdListener adListener) {
        int i2 = flowCounter + 75;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        setViewListener(fbBridgeVar, adListener);
        int i4 = flowCounter + 61;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Returns the placement type that the adapter reports about itself, through getPlacementType.
     */
    static AdPlacementType fetchPlacementType(AdAdapter adapter) {
        int i1 = flowCounter + 77;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        AdPlacementType type = getPlacementType(adapter);
        if (i2 != 0) {
            int i3 = 96 / 0;
        }
        return type;
    }

    /**
     * Script entry point that installs an interstitial listener by delegating to
     * setInterstitialListener. Nothing is returned to the script.
     */
    static void setInterstitialListenerStatic(InterstitialAd ad, InterstitialAdListener listener) {
        int i1 = flowCounter + 57;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        setInterstitialListener(ad, listener);
        if (i2 != 0) {
            throw null;
        }
        int i3 = flowIndex + 115;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Works for any Ad, not only an AdView, because the placement id comes from the Ad interface
     * through getAdPlacementId.
     */
    static String fetchAdPlacementId(Ad ad) {
        int i1 = flowCounter + 41;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        String s = getAdPlacementId(ad);
        if (i2 != 0) {
            int i3 = 84 / 0;
        }
        int i4 = flowCounter + 109;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 26 / 0;
        }
        return s;
    }

    /**
     * Decodes a string in two passes over one DecodeState. The first pass sends every char,
     * together with the state, to a reflected helper, which returns a long, and stores that long
     * mixed with the key. The second pass narrows each long back to a char. In both passes a
     * reflected step method is called after each element. The result goes into out[0], and
     * failures from the helpers are rethrown as their underlying cause.
     */
    private static void decodeString(String s, int i, Object[] out) {
        try {
            int i2 = decodeIndex;
            int i3 = i2 + 7;
            decodeCounter = i3 % 128;
            int i4 = i3 % 2;
            Object o;
            // A non-null input is copied to a char array; the array is read throughout and never
            // written.
            if (s != null) {
                i2 += 105;
                decodeCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    s.toCharArray();
                    throw null;
                }
                o = s.toCharArray();
            } else {
                o = s;
            }
            char[] charArray = (char[]) o;
            // The same DecodeState, holding the seed and the current index, is passed to every
            // reflected helper. The helpers can therefore read the seed and move the index between
            // elements.
            DecodeState decodeState = new DecodeState();
            decodeState.seed = i;
            int length = charArray.length;
            // The first pass writes one long per input char into this buffer, and the second pass
            // reads it.
            long[] jArr = new long[length];
            decodeState.index = 0;
            Throwable failure;
            // Nothing in this loop increments decodeState.index itself. The loop ends only because
            // the reflected step method moves the index past the last char.
            while (true) {
                if (decodeState.index >= charArray.length) {
                    char[] cArr2 = new char[length];
                    decodeState.index = 0;
                    while (true) {
                        if (decodeState.index >= charArray.length) {
                            String str2 = new String(cArr2);
                            int i7 = decodeCounter + 65;
                            decodeIndex = i7 % 128;
                            int i8 = i7 % 2;
                            out[0] = str2;
                            return;
                        }
                        int i5 = decodeIndex + 17;
                        decodeCounter = i5 % 128;
                        int i6 = i5 % 2;
                        // The cast to char keeps only the low 16 bits of each stored long. This
                        // step is the second pass.
                        cArr2[decodeState.index] = (char) (int) jArr[decodeState.index];
                        try {
                            Object[] objArr4 = new Object[2];
                            objArr4[1] = decodeState;
                            objArr4[0] = decodeState;
                            // Resolved Methods are kept in ReflectionCache.cache under fixed int
                            // keys, so each lookup by reflection happens at most once per key.
                            // Both passes use key 1802873829, so whichever pass resolves it first,
                            // the other reuses that step method.
                            Object obj3 = ReflectionCache.cache.get(1802873829);
                            if (obj3 == null) {
                                int myTid = android.os.Process.myTid() >> 22;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                obj3 = ((Class) ReflectionCache.loadClass(myTid,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        41 - Color.alpha(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1802873829, obj3);
                            }
                            ((Method) obj3).invoke(null, objArr4);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    break;
                }
                // The index is read before the helper call because the helper receives the state
                // too. The result must land in the slot of the char that was just read, even if
                // the helper moves the index.
                int i5 = decodeState.index;
                char c = charArray[decodeState.index];
                long longValue;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = decodeState;
                    objArr2[1] = decodeState;
                    objArr2[0] = (int) c;
                    Object obj = ReflectionCache.cache.get(1040775439);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                                (char) TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 41))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(1040775439, obj);
                    }
                    // The helper must return a Long. Any other type fails the unboxing cast, and
                    // the loop then leaves through the catch.
                    longValue = (Long) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                // The helper's value is combined with a fixed 64-bit mask by XOR. Because XOR
                // undoes itself, applying the same mask a second time restores the helper's value.
                jArr[i5] = longValue ^ (decodeKey ^ 0x2c76e012532bf148L);
                try {
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = decodeState;
                    objArr3[0] = decodeState;
                    Object obj2 = ReflectionCache.cache.get(1802873829);
                    if (obj2 == null) {
                        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0) + 1;
                        char maxKeyCode = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        obj2 = ((Class) ReflectionCache.loadClass(lastIndexOf, maxKeyCode,
                                41 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1802873829, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr3);
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the called method in an
            // InvocationTargetException. Rethrowing the cause surfaces the helper's own exception,
            // and a failure without a cause is rethrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves this method unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * The env string is handed straight to ScriptBridge, which is where it is used.
     */
    public FacebookBridge(String env) {
        super(env);
    }

    @Override
    protected final Class findClass(String clsName) {
        int hashCode = clsName.hashCode();
        // Only the -1513928064 case leaves c untouched when it matches. So 13 acts as that case's
        // index, which the second switch maps to AudienceNetworkActivity.
        int c = 13;
        switch (hashCode) {
            case -2107186802: {
                int windowTouchSlop = 42821 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] objArr = new Object[1];
                decodeString("", windowTouchSlop, objArr);
                // Each case decodes its expected name afresh on every call, and the result is not
                // cached here. Interning does not change how equals compares.
                if (clsName.equals(((String) objArr[0]).intern())) {
                    int i3 = flowIndex + 89;
                    flowCounter = i3 % 128;
                    c = i3 % 2 == 0 ? 62 : 19;
                    break;
                }
                // A matching hash with a different name means a collision with an unknown name, so
                // it falls to -1 and the method returns null.
                c = -1;
                break;
            }
            // This case and several below use decodeBlockString, where the int argument is the
            // length of the decoded name. The decodeString cases use the int as a seed instead.
            case -1585374524: {
                float complexToFloat = TypedValue.complexToFloat(0);
                int i2 = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 23;
                Object[] objArr = new Object[1];
                decodeBlockString("", i2, objArr);
                if (clsName.equals(((String) objArr[0]).intern())) {
                    int i3 = flowIndex + 59;
                    flowCounter = i3 % 128;
                    int i4 = i3 % 2;
                    c = 10;
                    break;
                }
                c = -1;
                break;
            }
            case -1513928064: {
                int touchSlop = 60149 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] objArr = new Object[1];
                decodeString("", touchSlop, objArr);
                if (clsName.equals(((String) objArr[0]).intern())) {
                    int i3 = flowIndex + 43;
                    flowCounter = i3 % 128;
                    int i4 = i3 % 2;
                    break;
                }
                c = -1;
                break;
            }
            case -1256969519: {
                int threadPriority = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 52747;
                Object[] objArr = new Object[1];
                decodeString("", threadPriority, objArr);
                if (clsName.equals(((String) objArr[0]).intern())) {
                    int i3 = flowCounter + 101;
                    flowIndex = i3 % 128;
                    int i4 = i3 % 2;
                    c = 20;
                    break;
                }
                c = -1;
                break;
            }
            // c is set to 14 before decoding. On a match it is kept and later mapped to
            // DynamicLoaderFactory; on a mismatch it is overwritten with -1.
            case -501313640: {
                c = 14;
                int indexOf = TextUtils.indexOf("", "", 0) + 10937;
                Object[] objArr = new Object[1];
                decodeString("", indexOf, objArr);
                if (clsName.equals(((String) objArr[0]).intern())) {
                    break;
                }
                c = -1;
                break;
            }
            case -498709917: {
                int capsMode = TextUtils.getCapsMode("", 0, 0) + 44917;
                Object[] objArr = new Object[1];
                decodeString("", capsMode, objArr);
                if (clsName.equals(((String) objArr[0]).intern())) {
                    c = 8;
                    break;
                }
                c = -1;
                break;
            }
            case -105717264: {
                final int longPressTimeout = (ViewConfiguration.getLongPressTimeout() >> 16) + 53267;
                Object[] objArr16 = new Object[1];
                decodeString("", longPressTimeout, objArr16);
                if (clsName.equals(((String) objArr16[0]).intern())) {
                    c = 11;
                    break;
                }
                c = -1;
                break;
            }
            // A confirmed match here yields index 0, which the second switch maps to Ad.
            case 2115: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i2 = 43542 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] objArr = new Object[1];
                decodeString("", i2, objArr);
                if (clsName.equals(((String) objArr[0]).intern())) {
                    int i3 = flowCounter + 75;
                    flowIndex = i3 % 128;
                    int i4 = i3 % 2;
                    c = 0;
                    break;
                }
                c = -1;
                break;
            }
            case 289409084: {
                int complexToRadix = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11617;
                Object[] objArr = new Object[1];
                decodeString("", complexToRadix, objArr);
                if (clsName.equals(((String) objArr[0]).intern())) {
                    int i9 = flowCounter + 79;
                    flowIndex = i9 % 128;
                    c = i9 % 2 != 0 ? 106 : 6;
                    break;
                }
                c = -1;
                break;
            }
            case 320151695: {
                final int alpha = 14 - Color.argb(0, 0, 0, 0);
                Object[] objArr2 = new Object[1];
                decodeBlockString("", alpha, objArr2);
                if (clsName.equals(((String) objArr2[0]).intern())) {
                    c = 9;
                    break;
                }
                c = -1;
                break;
            }
            case 435867927: {
                final int green = 21 - Color.green(0);
                Object[] objArr3 = new Object[1];
                decodeBlockString("", green, objArr3);
                if (clsName.equals(((String) objArr3[0]).intern())) {
                    c = 22;
                    break;
                }
                c = -1;
                break;
            }
            case 488344453: {
                final int bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 8;
                Object[] objArr4 = new Object[1];
                decodeBlockString("", bitsPerPixel, objArr4);
                if (clsName.equals(((String) objArr4[0]).intern())) {
                    c = 2;
                    break;
                }
                c = -1;
                break;
            }
            case 535330969: {
                final int resolveSize = View.resolveSize(0, 0) + 24623;
                Object[] objArr5 = new Object[1];
                decodeString("", resolveSize, objArr5);
                if (clsName.equals(((String) objArr5[0]).intern())) {
                    c = 12;
                    break;
                }
                c = -1;
                break;
            }
            case 553704929: {
                final int alpha2 = 19 - Color.alpha(0);
                Object[] objArr6 = new Object[1];
                decodeBlockString("", alpha2, objArr6);
                if (clsName.equals(((String) objArr6[0]).intern())) {
                    int i10 = flowIndex + 117;
                    flowCounter = i10 % 128;
                    int i11 = i10 % 2;
                    c = 7;
                    break;
                }
                c = -1;
                break;
            }
            case 1165508119: {
                final int resolveSize2 = View.resolveSize(0, 0) + 10;
                Object[] objArr7 = new Object[1];
                decodeBlockString("", resolveSize2, objArr7);
                if (clsName.equals(((String) objArr7[0]).intern())) {
                    c = 3;
                    break;
                }
                c = -1;
                break;
            }
            case 1237162638: {
                final int axisFromString = 20 - MotionEvent.axisFromString("");
                Object[] objArr8 = new Object[1];
                decodeBlockString("", axisFromString, objArr8);
                if (clsName.equals(((String) objArr8[0]).intern())) {
                    c = 21;
                    break;
                }
                c = -1;
                break;
            }
            case 1476063628: {
                int trimmedLength2 = TextUtils.getTrimmedLength("") + 58099;
                Object[] objArr9 = new Object[1];
                decodeString("", trimmedLength2, objArr9);
                if (clsName.equals(((String) objArr9[0]).intern())) {
                    c = 1;
                    break;
                }
                c = -1;
                break;
            }
            case 1838933446: {
                int jumpTapTimeout = 33791 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] objArr12 = new Object[1];
                decodeString("", jumpTapTimeout, objArr12);
                if (clsName.equals(((String) objArr12[0]).intern())) {
                    c = 16;
                    break;
                }
                c = -1;
                break;
            }
            case 1908493505: {
                final int i13 = 50032 - ImageFormat.getBitsPerPixel(0);
                Object[] objArr10 = new Object[1];
                decodeString("", i13, objArr10);
                if (clsName.equals(((String) objArr10[0]).intern())) {
                    int i14 = flowIndex + 111;
                    flowCounter = i14 % 128;
                    int i15 = i14 % 2;
                    c = 5;
                    break;
                }
                c = -1;
                break;
            }
            case 1955913096: {
                int fadeDuration = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6;
                Object[] objArr = new Object[1];
                decodeBlockString("", fadeDuration, objArr);
                if (clsName.equals(((String) objArr[0]).intern())) {
                    int i3 = flowIndex + 53;
                    flowCounter = i3 % 128;
                    int i4 = i3 % 2;
                    c = 4;
                    break;
                }
                c = -1;
                break;
            }
            case 2035065003: {
                int threadPriority = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
                Object[] objArr13 = new Object[1];
                decodeBlockString("", threadPriority, objArr13);
                if (clsName.equals(((String) objArr13[0]).intern())) {
                    c = 15;
                    break;
                }
                c = -1;
                break;
            }
            case 2035668095: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                final int i16 = 13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] objArr14 = new Object[1];
                decodeBlockString("", i16, objArr14);
                if (clsName.equals(((String) objArr14[0]).intern())) {
                    c = 18;
                    break;
                }
                c = -1;
                break;
            }
            case 2110329530: {
                int indexOf = 26160 - TextUtils.indexOf("", '0', 0, 0);
                Object[] objArr15 = new Object[1];
                decodeString("", indexOf, objArr15);
                if (clsName.equals(((String) objArr15[0]).intern())) {
                    c = 17;
                    break;
                }
                c = -1;
                break;
            }
            // A hash that none of the cases lists can never match, so it goes straight to the null
            // result.
            default:
                c = -1;
                break;
        }
        // Indexes 4 and 5 both give AdView, and 12 and 13 both give AudienceNetworkActivity. Index
        // 21 gives this file's own ViewReferenceMap, so scripts can name the wrapper type as well.
        switch (c) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2: {
                Class<AdError> cls = AdError.class;
                int i18 = flowIndex + 83;
                flowCounter = i18 % 128;
                int i19 = i18 % 2;
                return cls;
            }
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return ViewReferenceMap.class;
            case 22:
                return DynamicLoader.class;
            default:
                return null;
        }
    }

    // Two-char block decoder: 16 rounds per pair of chars.
    private static void decodeBlockString(String s, int length, Object[] out) {
        try {
            int i2 = decodeCounter + 53;
            decodeIndex = i2 % 128;
            if (i2 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            // The input chars are copied and only read. The decoded pairs are written to a
            // separate array.
            char[] charArray = (char[]) (s != null ? s.toCharArray() : s);
            // The cursor's offset tells the loop where the next pair starts. The loop never adds
            // to it itself; after each pair a reflected step method receives the cursor and must
            // move the offset forward.
            BlockCursor cursor = new BlockCursor();
            char[] decoded = new char[charArray.length];
            cursor.offset = 0;
            // pair[0] holds the low half and pair[1] the high half of the block being worked on.
            // The two are updated in place, one after the other, in each round.
            char[] pair = new char[2];
            while (cursor.offset < charArray.length) {
                int i3 = decodeCounter + 61;
                decodeIndex = i3 % 128;
                int i4 = i3 % 2;
                pair[0] = charArray[cursor.offset];
                pair[1] = charArray[cursor.offset + 1];
                // sum starts at 58224 and drops by 40503 each round. It is an int, so it goes
                // negative: 58224, then 17721, then -22782, and so on for 16 rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    roundBlock:
                    {
                        if (round < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            // Java binds + tighter than ^, so this is (low + sum) XOR ((low << 4)
                            // + key). The key term is the low 16 bits of blockKey0 XORed with a
                            // fixed mask.
                            int i7 = low + sum ^ (low << 4) + (char) (int) (blockKey0 ^ 0x27a9b000c0cd3254L);
                            // The round function gets the old high half, this mix, the low half
                            // shifted right by 5 and blockKey2. The char it returns becomes the
                            // new high half.
                            int i8 = low >>> 5;
                            char key2 = blockKey2;
                            char charValue;
                            try {
                                Object[] objArr1 = new Object[4];
                                objArr1[3] = (int) key2;
                                objArr1[2] = i8;
                                objArr1[1] = i7;
                                objArr1[0] = (int) high;
                                // Both half-rounds resolve the same cached key, -810904765, so
                                // whichever half-round resolves it first, every later half-round
                                // reuses that Method.
                                Object obj = ReflectionCache.cache.get(-810904765);
                                if (obj == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                            (char) View.MeasureSpec.getSize(0), (KeyEvent.getMaxKeyCode() >> 16) + 41);
                                    Class[] clsArr = new Class[4];
                                    Class<Integer> intType = int.class;
                                    clsArr[0] = intType;
                                    clsArr[1] = intType;
                                    clsArr[2] = intType;
                                    clsArr[3] = intType;
                                    obj = cls.getMethod("", clsArr);
                                    ReflectionCache.cache.put(-810904765, obj);
                                }
                                charValue = (Character) ((Method) obj).invoke(null, objArr1);
                            } catch (Throwable th) {
                                failure = th;
                                break roundBlock;
                            }
                            // The high half is replaced before the low half is computed. So the
                            // second half-round works from the new high value, and swapping these
                            // steps would give a different result.
                            pair[1] = charValue;
                            char first = pair[0];
                            // This mirrors the first half-round: the new high half is mixed with
                            // the same sum and with blockKey1, and the result feeds the round
                            // function together with blockKey3.
                            int i9 = charValue + sum ^ (charValue << 4) + (char) (int) (blockKey1 ^ 0x27a9b000c0cd3254L);
                            int i10 = charValue >>> 5;
                            char key3 = blockKey3;
                            char charValue1;
                            try {
                                Object[] objArr1 = new Object[4];
                                objArr1[3] = (int) key3;
                                objArr1[2] = i10;
                                objArr1[1] = i9;
                                objArr1[0] = (int) first;
                                Object obj = ReflectionCache.cache.get(-810904765);
                                if (obj == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                            (char) TextUtils.getOffsetBefore("", 0), 41 - TextUtils.indexOf("", "", 0));
                                    Class[] clsArr = new Class[4];
                                    Class<Integer> intType = int.class;
                                    clsArr[0] = intType;
                                    clsArr[1] = intType;
                                    clsArr[2] = intType;
                                    clsArr[3] = intType;
                                    obj = cls.getMethod("", clsArr);
                                    ReflectionCache.cache.put(-810904765, obj);
                                }
                                charValue1 = (Character) ((Method) obj).invoke(null, objArr1);
                            } catch (Throwable th) {
                                failure = th;
                                break roundBlock;
                            }
                            pair[0] = charValue1;
                            // The sum changes only after both halves are updated, so both
                            // half-rounds of one round use the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written at the cursor's current offset,
                        // before the step method moves the cursor on.
                        decoded[cursor.offset] = pair[0];
                        decoded[cursor.offset + 1] = pair[1];
                        try {
                            Object[] objArr1 = new Object[2];
                            objArr1[1] = cursor;
                            objArr1[0] = cursor;
                            Object obj = ReflectionCache.cache.get(290860264);
                            if (obj == null) {
                                obj = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                                        (char) (android.os.Process.myPid() >> 22), View.resolveSize(0, 0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(290860264, obj);
                            }
                            ((Method) obj).invoke(null, objArr1);
                            // Leaves the round loop once the cursor has been stepped, so the outer
                            // loop can test the new offset.
                            break;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    // The cause is unwrapped so that the round or step helper's own exception
                    // comes out rather than the wrapper from reflection.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // The String constructor throws StringIndexOutOfBoundsException if length is greater
            // than the number of decoded chars.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    protected final Map<String, ScriptBridge.ScriptFunction> createFunctions() {
        Map<String, ScriptBridge.ScriptFunction> hashMap = new HashMap<>();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // This int is the length of the decoded key, because this key comes from
        // decodeBlockString.
        int absoluteGravity = 25 - (currentThreadTimeMillis < -1L ? -1
                : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeBlockString("", absoluteGravity, objArr);
        final FacebookBridge instance = this;
        hashMap.put(((String) objArr[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The argument list must hold an AdView at index 0. Any other type gives
                // ClassCastException, and an empty list gives IndexOutOfBoundsException.
                return FacebookBridge.getPlacementId((AdView) list.get(0));
            }
        });
        final int maxKeyCode = 20 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] objArr1 = new Object[1];
        decodeBlockString("", maxKeyCode, objArr1);
        hashMap.put(((String) objArr1[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Accepts any Ad at index 0 and returns its placement id.
                return FacebookBridge.fetchAdPlacementId((Ad) list.get(0));
            }
        });
        final int keyCode = 13 - Gravity.getAbsoluteGravity(0, 0);
        Object[] objArr2 = new Object[1];
        decodeBlockString("", keyCode, objArr2);
        hashMap.put(((String) objArr2[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Expects the view at index 0 and the listener at index 1. It returns null because
                // the call has no result.
                FacebookBridge.setViewListenerStatic((AdView) list.get(0), (AdListener) list.get(1));
                return null;
            }
        });
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        final int i3 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 58271;
        Object[] objArr3 = new Object[1];
        decodeString("", i3, objArr3);
        hashMap.put(((String) objArr3[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Returns the string from selector 3, which getStringValue supplies.
                return FacebookBridge.fetchKeyNameB();
            }
        });
        final int alpha3 = Color.argb(0, 0, 0, 0) + 42;
        Object[] objArr4 = new Object[1];
        decodeBlockString("", alpha3, objArr4);
        hashMap.put(((String) objArr4[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The arguments sum to -2142443210 + 2142443212 = 2. That goes to
                // getStringValueIndirect, which in turn resolves to the string from
                // getStringValueAlt.
                return (String) FacebookBridge.dispatch(new Object[0], -2142443210, 2142443212,
                        (int) System.currentTimeMillis());
            }
        });
        final int maximumDrawingCacheSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1471;
        Object[] objArr5 = new Object[1];
        decodeString("", maximumDrawingCacheSize, objArr5);
        hashMap.put(((String) objArr5[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Expects the interstitial at index 0 and its listener at index 1, and installs
                // the listener on the interstitial.
                FacebookBridge.setInterstitialListenerStatic((InterstitialAd) list.get(0),
                        (InterstitialAdListener) list.get(1));
                return null;
            }
        });
        final int touchSlop = (ViewConfiguration.getTouchSlop() >> 8) + 25537;
        Object[] objArr6 = new Object[1];
        decodeString("", touchSlop, objArr6);
        hashMap.put(((String) objArr6[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Takes no arguments from the list and returns the loader from
                // DynamicLoaderFactory.
                return FacebookBridge.getDynamicLoader();
            }
        });
        final int threadPriority = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29059;
        Object[] objArr7 = new Object[1];
        decodeString("", threadPriority, objArr7);
        hashMap.put(((String) objArr7[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Expects an AdAdapter at index 0 and returns its placement type.
                return FacebookBridge.fetchPlacementType((AdAdapter) list.get(0));
            }
        });
        final int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0) + 28;
        Object[] objArr8 = new Object[1];
        decodeBlockString("", lastIndexOf, objArr8);
        hashMap.put(((String) objArr8[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Selector 1 needs the bridge itself. Inside this anonymous class, this would be
                // the handler, so the enclosing bridge is captured earlier as instance. The
                // handler returns a ViewReferenceMap built from the map at index 0 and the current
                // call context.
                return (WeakHashMap) FacebookBridge.dispatch(new Object[]{instance,
                        (WeakHashMap) list.get(0), callContext}, -1706893925, 1706893926,
                        (int) System.currentTimeMillis());
            }
        });
        int i4 = flowCounter + 25;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        return hashMap;
    }

    @Override
    public final String computeSdkVersion() {
        int i2 = flowCounter + 39;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        String str2;
        try {
            str2 = (String) ServiceRegistry.getInstance().getReflectionCache()
                    .getStaticField(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable unused) {
            try {
                // A second attempt identical to the first. If it succeeds, its result is returned
                // at once, so the counter update after the try block is skipped on this path.
                return (String) ServiceRegistry.getInstance().getReflectionCache()
                        .getStaticField(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable unused2) {
                try {
                    ObjectWalker objectWalker = ServiceRegistry.getInstance().getObjectWalker();
                    Class<BuildConfig> cls = BuildConfig.class;
                    int gidForName = 29242 - android.os.Process.getGidForName("");
                    Object[] objArr = new Object[1];
                    decodeString("", gidForName, objArr);
                    // The field name is decoded only here, when both reads of AdSdkVersion have
                    // failed. readStaticField looks up the static field of that name on
                    // BuildConfig.
                    return objectWalker.readStaticField(cls, ((String) objArr[0]).intern());
                } catch (Throwable unused3) {
                    return null;
                }
            }
        }
        int i4 = flowCounter + 1;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        return str2;
    }

    /**
     * Asks the AdView for its own placement id. Both return paths give the same value.
     */
    private static String getPlacementIdInternal(AdView view) {
        int i2 = flowIndex + 111;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        String placementId = view.getPlacementId();
        if (i3 == 0) {
            int i4 = 17 / 0;
            return placementId;
        }
        return placementId;
    }

    /**
     * Returns the placement id that the Ad itself reports.
     */
    private static String getAdPlacementId(Ad ad) {
        int i2 = flowIndex + 23;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            String placementId = ad.getPlacementId();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return ad.getPlacementId();
    }

    /**
     * Installs the listener on the view by calling the view's own setAdListener.
     */
    private static void setViewListener(AdView view, AdListener listener) {
        int i2 = flowCounter + 115;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        view.setAdListener(listener);
        int i4 = flowIndex + 73;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Decodes a fixed name with decodeString and returns it interned. Selector 3 of dispatch leads
     * here, so fetchKeyNameB and getKeyNameB share its result.
     */
    private static Object getStringValue(Object[] objArr) {
        int i2 = flowIndex + 27;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        final int indexOf = 43969 - TextUtils.indexOf("", "", 0, 0);
        Object[] objArr1 = new Object[1];
        decodeString("", indexOf, objArr1);
        String intern = ((String) objArr1[0]).intern();
        int i4 = flowCounter + 21;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return intern;
    }

    /**
     * Same pattern as getStringValue, but with its own seed, which is derived from the sign of
     * AudioTrack.getMaxVolume. Selector 0, and any selector other than 1, 2 or 3, leads here.
     */
    private static Object getStringValueAlt(Object[] objArr) {
        int i2 = flowCounter + 117;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        final float maxVolume = AudioTrack.getMaxVolume();
        final int i4 = 57558 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
        Object[] objArr2 = new Object[1];
        decodeString("", i4, objArr2);
        String intern = ((String) objArr2[0]).intern();
        int i5 = flowCounter + 83;
        flowIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 5 / 0;
            return intern;
        }
        return intern;
    }

    /**
     * Installs the listener on the interstitial by calling the interstitial's own setAdListener.
     */
    private static void setInterstitialListener(InterstitialAd ad,
            InterstitialAdListener listener) {
        int i2 = flowIndex + 1;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        ad.setAdListener(listener);
        if (i3 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    /**
     * The loader comes from the static DynamicLoaderFactory.getDynamicLoader.
     */
    private static DynamicLoader getDynamicLoaderInternal() {
        int i2 = flowIndex + 59;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        DynamicLoader dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        if (i3 == 0) {
            int i4 = 33 / 0;
            return dynamicLoader;
        }
        return dynamicLoader;
    }

    /**
     * The placement type is whatever the adapter reports for itself.
     */
    private static AdPlacementType getPlacementType(AdAdapter adAdapter) {
        int i2 = flowCounter + 91;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        AdPlacementType placementType = adAdapter.getPlacementType();
        int i4 = flowIndex + 25;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return placementType;
    }

    /**
     * Wraps the given map in a ViewReferenceMap, which starts with its entries and keeps the
     * bridge and the call context. Every later insertion is then reported to the script layer. It
     * is reached only through dispatch with selector 1.
     */
    private WeakHashMap<View, WeakReference<Object>> wrapViewMap(WeakHashMap<View, WeakReference<Object>> weakHashMap, CallContext callContext) {
        ViewReferenceMap viewReferenceMap = new ViewReferenceMap(weakHashMap, callContext);
        int i2 = flowCounter + 105;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 4 / 0;
            return viewReferenceMap;
        }
        return viewReferenceMap;
    }

    /**
     * Sets decodeKey and the four block keys that the decoders read. The static initializer calls
     * it before anything else, so the keys are already set when any decoding first happens.
     */
    static void initStaticKeys() {
        decodeKey = -7320422206825434151L;
        blockKey0 = '\u2965';
        blockKey3 = '\u9912';
        blockKey2 = '\u0d13';
        blockKey1 = '\uaaf6';
    }

    /**
     * Static route into wrapViewMap. The arguments sum to -1706893925 + 1706893926 = 1, and the
     * args array is packed in the order that dispatch unpacks it.
     */
    static WeakHashMap wrapViewMapStatic(FacebookBridge bridge, WeakHashMap map, CallContext callContext) {
        return (WeakHashMap) dispatch(new Object[]{bridge, map, callContext}, -1706893925, 1706893926,
                (int) System.currentTimeMillis());
    }

    /**
     * The arguments sum to 2, which goes through getStringValueIndirect and ends with the string
     * from getStringValueAlt.
     */
    static String fetchKeyNameA() {
        return (String) dispatch(new Object[0], -2142443210, 2142443212, (int) System.currentTimeMillis());
    }

    /**
     * The arguments sum to 0, so dispatch goes straight to getStringValueAlt.
     */
    private static String getKeyNameA() {
        return (String) dispatch(new Object[0], -138809706, 138809706,
                (int) System.currentTimeMillis());
    }

    /**
     * The arguments sum to 3, so this returns the same string as fetchKeyNameB.
     */
    private static String getKeyNameB() {
        return (String) dispatch(new Object[0], -1887190120, 1887190123,
                (int) System.currentTimeMillis());
    }

    /**
     * Java does not check a throw of the erased type parameter, so any Throwable, checked or not,
     * leaves here unchanged. The declared RuntimeException return lets callers write throw
     * sneakyThrow(th), so the compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * A WeakHashMap from views to weak references that reports every insertion before storing it.
     * It reports through ScriptBridge.dispatch, passing the owning bridge and the call context it
     * was created with. As a BridgeResult it hands the script layer the map itself as its target.
     * It is an inner class because it needs the enclosing bridge.
     */
    class ViewReferenceMap extends WeakHashMap implements BridgeResult {
        /**
         * This class keeps its own counters and its own decode key, apart from the outer class's
         * fields. Its decoder therefore does not read or disturb the outer decoder's state.
         */
        private static int decodeCounter;
        private static int decodeIndex = 1;
        private static long decodeKey = -8000659025418793587L;
        private static int flowIndex;
        private static int flowCounter = 1;
        /**
         * owner is the enclosing bridge and is passed to every notification. callbackContext is
         * the call context in force when the wrapper was made, and it is reused for all later
         * insertions.
         */
        private FacebookBridge owner;
        private CallContext callbackContext;

        /**
         * Uses the same two-pass scheme as the outer decodeString, with this class's own key and
         * its own cached helpers. In the first pass, the counter's parity picks one of two ways to
         * combine each helper value with the key. The second pass narrows the stored longs to
         * chars as before.
         */
        private static void decodeString(String str, int i, Object[] objArr) throws Throwable {
            int i3 = decodeCounter + 91;
            decodeIndex = i3 % 128;
            int i4 = i3 % 2;
            char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
            DecodeState decodeState = new DecodeState();
            decodeState.seed = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            decodeState.index = 0;
            Throwable failure;
            while (true) {
                // As in the outer decoder, this loop never moves the index itself; the reflected
                // step method has to move it past the end.
                if (decodeState.index >= cArr.length) {
                    char[] cArr3 = new char[length];
                    decodeState.index = 0;
                    while (true) {
                        if (decodeState.index >= cArr.length) {
                            String str2 = new String(cArr3);
                            int i6 = decodeCounter + 121;
                            decodeIndex = i6 % 128;
                            if (i6 % 2 == 0) {
                                Object obj = null;
                                obj.hashCode();
                                throw null;
                            }
                            objArr[0] = str2;
                            return;
                        }
                        // Only the low 16 bits of each stored value survive this cast to char.
                        cArr3[decodeState.index] = (char) (int) jArr[decodeState.index];
                        try {
                            Object[] objArr4 = new Object[2];
                            objArr4[1] = decodeState;
                            objArr4[0] = decodeState;
                            Object obj3 = ReflectionCache.cache.get(1802873829);
                            if (obj3 == null) {
                                obj3 = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0),
                                        (char) (Color.rgb(0, 0, 0) + 16777216),
                                        40 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1802873829, obj3);
                            }
                            ((Method) obj3).invoke(null, objArr4);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    break;
                }
                int i5 = decodeIndex + 69;
                decodeCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    int index = decodeState.index;
                    char c = cArr[decodeState.index];
                    long longValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = decodeState;
                        objArr2[1] = decodeState;
                        objArr2[0] = (int) c;
                        Object obj = ReflectionCache.cache.get(1040775439);
                        if (obj == null) {
                            int offsetBefore = TextUtils.getOffsetBefore("", 0);
                            char fadeDuration = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            obj = ((Class) ReflectionCache.loadClass(offsetBefore, fadeDuration,
                                    42 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(1040775439, obj);
                        }
                        longValue = (Long) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    jArr[index] = longValue / (decodeKey | 0x2c76e012532bf148L);
                    try {
                        Object[] objArr3 = new Object[2];
                        objArr3[1] = decodeState;
                        objArr3[0] = decodeState;
                        Object obj2 = ReflectionCache.cache.get(1802873829);
                        if (obj2 == null) {
                            obj2 = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1802873829, obj2);
                        }
                        ((Method) obj2).invoke(null, objArr3);
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                } else {
                    int index = decodeState.index;
                    char c = cArr[decodeState.index];
                    long longValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = decodeState;
                        objArr2[1] = decodeState;
                        objArr2[0] = (int) c;
                        Object obj = ReflectionCache.cache.get(1040775439);
                        if (obj == null) {
                            obj = ((Class) ReflectionCache.loadClass(
                                    ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                    (char) Gravity.getAbsoluteGravity(0, 0),
                                    41 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(1040775439, obj);
                        }
                        longValue = (Long) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    jArr[index] = longValue ^ (decodeKey ^ 0x2c76e012532bf148L);
                    try {
                        Object[] objArr3 = new Object[2];
                        objArr3[1] = decodeState;
                        objArr3[0] = decodeState;
                        Object obj2 = ReflectionCache.cache.get(1802873829);
                        if (obj2 == null) {
                            int alpha = Color.alpha(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            obj2 = ((Class) ReflectionCache.loadClass(alpha,
                                    (char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) - 1),
                                    41 - View.combineMeasuredStates(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1802873829, obj2);
                        }
                        ((Method) obj2).invoke(null, objArr3);
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                break;
            }
            // The helper's own exception is rethrown in place of the wrapper from reflection. This
            // method declares throws Throwable, so it needs no sneakyThrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }

        /**
         * Every put on this map goes through putReference, so each insertion is reported. The key
         * must be a View and the value a WeakReference, or the casts fail.
         */
        @Override
        public Object put(Object obj, Object obj2) {
            int i2 = flowIndex + 71;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            WeakReference<Object> putReference = putReference((View) obj, (WeakReference) obj2);
            int i4 = flowIndex + 47;
            flowCounter = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 95 / 0;
            }
            return putReference;
        }

        /**
         * The target handed to the script layer is this same map, not a copy.
         */
        @Override
        public final Object getTarget() {
            int i2 = flowIndex + 57;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            WeakHashMap<View, WeakReference<Object>> asWeakHashMap = asWeakHashMap();
            int i4 = flowCounter + 49;
            flowIndex = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return asWeakHashMap;
        }

        /**
         * The WeakHashMap copy constructor starts this map with the given entries. The owner is
         * the enclosing bridge this wrapper was created from.
         */
        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> weakHashMap,
                CallContext callContext) {
            super(weakHashMap);
            this.owner = FacebookBridge.this;
            callbackContext = callContext;
        }

        /**
         * Reports the insertion to the script layer first, then stores it. The report carries a
         * decoded event name and the pair [view, reference]. If the report throws, the exception
         * propagates before super.put, so the entry is not stored. The method returns the previous
         * reference for the view, or null if there was none.
         */
        private WeakReference<Object> putReference(View view, WeakReference<Object> weakReference) {
            try {
                int i2 = flowIndex + 97;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                FacebookBridge facebookBridge = owner;
                CallContext callContext = callbackContext;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int abs = (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 51748;
                Object[] objArr = new Object[1];
                decodeString("", abs, objArr);
                // The payload is the owner, this map, the saved call context, the interned event
                // name and the new key-value pair. A handler that runs during this call still sees
                // the map without the new entry.
                ScriptBridge.dispatch(
                        new Object[]{facebookBridge, this, callContext, ((String) objArr[0]).intern(),
                                new Object[]{view, weakReference}}, 1122271046, -1122271046,
                        ((Integer) Class.forName("").getMethod("", Object.class)
                                .invoke(null, facebookBridge)).intValue());
                // super.put is required: calling this class's put here would come back into
                // putReference and report the same insertion again without end.
                WeakReference weakReference3 = (WeakReference) super.put(view, weakReference);
                int i4 = flowCounter + 79;
                flowIndex = i4 % 128;
                int i5 = i4 % 2;
                return weakReference3;
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        /**
         * Returns this map typed as a map from views to weak references, which is what getTarget
         * returns.
         */
        private WeakHashMap<View, WeakReference<Object>> asWeakHashMap() {
            int i2 = flowIndex + 65;
            int i3 = flowCounter = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 95;
            flowIndex = i5 % 128;
            if (i5 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            return this;
        }

        /**
         * Works like the outer class's sneakyThrow: it rethrows any Throwable unchanged while
         * letting callers write throw sneakyThrow(th).
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
