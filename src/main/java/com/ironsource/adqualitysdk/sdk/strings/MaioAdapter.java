/*
 * Connects a script layer to the maio ads library: findClass maps a requested name to one of six
 * library classes, computeSdkVersion reports the library version, and createFunctions registers
 * one named function that installs an ads listener. Every name compared against is rebuilt at run
 * time by decrypt from the key fields set in initKeys and returned through a one-element array.
 * The registered function's call runs through dispatchSetListener, applyListener and setListener
 * before reaching MaioAds.setMaioAdsListener. Four static counters are advanced on most calls, and
 * their parity steers branches throughout the class.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends ScriptBridge {
    /**
     * Sets the two key fields read by decrypt; the static initializer calls this first, so the
     * keys exist before any decrypt call. keyChars is an empty array rather than null, so decrypt
     * still enters its table-conversion branch and runs it zero times.
     */
    static void initKeys() {
        keyChar = '\u8ecb';
        keyChars = new char[]{};
    }

    /**
     * Passed through a cached reflective method in decrypt to give kch, which serves as the row
     * width and column modulus when indexing the key table.
     */
    private static char keyChar;
    /**
     * Key table that decrypt indexes as row * kch + col after converting each entry.
     */
    private static char[] keyChars;

    /**
     * Shared counters kept in 0..127 by the % 128 on each update; branches throughout the class
     * test their parity.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int indexA = 1;
    private static int indexB = 0;

    // Decodes an obfuscated string of length n into objects[0].
    private static void decrypt(int n, byte b, String s, Object[] objects) {
        try {
            Object chars;
            // A null s takes the else branch, leaving chars null, and the cast to char[] then
            // gives null.
            if (null != s) {
                stateB = (stateA + 23) % 128;
                chars = s.toCharArray();
                stateA = (stateB + 125) % 128;
            } else {
                chars = s;
            }
            char[] chars1 = (char[]) chars;
            // decrypt sets only pos, charA and charB on d; row1, row2, col1 and col2 are read
            // below without being assigned in this method, and d itself is passed to the reflected
            // calls.
            DecodeState4 d = new DecodeState4();
            char[] kz = keyChars;
            Throwable failure;
            // Each reflective failure sets failure and breaks out of this block; success returns
            // from inside it, so the code after the block runs only on failure.
            decode: {
                // Each key-table entry goes through the same cached single-int method and is
                // replaced by the Character it returns; the converted copy replaces the local kz
                // and keyChars is left as it was.
                if (kz != null) {
                    int len = kz.length;
                    char[] acs = new char[len];
                    for (int i = 0; i < len; i++) {
                        stateA = (stateB + 113) % 128;
                        char converted;
                        try {
                            Object[] args = {(int) kz[i]};
                            // The resolved Method is cached under a fixed integer key, so the
                            // reflective lookup runs once; both lookups of the single-int method
                            // use this key, so whichever runs first fills the slot for the other.
                            Object method = ReflectionCache.cache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.red(0),
                                        (char) (android.os.Process.myPid() >> 22),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-881546301, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        acs[i] = converted;
                    }
                    kz = acs;
                }
                // The scalar key goes through the same method to give kch.
                char kc = keyChar;
                char kch;
                try {
                    Object[] args = {(int) kc};
                    Object method = ReflectionCache.cache.get(-881546301);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                (char) View.resolveSize(0, 0),
                                40 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class);
                        ReflectionCache.cache.put(-881546301, method);
                    }
                    kch = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // The output length comes from n, not from the length of s.
                char[] chars2 = new char[n];
                int limit;
                // An odd length is handled by treating one character alone and shrinking limit so
                // the pair loop sees an even count; in the subtracting branch n = 7 gives limit 6,
                // pairs at 0, 2 and 4, and chars2[6] = chars1[6] - b.
                if (n % 2 != 0) {
                    stateB = (stateA + 57) % 128;
                    if (stateB % 2 == 0) {
                        limit = n + 30;
                        chars2[limit] = (char) (chars1[limit] >> b);
                    } else {
                        limit = n - 1;
                        chars2[limit] = (char) (chars1[limit] - b);
                    }
                } else {
                    limit = n;
                }
                // Characters are processed two per step, with the start position chosen by
                // stateB's parity.
                if (limit > 1) {
                    stateB = (stateA + 77) % 128;
                    if (stateB % 2 == 0) {
                        d.pos = 1;
                    } else {
                        d.pos = 0;
                    }
                    while (d.pos < limit) {
                        stateA = (stateB + 7) % 128;
                        if (stateA % 2 != 0) {
                            d.charA = chars1[d.pos];
                            d.charB = chars1[d.pos << 1];
                        } else {
                            d.charA = chars1[d.pos];
                            d.charB = chars1[d.pos + 1];
                        }
                        // An equal pair bypasses the table and both characters are just lowered by
                        // b, e.g. b = 19 turns two 65s into two 46s.
                        if (d.charA == d.charB) {
                            stateB = (stateA + 113) % 128;
                            chars2[d.pos] = (char) (d.charA - b);
                            chars2[d.pos + 1] = (char) (d.charB - b);
                        } else {
                            // For an unequal pair the table positions come from the reflected call
                            // below, whose integer result is checked against d.col2 to choose one
                            // of three mappings.
                            int a = (int) kch;
                            int result;
                            try {
                                Object[] args = {d, d, a, d, d, a, d, d, a, d, d, a, d};
                                Object method = ReflectionCache.cache.get(-1705462189);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cls = (Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1,
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            View.resolveSizeAndState(0, 0, 0) + 41);
                                    method = cls.getMethod("", Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(-1705462189, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // In this mapping the first output index comes from a second reflected
                            // call and the second is row2 * kch + col2, e.g. kch = 5, row2 = 1,
                            // col2 = 3 gives index 8.
                            if (result == d.col2) {
                                stateA = (stateB + 29) % 128;
                                int first;
                                try {
                                    Object[] args = {d, d, a, a, d, d, a, a, d, a, d};
                                    Object method = ReflectionCache.cache.get(1445588609);
                                    if (method == null) {
                                        int classArg = ExpandableListView.getPackedPositionChild(0L) + 1;
                                        char charArg = (char) View.getDefaultSize(0, 0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class cls = (Class) ReflectionCache.loadClass(classArg, charArg,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40);
                                        method = cls.getMethod("", Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.cache.put(1445588609, method);
                                    }
                                    first = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                int second = d.row2 * kch + d.col2;
                                chars2[d.pos] = kz[first];
                                chars2[d.pos + 1] = kz[second];
                            } else if (d.row1 == d.row2) {
                                d.col1 = (d.col1 + kch - 1) % kch;
                                d.col2 = (d.col2 + kch - 1) % kch;
                                int n3 = (d.row1 * kch) + d.col1;
                                int n4 = (d.row2 * kch) + d.col2;
                                chars2[d.pos] = kz[n3];
                                chars2[d.pos + 1] = kz[n4];
                            } else {
                                int n3 = (d.row1 * kch) + d.col2;
                                int n4 = (d.row2 * kch) + d.col1;
                                chars2[d.pos] = kz[n3];
                                chars2[d.pos + 1] = kz[n4];
                            }
                        }
                        d.pos += 2;
                    }
                }
                // Runs after the pair step over all n characters, so every output character,
                // including ones that bypassed the table, gets the same XOR mask.
                for (int i2 = 0; i2 < n; i2++) {
                    chars2[i2] = (char) (chars2[i2] ^ 0x359a);
                }
                // Callers pass a fresh one-element array and read the result from index 0.
                objects[0] = new String(chars2);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown when present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    static {
        // initKeys must run before anything that calls decrypt; the platform calls after it have
        // their results discarded.
        initKeys();
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.getOffsetAfter("", 0);
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getKeyRepeatDelay();
        Color.rgb(0, 0, 0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getEdgeSlop();
        MotionEvent.axisFromString("");
        Color.blue(0);
        ExpandableListView.getPackedPositionForGroup(0);
        View.resolveSizeAndState(0, 0, 0);
        SystemClock.elapsedRealtime();
        AudioTrack.getMinVolume();
        // indexB still holds its initial 0 here, so indexA becomes 19, which is odd, and the
        // following branch is not taken during class loading.
        indexA = (indexB + 19) % 128;
        if (indexA % 2 == 0) {
            int n = 37 / 0;
        }
    }

    /**
     * Hands the argument array to applyListener and returns its result.
     */
    public static Object dispatchSetListener(Object[] args, int arg1, int arg2, int arg3) {
        return applyListener(args);
    }

    private static Object applyListener(Object[] args) {
        // args[0] must be a MaioAdsListenerInterface, or this cast throws ClassCastException.
        MaioAdsListenerInterface listener = (MaioAdsListenerInterface) args[0];
        indexB = (indexA + 103) % 128;
        setListener(listener);
        int rem = indexB + 47;
        indexA = rem % 128;
        if (rem % 2 == 0) {
            throw null;
        }
        return null;
    }

    public MaioAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeSdkVersion() {
        int rem = indexA + 63;
        indexB = rem % 128;
        if (rem % 2 != 0) {
            MaioAds.getSdkVersion();
            throw null;
        }
        String sdkVersion = MaioAds.getSdkVersion();
        indexB = (indexA + 111) % 128;
        return sdkVersion;
    }

    @Override
    protected final Class findClass(String str) {
        byte b;
        int hashCode = str.hashCode();
        // Starts at 3 because the case for hash 357386522 leaves c untouched on a match, which
        // maps it to HtmlBasedAdActivity.
        int c = 3;
        switch (hashCode) {
            case -1799290762: {
                int len = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                b = (byte) (19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                Object[] objArr = new Object[1];
                decrypt(len, b, "", objArr);
                if (!str.equals(((String) objArr[0]).intern())) {
                    c = -1;
                } else {
                    indexA = (indexB + 25) % 128;
                    // The class returned for this name depends on indexA's parity: even gives 1
                    // and AdFullscreenActivity, odd gives 0 and MaioAds.
                    c = indexA % 2 == 0 ? 1 : 0;
                }
                break;
            }
            case -1455130644: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int len = 41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                b = (byte) (91 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                Object[] objArr2 = new Object[1];
                decrypt(len, b, "", objArr2);
                if (!str.equals(((String) objArr2[0]).intern())) {
                    c = -1;
                } else {
                    indexA = (indexB + 105) % 128;
                    // An odd indexA gives 2 and AdFullscreenActivity; an even one keeps the
                    // starting 3 and HtmlBasedAdActivity.
                    if (indexA % 2 != 0) {
                        c = 2;
                    }
                }
                break;
            }
            case -1303622385: {
                int len = TextUtils.indexOf("", '0') + 25;
                b = (byte) (79 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                Object[] objArr3 = new Object[1];
                decrypt(len, b, "", objArr3);
                if (str.equals(((String) objArr3[0]).intern())) {
                    indexB = (indexA + 99) % 128;
                    c = 7;
                } else {
                    c = -1;
                }
                break;
            }
            case -1069735125: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int len = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
                b = (byte) (42 - View.MeasureSpec.makeMeasureSpec(0, 0));
                Object[] objArr4 = new Object[1];
                decrypt(len, b, "", objArr4);
                c = str.equals(((String) objArr4[0]).intern()) ? 5 : -1;
                break;
            }
            case -278703286: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int len = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                b = (byte) (51 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                Object[] objArr5 = new Object[1];
                decrypt(len, b, "", objArr5);
                if (!str.equals(((String) objArr5[0]).intern())) {
                    c = -1;
                } else {
                    indexB = (indexA + 39) % 128;
                    c = 6;
                }
                break;
            }
            case 357386522: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int len = 19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                b = (byte) (32 - View.resolveSize(0, 0));
                Object[] objArr6 = new Object[1];
                decrypt(len, b, "", objArr6);
                if (!str.equals(((String) objArr6[0]).intern())) {
                    c = -1;
                }
                break;
            }
            case 1819361677: {
                int len = KeyEvent.normalizeMetaState(0) + 20;
                b = (byte) (12 - TextUtils.indexOf("", '0', 0, 0));
                Object[] objArr7 = new Object[1];
                decrypt(len, b, "", objArr7);
                c = str.equals(((String) objArr7[0]).intern()) ? 1 : -1;
                break;
            }
            case 1914325723: {
                int len = 39 - (ViewConfiguration.getLongPressTimeout() >> 16);
                b = (byte) (122 - KeyEvent.normalizeMetaState(0));
                Object[] objArr8 = new Object[1];
                decrypt(len, b, "", objArr8);
                c = str.equals(((String) objArr8[0]).intern()) ? 4 : -1;
                break;
            }
            default:
                c = -1;
                break;
        }
        // Several codes share a class: 1 and 2 both give AdFullscreenActivity, and 3 and 4 both
        // give HtmlBasedAdActivity.
        switch (c) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                indexB = (indexA + 45) % 128;
                return null;
        }
    }

    @Override
    protected final Map<String, ScriptFunction> createFunctions() {
        Map<String, ScriptFunction> hashMap = new HashMap<>();
        long uptimeMillis = SystemClock.uptimeMillis();
        int len = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        byte b = (byte) (Color.rgb(0, 0, 0) + 16777325);
        Object[] objArr = new Object[1];
        decrypt(len, b, "", objArr);
        // The key is interned, so lookups by an equal string find it regardless of which instance
        // the caller holds.
        hashMap.put(((String) objArr[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // The list must hold at least one element, and the first must be a
                // MaioAdsListenerInterface, or get or the cast throws; the handler always returns
                // null.
                MaioAdapter.dispatchSetListener(new Object[]{(MaioAdsListenerInterface) list.get(0)}, 380668649, -380668649,
                        (int) System.currentTimeMillis());
                return null;
            }
        });
        int rem = indexA + 29;
        indexB = rem % 128;
        if (rem % 2 != 0) {
            int n = 35 / 0;
        }
        return hashMap;
    }

    /**
     * Passes the listener to the static MaioAds.setMaioAdsListener, advancing indexB before and
     * after the call.
     */
    private static void setListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        indexB = (indexA + 61) % 128;
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        int rem = indexA + 15;
        indexB = rem % 128;
        if (rem % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is thrown unchanged whatever its
     * type; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
