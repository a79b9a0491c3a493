/*
 * Adapts the com.qq.e ad SDK to the ScriptBridge base class by returning its SDK version,
 * resolving string names to SDK classes in findClass, and building a table of six script functions
 * in createFunctions. Static read helpers wrap the SDK getters: app id, ad manager, reward and
 * interstitial extras, extra info and reward ad type. Three of them, and createFunctions, go
 * through dispatch10, which picks an operation from the sum of its first two arguments. Names are
 * decoded at run time by resolveName and resolveKeyName, which fetch reflected methods through
 * ReflectionCache and rethrow failures with sneakyThrow. The static fields hold shared decoding
 * state plus two counters that many methods step modulo 128.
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

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class GdtAdapter extends ScriptBridge {
    /**
     * cursorA and cursorB are counters that only the two decoding routines update. Each update
     * adds an odd constant to one counter, reduces it modulo 128 and stores it in the other.
     */
    private static int cursorA;
    private static int cursorB = 1;
    /**
     * stateIndex and stateFlag are the matching pair of counters for the adapter methods. Each
     * method sets one from the other plus a constant, modulo 128, so the values always stay in
     * 0..127.
     */
    static int stateIndex;
    /**
     * Source key words for resolveKeyName. Each entry is mapped through a reflected int-to-int
     * method before use as a round key. initStatics sets this field.
     */
    private static int[] keyWords;
    /**
     * Seed read by resolveName. XORed with a fixed constant, it becomes the key for
     * KeyStreamCursor.prepare, and it is also passed unchanged to each per-character reflected
     * call.
     */
    private static long seed5;
    static int stateFlag;

    static {
        // stateFlag is set before the other statics, so the counter arithmetic at the end of this
        // block starts from a known value.
        stateFlag = 1;
        // Must run before any name is decoded, because resolveName reads seed5 and resolveKeyName
        // reads keyWords. Before this call both still hold their Java defaults, 0 and null.
        initStatics();
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", "");
        TextUtils.getOffsetBefore("", 0);
        KeyEvent.normalizeMetaState(0);
        Color.red(0);
        ViewConfiguration.getScrollFriction();
        View.MeasureSpec.getMode(0);
        Color.rgb(0, 0, 0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getScrollDefaultDelay();
        Color.green(0);
        ExpandableListView.getPackedPositionGroup(0L);
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getWindowTouchSlop();
        KeyEvent.getMaxKeyCode();
        Color.red(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TypedValue.complexToFloat(0);
        AudioTrack.getMaxVolume();
        View.getDefaultSize(0, 0);
        Color.green(0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", '0');
        Color.argb(0, 0, 0, 0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getMinimumFlingVelocity();
        AudioTrack.getMinVolume();
        int i = stateIndex + 33;
        stateFlag = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // The three selector arguments choose which operation runs on args.
    public static Object dispatch10(Object[] args, int x, int y, int z) {
        // This mixed expression reduces to x + y for every z. Checking each bit pattern of (x, y,
        // z) shows the five terms always sum to the bit count of x plus y. For example, the
        // pattern (1,1,0) gives 1256 - 627 - 627 + 0 = 2. So readExtraInfo's pair -730302586 and
        // 730302587 gives 1, createFunctions' pair gives 2, and readRewardAdType's pair 1675455045
        // and -1675455045 gives 0.
        int selector = x * 628 + y * 628 + (y | z | ~x) * -627 + (~(~y | z) | x) * -627 + (~(x | z) | ~(y | ~z)) * 627;
        Object result;
        // Selector 1 reads extra info and selector 2 builds the function table. Any other value,
        // including the 0 used by readRewardAdType, falls through to rewardAdTypeCall with the
        // same args.
        if (selector != 1) {
            if (selector != 2) {
                result = rewardAdTypeCall(args);
            } else {
                // For selector 2, args[0] must be the adapter itself. Each function object is
                // built around it.
                GdtAdapter adapter = (GdtAdapter) args[0];
                // Six entries go in, each keyed by a decoded name. HashMap keeps only the last
                // value for a repeated key, so two names that decode alike would leave fewer than
                // six entries.
                Map functions = new HashMap<>();
                int i5 = android.os.Process.myPid() >> 22;
                Object[] name1 = new Object[1];
                resolveName("",
                        i5, name1);
                // The decoded name is interned, so equal keys share one String instance. Lookups
                // still match by equals because the map is a HashMap.
                functions.put(((String) name1[0]).intern(), new GdtGetAdManagerFunction(adapter));
                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                Object[] name2 = new Object[1];
                resolveName("", packedPositionType, name2);
                functions.put(((String) name2[0]).intern(), new GdtGetAppIdFunction(adapter));
                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                Object[] name3 = new Object[1];
                resolveName("",
                        packedPositionGroup, name3);
                functions.put(((String) name3[0]).intern(), new GdtGetExtraInfoFunction(adapter));
                int[] encoded4 = {};
                // View.combineMeasuredStates(0, 0) feeds the character count passed to
                // resolveKeyName, which cuts the decoded text to that length.
                int i6 = 15 - View.combineMeasuredStates(0, 0);
                Object[] name4 = new Object[1];
                resolveKeyName(encoded4, i6, name4);
                functions.put(((String) name4[0]).intern(), new GdtGetRewardAdTypeFunction(adapter));
                int[] encoded5 = {};
                int i7 = 15 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] name5 = new Object[1];
                resolveKeyName(encoded5, i7, name5);
                functions.put(((String) name5[0]).intern(), new GdtGetRewardExtsFunction(adapter));
                long uptimeMillis = SystemClock.uptimeMillis();
                // The sign of uptimeMillis is compared against zero and shifted down by one to
                // form the key for this name.
                int i8 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
                Object[] name6 = new Object[1];
                resolveName("",
                        i8, name6);
                functions.put(((String) name6[0]).intern(), new GdtGetInterstitialExtFunction(adapter));
                int i9 = stateFlag + 123;
                stateIndex = i9 % 128;
                int i10 = i9 % 2;
                // The table is returned as a raw Map. createFunctions casts it to its declared
                // map-of-ScriptFunction type.
                result = functions;
            }
        } else {
            // For selector 1, args[0] must be a LiteAbstractAD. A different type throws
            // ClassCastException before any counter is touched.
            LiteAbstractAD ad = (LiteAbstractAD) args[0];
            int i5 = stateFlag + 49;
            stateIndex = i5 % 128;
            int i6 = i5 % 2;
            // The result is whatever the SDK's getExtraInfo returns. This method does not inspect
            // or copy it.
            result = ad.getExtraInfo();
            int i7 = stateIndex + 77;
            stateFlag = i7 % 128;
            int i8 = i7 % 2;
        }
        return result;
    }

    /**
     * Reads the application id from the given APPStatus through getAppIdInternal, after stepping
     * the shared counters.
     */
    static String readAppId(APPStatus status) {
        int i1 = stateFlag + 37;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            getAppIdInternal(status);
            throw null;
        }
        return getAppIdInternal(status);
    }

    /**
     * Returns the extras map of a unified interstitial ad, read via getInterstitialExt between two
     * counter steps.
     */
    static Map readInterstitialExt(UnifiedInterstitialAD ad) {
        int i1 = stateFlag + 59;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        Map map = getInterstitialExt(ad);
        if (i2 != 0) {
            int i3 = 63 / 0;
        }
        int i3 = stateFlag + 1;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    /**
     * Returns the reward video ad's extras through getRewardExts. The map's type is narrowed here
     * only by the declared generic.
     */
    static Map readRewardExts(RewardVideoAD ad) {
        int i1 = stateFlag + 99;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            getRewardExts(ad);
            throw null;
        }
        Map<String, String> map = getRewardExts(ad);
        int i2 = stateFlag + 19;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return map;
    }

    /**
     * Returns the ad manager that GDTAdSdk exposes, fetched by getAdManager. No argument or
     * instance state is involved.
     */
    static IGDTAdManager readAdManager() {
        int i1 = stateFlag + 91;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            getAdManager();
            ((Object) null).hashCode();
            throw null;
        }
        return getAdManager();
    }

    /**
     * Target of dispatch10 for any selector other than 1 and 2. args[0] must be a RewardVideoAD.
     */
    private static Object rewardAdTypeCall(Object[] args) {
        RewardVideoAD ad = (RewardVideoAD) args[0];
        int i1 = stateIndex + 81;
        stateFlag = i1 % 128;
        if (i1 % 2 == 0) {
            getRewardAdType(ad);
            ((Object) null).hashCode();
            throw null;
        }
        // getRewardAdType's int result is autoboxed to Integer on return. readRewardAdType then
        // unboxes it again.
        int i2 = getRewardAdType(ad);
        int i3 = stateIndex + 75;
        stateFlag = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return i2;
    }

    /**
     * Routes through dispatch10 with first and second arguments whose sum is 1. The third
     * argument, the truncated current time, cannot change the selector because the selector equals
     * x + y.
     */
    static Map readExtraInfo(LiteAbstractAD ad) {
        int i1 = stateFlag + 23;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            Map map = (Map) dispatch10(new Object[]{ad}, -730302586, 730302587, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        // The result of LiteAbstractAD.getExtraInfo comes back as Object and is cast to Map here.
        Map map = (Map) dispatch10(new Object[]{ad}, -730302586, 730302587, (int) System.currentTimeMillis());
        int i2 = stateFlag + 83;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return map;
    }

    // Decodes an encoded string; the result is stored in out[0].
    private static void resolveName(String encoded, int key, Object[] out) {
        // Any Throwable raised while decoding, checked or not, is caught at the bottom and
        // rethrown unchanged through sneakyThrow.
        try {
            Object chars;
            // A null encoded string is not turned into an empty array. It reaches
            // KeyStreamCursor.prepare as a null char array.
            if (encoded != null) {
                int i2 = cursorB + 43;
                cursorA = i2 % 128;
                if (i2 % 2 != 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                chars = encoded.toCharArray();
                int i3 = cursorB + 95;
                cursorA = i3 % 128;
                int i4 = i3 % 2;
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            KeyStreamCursor decoder = new KeyStreamCursor();
            // prepare builds the working buffer from the input and the per-call key, with seed5
            // XOR the constant as the stream key. The first four chars of the buffer act as a mask
            // for the rest.
            char[] buffer = KeyStreamCursor.prepare(seed5 ^ 0xd9054af8bfb68abL, input, key);
            // Decoding starts at index 4 because indices 0 to 3 hold the mask. offset is the
            // position within the payload, so position 4 has offset 0 and position 9 has offset 5.
            decoder.position = 4;
            while (decoder.position < buffer.length) {
                decoder.offset = decoder.position - 4;
                int i2 = decoder.position;
                // Each char is XORed with mask char position % 4. Positions 4, 5, 6, 7 use mask
                // slots 0 to 3, and position 8 wraps back to slot 0.
                long l = buffer[decoder.position] ^ buffer[decoder.position % 4];
                long l1 = decoder.offset;
                long l2 = seed5;
                Throwable error;
                step: {
                    char charValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = l2;
                        callArgs[1] = l1;
                        callArgs[0] = l;
                        // Reflected methods are looked up once per process and stored in
                        // ReflectionCache.cache under a fixed int id. Later calls skip the class
                        // load and getMethod.
                        Object method = ReflectionCache.cache.get(-95847284);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""), (char) Color.alpha(0),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 41);
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = owner.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(-95847284, method);
                        }
                        // The reflected static method takes the masked value, the offset and
                        // seed5, all as long, and returns the decoded char. It is boxed, so it is
                        // unboxed through Character.
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // The decoded char overwrites its own slot. Later positions still read the
                    // untouched mask at indices 0 to 3.
                    buffer[i2] = charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = decoder;
                        callArgs[0] = decoder;
                        Object method = ReflectionCache.cache.get(-490860009);
                        if (method == null) {
                            int argb = Color.argb(0, 0, 0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(argb, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    41 - Color.blue(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-490860009, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        // Nothing else in this loop changes decoder.position. Progress toward
                        // buffer.length relies on the reflected two-argument call that runs on
                        // decoder just before this continue.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Method.invoke wraps the called method's exceptions, so a non-null cause is
                // rethrown in place of the wrapper. An error without a cause, such as a failed
                // lookup, is rethrown as is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The returned text skips the four mask chars. A buffer of 10 chars yields a 6-char
            // string.
            String decoded = new String(buffer, 4, buffer.length - 4);
            int i2 = cursorB + 21;
            cursorA = i2 % 128;
            int i3 = i2 % 2;
            out[0] = decoded;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original Throwable without wrapping it, so callers see the
            // same exception type that the decoding raised.
            throw sneakyThrow(undeclared);
        }
    }

    public GdtAdapter(String str) {
        // The string is passed straight to ScriptBridge; this class keeps no instance state of its
        // own.
        super(str);
    }

    @Override
    public final String computeSdkVersion() {
        int i1 = stateFlag + 119;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        // The version comes from SDKStatus.getIntegrationSDKVersion and is returned as given, null
        // included.
        String integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
        int i3 = stateFlag + 1;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 17 / 0;
        }
        return integrationSDKVersion;
    }

    // Maps a decoded class name to the matching GDT SDK class.
    @Override
    protected final Class findClass(String className) {
        // i starts at 2, so a name that matches the 814717722 case leaves i untouched and resolves
        // to ADActivity. Every other match sets i explicitly, and any failed match sets it to -1.
        int i = 2;
        // The hash code only narrows the candidates. Each case decodes its expected name and
        // confirms with equals, so a different string with the same hash code resolves to -1 and
        // then null.
        switch (className.hashCode()) {
            case -1950656211:
                {
                    int[] encoded = {};
                    int i2 = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
                    Object[] name = new Object[1];
                    resolveKeyName(encoded, i2, name);
                    // The decoded name is interned before the comparison. That does not change the
                    // result, because equals compares contents.
                    if (className.equals(((String) name[0]).intern())) {
                        i = 5;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -1537668511:
                {
                    int i2 = ViewConfiguration.getScrollDefaultDelay() >> 16;
                    Object[] name = new Object[1];
                    resolveName("",
                            i2, name);
                    // The double negation cancels out, so this test is an ordinary equals check
                    // like the others.
                    if (!!className.equals(((String) name[0]).intern())) {
                        i = 13;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -1192770783:
                {
                    int i2 = android.os.Process.myPid() >> 22;
                    Object[] name = new Object[1];
                    resolveName("",
                            i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 9;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -1125491209:
                {
                    int[] encoded = {};
                    float minVolume = AudioTrack.getMinVolume();
                    int i2 = 10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] name = new Object[1];
                    resolveKeyName(encoded, i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        int i3 = stateFlag + 9;
                        stateIndex = i3 % 128;
                        i = i3 % 2 != 0 ? 73 : 25;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -1040623465:
                {
                    // TextUtils.indexOf on an empty string does not find '0' and returns -1, so -1
                    // minus it gives the key 0.
                    int i2 = -1 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] name = new Object[1];
                    resolveName("",
                            i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 3;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -839956733:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i2 = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                    Object[] name = new Object[1];
                    resolveName("",
                            i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        int i3 = stateIndex + 67;
                        stateFlag = i3 % 128;
                        i = i3 % 2 == 0 ? 81 : 18;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -570955421:
                {
                    int i2 = ViewConfiguration.getDoubleTapTimeout() >> 16;
                    Object[] name = new Object[1];
                    resolveName("",
                            i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 16;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -427681737:
                {
                    int i2 = ViewConfiguration.getDoubleTapTimeout() >> 16;
                    Object[] name = new Object[1];
                    resolveName("", i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 20;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -358530385:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i2 = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] name = new Object[1];
                    resolveName("",
                            i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 17;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -311779863:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                    Object[] name = new Object[1];
                    resolveName("",
                            i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 10;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -301299368:
                {
                    int[] encoded = {};
                    int i2 = 17 - TextUtils.indexOf("", "");
                    Object[] name = new Object[1];
                    resolveKeyName(encoded, i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        int i3 = stateFlag + 111;
                        stateIndex = i3 % 128;
                        if (i3 % 2 != 0) {
                            i = 10;
                            break;
                        }
                        i = 22;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -287046183:
                {
                    int i2 = -1 - ImageFormat.getBitsPerPixel(0);
                    Object[] name = new Object[1];
                    resolveName("",
                            i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 11;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -207731435:
                {
                    int[] encoded = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i2 = 31 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] name = new Object[1];
                    resolveKeyName(encoded, i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 8;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 2003474:
                {
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which equals -16777216 as an
                    // int, so the key here works out to 0.
                    int i2 = -16777216 - Color.rgb(0, 0, 0);
                    Object[] name = new Object[1];
                    resolveName("", i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 23;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 167349330:
                {
                    int i2 = ViewConfiguration.getEdgeSlop() >> 16;
                    Object[] name = new Object[1];
                    resolveName("", i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 1;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 555831221:
                {
                    int[] encoded = {};
                    int i2 = 23 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] name = new Object[1];
                    resolveKeyName(encoded, i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        int i3 = stateFlag + 97;
                        stateIndex = i3 % 128;
                        int i4 = i3 % 2;
                        i = 19;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 796884557:
                {
                    int i2 = android.os.Process.myPid() >> 22;
                    Object[] name = new Object[1];
                    resolveName("",
                            i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        int i3 = stateIndex + 75;
                        stateFlag = i3 % 128;
                        int i4 = i3 % 2;
                        i = 7;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 814717722:
                {
                    int deadChar = KeyEvent.getDeadChar(0, 0);
                    Object[] name = new Object[1];
                    resolveName("",
                            deadChar, name);
                    if (className.equals(((String) name[0]).intern())) {
                        break;
                    }
                    i = -1;
                    break;
                }
            case 937653587:
                {
                    int indexOf = TextUtils.indexOf("", "", 0);
                    Object[] name = new Object[1];
                    resolveName("", indexOf, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 21;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 1265986405:
                {
                    int[] encoded = {};
                    int i2 = (ViewConfiguration.getTouchSlop() >> 8) + 32;
                    Object[] name = new Object[1];
                    resolveKeyName(encoded, i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 6;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 1305853839:
                {
                    int[] encoded = {};
                    int i2 = 13 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] name = new Object[1];
                    resolveKeyName(encoded, i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        int i3 = stateFlag + 117;
                        stateIndex = i3 % 128;
                        i = i3 % 2 != 0 ? 92 : 15;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 1336889139:
                {
                    int i2 = ViewConfiguration.getPressedStateDuration() >> 16;
                    Object[] name = new Object[1];
                    resolveName("",
                            i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 24;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 1773421109:
                {
                    int i2 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                    Object[] name = new Object[1];
                    resolveName("",
                            i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 14;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 1874129984:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                    Object[] name = new Object[1];
                    resolveName("", i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        i = 0;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 1958130193:
                {
                    int[] encoded = {};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 43;
                    Object[] name = new Object[1];
                    resolveKeyName(encoded, i2, name);
                    if (className.equals(((String) name[0]).intern())) {
                        int i3 = stateFlag + 7;
                        stateIndex = i3 % 128;
                        int i4 = i3 % 2;
                        i = 12;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 2111488863:
                {
                    int blue = Color.blue(0);
                    Object[] name = new Object[1];
                    resolveName("",
                            blue, name);
                    if (className.equals(((String) name[0]).intern())) {
                        int i2 = stateFlag + 53;
                        stateIndex = i2 % 128;
                        int i3 = i2 % 2;
                        i = 4;
                        break;
                    }
                    i = -1;
                    break;
                }
            default:
                i = -1;
                break;
        }
        // The second switch maps each index to a class literal. Pairs such as 1 and 2, or 9 and
        // 10, share a class, and an index with no case, including -1, returns null.
        switch (i) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            default:
                return null;
        }
    }

    // Decodes a block-encrypted string; the result is stored in out[0].
    private static void resolveKeyName(int[] encoded, int charCount, Object[] out) {
        // As in resolveName, any Throwable raised here ends in sneakyThrow and reaches the caller
        // unwrapped.
        try {
            BlockCipher block = new BlockCipher();
            char[] chars = new char[4];
            // Each encoded int carries two 16-bit chars, so 3 ints give room for 6 chars. The
            // block loop reads two ints at a time, so the array length should be even.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keyWords;
            Throwable error;
            decode: {
                // If keyWords is null this mapping is skipped, and keys.length below then throws
                // NullPointerException inside the catch-all.
                if (keys != null) {
                    int i2 = cursorB + 125;
                    cursorA = i2 % 128;
                    int i3 = i2 % 2;
                    int length = keys.length;
                    int[] mapped = new int[length];
                    int i4 = 0;
                    while (i4 < length) {
                        int i5 = cursorB + 69;
                        cursorA = i5 % 128;
                        if (i5 % 2 != 0) {
                            int i6 = keys[i4];
                            int intValue;
                            try {
                                // Each key word passes through a reflected static int-to-int
                                // method that is cached under id -882440031. The same id is shared
                                // by all four lookup sites in this method.
                                Object[] callArgs = {i6};
                                Object method = ReflectionCache.cache.get(-882440031);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int i7 = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                                    char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(i7, c,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-882440031, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mapped[i4] = intValue;
                            continue;
                        }
                        int i6 = keys[i4];
                        int intValue;
                        try {
                            Object[] callArgs = {i6};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        KeyEvent.normalizeMetaState(0) + 41)).getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[i4] = intValue;
                        i4++;
                    }
                    // This mapped copy is used only for its length, which sizes roundKeys. The
                    // values copied into roundKeys come from the second mapping below.
                    keys = mapped;
                }
                int length = keys.length;
                int[] roundKeys = new int[length];
                // keyWords is mapped a second time, and this result becomes the round keys.
                int[] sourceKeys = keyWords;
                if (sourceKeys != null) {
                    int length1 = sourceKeys.length;
                    int[] mapped = new int[length1];
                    int i2 = 0;
                    while (i2 < length1) {
                        int i3 = cursorB + 39;
                        cursorA = i3 % 128;
                        if (i3 % 2 != 0) {
                            int i4 = sourceKeys[i2];
                            int intValue;
                            try {
                                Object[] callArgs = {i4};
                                Object method = ReflectionCache.cache.get(-882440031);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                                            (char) TextUtils.indexOf("", "", 0, 0), 41 - View.MeasureSpec.getMode(0)))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-882440031, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mapped[i2] = intValue;
                        } else {
                            int i4 = sourceKeys[i2];
                            int intValue;
                            try {
                                Object[] callArgs = {i4};
                                Object method = ReflectionCache.cache.get(-882440031);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int i5 = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                                    char c = (char) View.resolveSize(0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass(i5, c,
                                            42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-882440031, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mapped[i2] = intValue;
                            i2++;
                        }
                    }
                    sourceKeys = mapped;
                }
                // Both mapped arrays are built from keyWords, so they have the same length and the
                // copy fills roundKeys exactly.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
                block.position = 0;
                blocks: while (true) {
                    if (block.position < encoded.length) {
                        // Two ints form a 64-bit block. Each int is split into a high and a low
                        // char, then packed into left and right, so 0x12345678 becomes chars
                        // 0x1234 and 0x5678 and then left 0x12345678 again.
                        chars[0] = (char) (encoded[block.position] >> 16);
                        chars[1] = (char) encoded[block.position];
                        chars[2] = (char) (encoded[block.position + 1] >> 16);
                        chars[3] = (char) encoded[block.position + 1];
                        block.left = (chars[0] << 16) + chars[1];
                        block.right = (chars[2] << 16) + chars[3];
                        // permuteKeys reorders the round keys in place before each block and again
                        // after it, so every block sees the keys as that helper leaves them.
                        BlockCipher.permuteKeys(roundKeys);
                        // Sixteen Feistel-style rounds run per block. Each round XORs left with
                        // the round key, runs BlockCipher.roundFunction, and lets a reflected call
                        // combine the block with that value into the new right half.
                        for (int i2 = 0; i2 < 16; i2++) {
                            int i3 = cursorA + 115;
                            cursorB = i3 % 128;
                            int i4 = i3 % 2;
                            block.left ^= roundKeys[i2];
                            int i5 = BlockCipher.roundFunction(block.left);
                            int intValue;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = block;
                                callArgs[2] = block;
                                callArgs[1] = i5;
                                callArgs[0] = block;
                                Object method = ReflectionCache.cache.get(574736634);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 48,
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            41 - TextUtils.indexOf("", "", 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            // The halves swap each round: the old right becomes left, and the
                            // reflected result becomes right.
                            block.left = block.right;
                            block.right = intValue;
                        }
                        // This swap undoes the last round's swap. Round keys 16 and 17 are then
                        // XORed in, so roundKeys needs at least 18 entries for this step.
                        int i2 = block.left;
                        block.left = block.right;
                        block.right = i2;
                        block.right ^= roundKeys[16];
                        block.left ^= roundKeys[17];
                        int i3 = block.left;
                        int i4 = block.right;
                        // The unsigned shift and the char casts split each half back into two
                        // 16-bit chars in the same high-then-low order used when reading.
                        chars[0] = (char) (block.left >>> 16);
                        chars[1] = (char) block.left;
                        chars[2] = (char) (block.right >>> 16);
                        chars[3] = (char) block.right;
                        BlockCipher.permuteKeys(roundKeys);
                        // The four chars of each block are written at position * 2 through
                        // position * 2 + 3 of the output.
                        decoded[block.position * 2] = chars[0];
                        decoded[block.position * 2 + 1] = chars[1];
                        decoded[block.position * 2 + 2] = chars[2];
                        decoded[block.position * 2 + 3] = chars[3];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = block;
                            callArgs[0] = block;
                            Object method = ReflectionCache.cache.get(-980079902);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 1,
                                        (char) Gravity.getAbsoluteGravity(0, 0), Color.green(0) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            // block.position changes only inside the reflected call on block just
                            // above, so the loop's progress through encoded depends on that call.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // The result is cut to charCount chars. A charCount larger than the decoded
                    // array makes the String constructor throw, and that exception goes out
                    // through sneakyThrow.
                    out[0] = new String(decoded, 0, charCount);
                    return;
                }
            }
            // As in resolveName, an exception with a cause is unwrapped before being rethrown, so
            // a failure inside an invoked method surfaces as its own type.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static IGDTAdManager getAdManager() {
        int i1 = stateFlag + 97;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        // The manager comes straight from GDTAdSdk.getGDTAdManger, so any null the SDK returns is
        // passed through to readAdManager.
        IGDTAdManager gdtAdManger = GDTAdSdk.getGDTAdManger();
        int i3 = stateIndex + 125;
        stateFlag = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 32 / 0;
        }
        return gdtAdManger;
    }

    private static String getAppIdInternal(APPStatus status) {
        int i1 = stateFlag + 105;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        // The id is read from the APPStatus the caller passes in, so a null status throws
        // NullPointerException here.
        String appid = status.getAPPID();
        if (i2 != 0) {
            int i3 = 59 / 0;
        }
        int i3 = stateIndex + 107;
        stateFlag = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return appid;
    }

    private static int getRewardAdType(RewardVideoAD ad) {
        int i1 = stateIndex + 87;
        stateFlag = i1 % 128;
        int i2 = i1 % 2;
        // The int comes from RewardVideoAD.getRewardAdType. rewardAdTypeCall reaches it through
        // dispatch10 when the selector is 0.
        int rewardAdType = ad.getRewardAdType();
        int i3 = stateFlag + 51;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return rewardAdType;
    }

    private static Map<String, String> getRewardExts(RewardVideoAD ad) {
        int i1 = stateIndex + 91;
        stateFlag = i1 % 128;
        int i2 = i1 % 2;
        // RewardVideoAD.getExts returns a raw Map, and the declared return type narrows it to
        // String keys and values without checking.
        Map exts = ad.getExts();
        int i3 = stateFlag + 113;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return exts;
    }

    private static Map getInterstitialExt(UnifiedInterstitialAD ad) {
        int i1 = stateFlag + 65;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        // The extras map comes from UnifiedInterstitialAD.getExt and is returned without a copy or
        // a null check.
        Map ext = ad.getExt();
        int i3 = stateIndex + 21;
        stateFlag = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 0 / 0;
        }
        return ext;
    }

    static void initStatics() {
        // This seed and the key word array are the only inputs the two decoders read from static
        // state besides the counters.
        seed5 = -2038209704553946511L;
        keyWords = new int[]{};
    }

    static int readRewardAdType(RewardVideoAD ad) {
        // Sum 1675455045 + -1675455045 = 0 selects neither branch 1 nor 2, so dispatch10 runs
        // rewardAdTypeCall. The boxed Integer it returns is unboxed here.
        return ((Integer) dispatch10(new Object[]{ad}, 1675455045, -1675455045, (int) System.currentTimeMillis())).intValue();
    }

    private static Map<String, Object> getAdExtras(LiteAbstractAD ad) {
        // Identical to the main path of readExtraInfo: the arguments sum to 1, so dispatch10
        // returns getExtraInfo, but without the counter steps.
        return (Map) dispatch10(new Object[]{ad}, -730302586, 730302587, (int) System.currentTimeMillis());
    }

    @Override
    protected final Map<String, ScriptBridge.ScriptFunction> createFunctions() {
        try {
            // -1694273994 + 1694273996 = 2 selects the branch that builds the six-entry function
            // table around this adapter. The third argument comes from a reflected call on this
            // and can only fail the call, because the selector ignores z.
            return (Map) dispatch10(new Object[]{this}, -1694273994, 1694273996,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            // Any reflection failure, including a failed class lookup, is rethrown unchecked from
            // createFunctions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Because of type erasure the cast to T is not checked at run time, so any Throwable, checked
     * or not, is thrown as is. The RuntimeException return type lets callers write throw
     * sneakyThrow(e), so the compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
