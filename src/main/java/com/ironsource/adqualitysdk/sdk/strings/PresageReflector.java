/*
 * Exposes the ad SDK's classes and a few of its calls to a script layer by extending ScriptBridge.
 * findClass turns a class name into one of a fixed set of SDK Class objects. createFunctions
 * registers three named functions: one fetches the Presage instance, one binds an interstitial
 * callback and one binds an opt-in video callback. Every name and separator compared against is
 * produced at run time by decodeString or decodeChars, which read the static tables that
 * initStatics fills in the static initializer. computeSdkVersion reaches the version through
 * getSdkVersion, dispatch and readSdkVersion, which falls back to PresageSdk.getAdsSdkVersion,
 * while most methods also step the shared counters flowState and flowCounter.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclass of ScriptBridge whose version string goes straight to the superclass; the overrides
 * below supply the class table, the function table and the version text.
 */
public final class PresageReflector extends ScriptBridge {
    /**
     * cipherStep and cipherState are stepped only inside the two decode methods, and each update
     * stores a sum modulo 128, so both stay in 0..127.
     */
    private static int cipherStep;
    private static int cipherState = 1;
    /**
     * Selects the byte input path of decodeChars; it is tested before charMode, so while it is
     * true the char and code paths are not reached.
     */
    private static boolean byteMode;
    /**
     * flowState and flowCounter are stepped on entry to and exit from most methods, each update
     * storing (other counter + constant) % 128, so both stay in 0..127.
     */
    private static int flowState = 1;
    private static boolean charMode;
    /**
     * charMask, longMask and intMask are each XORed with the same 64-bit constant inside
     * decodeString and folded into every output char; only their low 16 bits survive the final
     * char cast.
     */
    private static char charMask;
    private static long longMask;
    /**
     * Substitution table indexed by decodeChars; a call may remap it through a reflected method,
     * but the remapped copy is local and this field keeps its entries.
     */
    private static char[] alphabet;
    private static int intMask;
    /**
     * Seed passed to a reflected method whose int result is subtracted from every char that
     * decodeChars emits.
     */
    private static int alphabetShift;
    private static int flowCounter;

    static {
        // Runs first, so the masks, table and mode flags hold their values before any decode in
        // this class; the platform calls that follow have their results discarded.
        initStatics();
        View.resolveSizeAndState(0, 0, 0);
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionType(0L);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        android.os.Process.getElapsedCpuTime();
        android.os.Process.myTid();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getGlobalActionKeyTimeout();
        android.os.Process.getGidForName("");
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getZoomControlsTimeout();
        Drawable.resolveOpacity(0, 0);
        android.os.Process.myTid();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getFadingEdgeLength();
        AudioTrack.getMinVolume();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionChild(0L);
        // flowState still holds its initial 1 here, so flowCounter becomes (1 + 109) % 128 = 110;
        // the parity is computed but not read.
        int step = flowState + 109;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    // Picks the target from a value mixed out of the three numbers.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        // For any z the expression reduces to x + y. The sets (z&y)|(y&~x) and x&y&~z split y into
        // disjoint bits, so their -245 terms together with the x part of the 245 term sum to
        // -245y, leaving -244x + 245x + 246y - 245y. Example: x = -973834438, y = 973834438 gives
        // 0, not 1, so setOptinVideoCallback runs; x = -223010658, y = 223010659 gives 1, so
        // readSdkVersion runs.
        int notY = ~y;
        int mixed = ~(notY | z);
        return x * -244 + y * 246 + (~(~z | notY) | ~(notY | x)) * -245 + mixed * -245 + (x | mixed) * 245 != 1
                ? setOptinVideoCallback(args)
                : readSdkVersion(args);
    }

    /**
     * Script-facing wrapper around getPresageInstance; it steps the flow counters around the call
     * and returns the instance unchanged.
     */
    static Presage callGetPresageInstance() {
        int entryStep = flowState + 49;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        Presage presage = getPresageInstance();
        int exitStep = flowCounter + 21;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return presage;
    }

    /**
     * Wrapper called by the interstitial-callback script function; the counter steps around
     * bindInterstitialCallback do not touch its arguments.
     */
    static void callBindInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        int entryStep = flowCounter + 59;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        bindInterstitialCallback(interstitial, callback);
        int exitStep = flowCounter + 17;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    static void callAttachOptinVideo(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        int entryStep = flowState + 65;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        // Here x + y is 0, so dispatch routes to setOptinVideoCallback with the array in video,
        // callback order; the current time passed as z does not alter the route.
        dispatch(new Object[]{video, callback}, -973834438, 973834438, (int) System.currentTimeMillis());
        int exitStep = flowState + 121;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * The version string is handed unchanged to ScriptBridge.
     */
    public PresageReflector(String version) {
        super(version);
    }

    /**
     * Resolves a script-supplied class name in two steps: the first switch uses hashCode to pick a
     * candidate, then an exact equals against a decoded name confirms it and sets index, which the
     * second switch maps to a Class. A name whose hash matches but whose text differs sets index
     * to -1, as does any unknown hash, and both yield null. className must be non-null, since
     * hashCode is called on it. Example: a name passing the 2128976055 check sets index 10 and
     * returns PresageOptinVideoCallback.class.
     */
    @Override
    protected final Class findClass(String className) {
        int hashCode = className.hashCode();
        // Starts at 3 because the 1871097647 case leaves it untouched on a match, and the second
        // switch maps 3 to the ui InterstitialActivity class.
        int index = 3;
        switch (hashCode) {
            case -2101347995: {
                int shift = 127 - Color.blue(0);
                Object[] out = new Object[1];
                decodeChars(null, null, shift, "", out);
                // intern returns the pooled copy, but equals compares content, so the match does
                // not depend on interning.
                if (className.equals(((String) out[0]).intern())) {
                    int step = flowCounter + 125;
                    flowState = step % 128;
                    int parity = step % 2;
                    index = 12;
                    break;
                }
                index = -1;
                break;
            }
            case -1907784110: {
                char seed = (char) (35549 - KeyEvent.normalizeMetaState(0));
                int shift = (ViewConfiguration.getEdgeSlop() >> 16) + 2106314409;
                Object[] out = new Object[1];
                decodeString(seed, "", "", shift, "", out);
                if (!className.equals(((String) out[0]).intern())) {
                    index = -1;
                    break;
                }
                int step = flowState + 103;
                flowCounter = step % 128;
                index = step % 2 != 0 ? 40 : 9;
                break;
            }
            case -1704786309: {
                char seed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                int shift = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                Object[] out = new Object[1];
                decodeString(seed, "", "", shift, "", out);
                if (className.equals(((String) out[0]).intern())) {
                    int step = flowState + 15;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            case -938422005: {
                int shift = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] out = new Object[1];
                decodeChars(null, null, shift, "", out);
                if (className.equals(((String) out[0]).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            }
            case -610604286: {
                int shift = TextUtils.getCapsMode("", 0, 0) + 127;
                Object[] out = new Object[1];
                decodeChars(null, null, shift, "", out);
                if (className.equals(((String) out[0]).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            }
            case -126768170: {
                char seed = (char) (64512 - ImageFormat.getBitsPerPixel(0));
                int shift = -1 - TextUtils.indexOf("", '0');
                Object[] out = new Object[1];
                decodeString(seed, "", "", shift, "", out);
                if (className.equals(((String) out[0]).intern())) {
                    int step = flowCounter + 57;
                    flowState = step % 128;
                    // Either parity ends at InterstitialActivity, since indices 0 and 1 share a
                    // return below.
                    if (step % 2 == 0) {
                        index = 1;
                        break;
                    }
                    index = 0;
                    break;
                }
                index = -1;
                break;
            }
            case 76142724: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char seed = (char) (62825 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int shift = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1224693345;
                Object[] out = new Object[1];
                decodeString(seed, "", "", shift, "", out);
                if (className.equals(((String) out[0]).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            }
            case 698887547: {
                int shift = Color.argb(0, 0, 0, 0) + 127;
                Object[] out = new Object[1];
                decodeChars(null, null, shift, "", out);
                if (className.equals(((String) out[0]).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            }
            case 1067648736: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char seed = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2364);
                float maxVolume = AudioTrack.getMaxVolume();
                int shift = 1227435104 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeString(seed, "", "", shift, "", out);
                if (className.equals(((String) out[0]).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            }
            case 1346371759: {
                int shift = 127 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] out = new Object[1];
                decodeChars(null, null, shift, "", out);
                if (className.equals(((String) out[0]).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            }
            case 1871097647: {
                char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int size = View.MeasureSpec.getSize(0);
                Object[] out = new Object[1];
                decodeString(seed, "", "", size, "", out);
                if (!className.equals(((String) out[0]).intern())) {
                    index = -1;
                }
                break;
            }
            case 2109755994: {
                int shift = TextUtils.getOffsetBefore("", 0) + 127;
                Object[] out = new Object[1];
                decodeChars(null, null, shift, "", out);
                if (className.equals(((String) out[0]).intern())) {
                    int step = flowCounter + 49;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        int unused = 3 % 3;
                    }
                    index = 2;
                    break;
                }
                index = -1;
                break;
            }
            case 2128976055: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int shift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                Object[] out = new Object[1];
                decodeChars(null, null, shift, "", out);
                if (className.equals(((String) out[0]).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            }
            default:
                index = -1;
                break;
        }
        // Any index without a case of its own, including -1, falls to default and returns null.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5: {
                Class<Presage> type = Presage.class;
                int step = flowState + 107;
                flowCounter = step % 128;
                int parity = step % 2;
                return type;
            }
            case 6:
                return PresageSdk.class;
            case 7:
                return PresageInterstitial.class;
            case 8:
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12: {
                Class<AdConfig> type = AdConfig.class;
                int step = flowState + 77;
                flowCounter = step % 128;
                int parity = step % 2;
                return type;
            }
            default:
                return null;
        }
    }

    /**
     * Builds a fresh map from decoded function names to handlers on each call. Each handler
     * ignores the CallContext and forwards to a static wrapper. The two binding handlers read
     * positions 0 and 1 of args with casts, so fewer than two arguments or the wrong types surface
     * as exceptions from List.get or the cast.
     */
    @Override
    protected final Map<String, ScriptFunction> createFunctions() {
        // If two decoded names come out equal, the later put replaces the earlier handler.
        Map<String, ScriptFunction> map = new HashMap<>();
        int firstShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
        Object[] firstOut = new Object[1];
        decodeChars(null, null, firstShift, "", firstOut);
        // Returns the Presage singleton; args is not read.
        map.put(((String) firstOut[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return PresageReflector.callGetPresageInstance();
            }
        });
        char seed = (char) View.resolveSizeAndState(0, 0, 0);
        int secondShift = -24082634 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] secondOut = new Object[1];
        decodeString(seed, "", "", secondShift, "", secondOut);
        // Expects the interstitial first and its callback second, and returns null because the
        // binding has no result.
        map.put(((String) secondOut[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                PresageReflector.callBindInterstitialCallback((PresageInterstitial) args.get(0), (PresageInterstitialCallback) args.get(1));
                return null;
            }
        });
        int thirdShift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
        Object[] thirdOut = new Object[1];
        decodeChars(null, null, thirdShift, "", thirdOut);
        // Same argument order as the interstitial entry, but routed through dispatch to
        // setOptinVideoCallback.
        map.put(((String) thirdOut[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                PresageReflector.callAttachOptinVideo((PresageOptinVideo) args.get(0), (PresageOptinVideoCallback) args.get(1));
                return null;
            }
        });
        int step = flowState + 69;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return map;
    }

    /**
     * Writes one string into out[0] by running a keyed stream over dataText. The key and state
     * arrays are copied and perturbed by seed and shift. For each data position, two reflected
     * methods derive indices from cursor, a third updates cursor from a key product and a state
     * char, and a fourth mixes a new state char. Each output char is the data char XORed with the
     * updated key char and the masks, so the output has exactly dataText's length.
     */
    private static void decodeString(char seed, String stateText, String dataText, int shift, String keyText, Object[] out) {
        try {
            Object keySource;
            // Null text is passed through as null rather than converted, so key, state and data
            // must all be non-null by the time their lengths are read.
            if (keyText != null) {
                int step = cipherState + 93;
                cipherStep = step % 128;
                if (step % 2 != 0) {
                    keyText.toCharArray();
                    throw null;
                }
                keySource = keyText.toCharArray();
            } else {
                keySource = keyText;
            }
            char[] keyChars = (char[]) keySource;
            Object dataSource;
            if (dataText != null) {
                dataSource = dataText.toCharArray();
                int step = cipherState + 27;
                cipherStep = step % 128;
                int parity = step % 2;
            } else {
                dataSource = dataText;
            }
            char[] dataChars = (char[]) dataSource;
            char[] stateChars = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
            CipherCursor cursor = new CipherCursor();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int stateLength = stateChars.length;
            char[] state = new char[stateLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(stateChars, 0, state, 0, stateLength);
            // key[0] and state[2] are written before the loop, so the key needs at least one char
            // and the state at least three; seed flips key[0]'s bits, and shift is added to
            // state[2] modulo 2^16 by the char cast.
            key[0] ^= seed;
            state[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            // The loop index lives in cursor so the reflected methods can read it together with
            // cursor.value.
            cursor.index = 0;
            while (cursor.index < dataLength) {
                Throwable failure;
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] callArgs = {cursor};
                        // Each reflected Method is looked up once per int key and kept in
                        // ReflectionCache.cache, and later iterations and later calls reuse the
                        // cached Method.
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    41 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        // firstIndex chooses the state char fed into the cursor update, and
                        // secondIndex chooses the key and state slots overwritten this round; both
                        // must fall inside their arrays.
                        firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                        Object[] secondArgs = {cursor};
                        Object secondMethod = ReflectionCache.cache.get(-1888362205);
                        if (secondMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            secondMethod = ((Class) ReflectionCache.loadClass(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-1888362205, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // cursor.index % 4 cycles over key slots 0..3, so position 6 reads key[2];
                    // data of four or more chars therefore needs a key of at least four.
                    int product = key[cursor.index % 4] * 32718;
                    char stateChar = state[firstIndex];
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = (int) stateChar;
                        callArgs[1] = product;
                        callArgs[0] = cursor;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16), Color.red(0) + 41);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int secondProduct = key[secondIndex] * 32718;
                    char secondStateChar = state[firstIndex];
                    char mixed;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) secondStateChar;
                        callArgs[0] = secondProduct;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0), (char) Color.red(0),
                                    41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The mixed state char and cursor.value are written back at secondIndex, so
                    // each position's output depends on all earlier rounds.
                    state[secondIndex] = mixed;
                    key[secondIndex] = cursor.value;
                    int position = cursor.index;
                    // Only the low 16 bits of mask reach result; for example, a data char equal to
                    // the key char cancels to 0, leaving just the folded masks.
                    long mask = dataChars[cursor.index] ^ key[secondIndex] ^ (longMask ^ 0xed67e16f54af2f8L);
                    result[position] = (char) (int) ((int) (intMask ^ 0xed67e16f54af2f8L) ^ mask
                            ^ (char) (int) (charMask ^ 0xed67e16f54af2f8L));
                    cursor.index++;
                    continue;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only after every position is filled; out is a one-slot holder because the
            // result goes back through the array rather than as a return value.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or not, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the version from getSdkVersion and returns the text before the first match of a
     * decoded separator, or null when no version is available. String.split treats the separator
     * as a regular expression, and when it never matches, element 0 is the whole version. Example:
     * with separator S, "A" + S + "B" yields "A".
     */
    @Override
    public final String computeSdkVersion() {
        String version = getSdkVersion();
        if (version != null) {
            int step = flowState + 17;
            flowCounter = step % 128;
            String name;
            // Both branches use the same shift and differ only in how the seed is formed from the
            // key-repeat delay.
            if (step % 2 != 0) {
                char seed = (char) ((ViewConfiguration.getKeyRepeatDelay() - 3) * 59636);
                int shift = -470527076 - ImageFormat.getBitsPerPixel(0);
                Object[] out = new Object[1];
                decodeString(seed, "", "", shift, "", out);
                name = version.split(((String) out[0]).intern())[0];
            } else {
                char seed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 59636);
                int shift = -470527076 - ImageFormat.getBitsPerPixel(0);
                Object[] out = new Object[1];
                decodeString(seed, "", "", shift, "", out);
                name = version.split(((String) out[0]).intern())[0];
            }
            int exitStep = flowCounter + 71;
            flowState = exitStep % 128;
            if (exitStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return name;
        }
        return null;
    }

    /**
     * Reached through dispatch when x + y is 1. It decodes a class name and a method name, calls
     * that static no-argument method reflectively and returns its String result. Any Exception on
     * that path falls back to PresageSdk.getAdsSdkVersion, including a missing class or method or
     * a non-String result, and if that also throws, null is returned.
     */
    private static Object readSdkVersion(Object[] args) {
        PresageReflector self = (PresageReflector) args[0];
        int entryStep = flowState + 85;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        String version;
        try {
            char classSeed = (char) (android.os.Process.myTid() >> 22);
            int classShift = 1781419115 - android.os.Process.getGidForName("");
            Object[] classOut = new Object[1];
            decodeString(classSeed, "", "", classShift, "", classOut);
            Class<?> owner = Class.forName(((String) classOut[0]).intern());
            char methodSeed = (char) (6329 - (ViewConfiguration.getLongPressTimeout() >> 16));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int methodShift = 794803527 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] methodOut = new Object[1];
            decodeString(methodSeed, "", "", methodShift, "", methodOut);
            // Null parameter types select a method with no parameters, and invoking on null
            // requires it to be static.
            version = (String) owner.getMethod(((String) methodOut[0]).intern(), (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Exception e) {
            // The fallback is tried only after the reflective path fails; any Throwable it raises,
            // Errors included, is swallowed and reported as null.
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable e2) {
                return null;
            }
        }
        int exitStep = flowState + 123;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            int unused = 60 / 0;
        }
        return version;
    }

    /**
     * Returns Presage.getInstance() as it comes, stepping the counters before and after the call.
     */
    private static Presage getPresageInstance() {
        int entryStep = flowState + 113;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        Presage instance = Presage.getInstance();
        int exitStep = flowCounter + 19;
        flowState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int unused = 60 / 0;
        }
        return instance;
    }

    /**
     * Binds the callback on the interstitial directly; a null interstitial throws
     * NullPointerException at the call.
     */
    private static void bindInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback presageInterstitialCallback) {
        int entryStep = flowState + 107;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
        int exitStep = flowCounter + 75;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Writes a string into out[0] from one of three inputs, chosen by the static flags: byteText's
     * bytes when byteMode is set, else charText's chars when charMode is set, else the codes
     * array. Each output char is a table entry, looked up by the input value shifted by offset,
     * minus an adjustment obtained once per call from alphabetShift through a reflected method.
     */
    private static void decodeChars(int[] codes, String charText, int offset, String byteText, Object[] out) {
        try {
            // Only the path selected by the flags reads its input, so unused inputs may be null;
            // the byte path needs byteText non-null.
            byte[] bytes = (byte[]) (byteText != null ? byteText.getBytes("") : byteText);
            Object charSource;
            if (charText != null) {
                int step = cipherStep + 117;
                cipherState = step % 128;
                int parity = step % 2;
                charSource = charText.toCharArray();
            } else {
                charSource = charText;
            }
            char[] chars = (char[]) charSource;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = PresageReflector.alphabet;
            Throwable failure;
            failed: {
                // When a table is set, each entry passes through a cached reflected int-to-char
                // method into a new array, which serves only this call.
                if (table != null) {
                    int step = cipherState + 69;
                    cipherStep = step % 128;
                    int parity = step % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    int position = 0;
                    while (position < length) {
                        char original = table[position];
                        char converted;
                        try {
                            Object[] callArgs = {(int) original};
                            Object method = ReflectionCache.cache.get(-881218600);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-881218600, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        mapped[position] = converted;
                        position++;
                        int nextStep = cipherStep + 59;
                        cipherState = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    table = mapped;
                }
                // The adjustment is computed even when the table is null, and one value serves
                // every position of this call.
                int shiftSeed = alphabetShift;
                int adjustment;
                try {
                    Object[] callArgs = {shiftSeed};
                    Object method = ReflectionCache.cache.get(-881129227);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        int lengthSign = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                        char emptyIndex = (char) TextUtils.indexOf("", "", 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(lengthSign, emptyIndex, 42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        ReflectionCache.cache.put(-881129227, method);
                    }
                    adjustment = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // byteMode is tested first, so with both flags true, as initStatics leaves them,
                // the byte path is the one taken.
                if (byteMode) {
                    cursor.length = bytes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    // This loop never increments cursor.index itself; the reflected call below
                    // receives cursor twice and must advance it, or the loop does not end.
                    while (cursor.index < cursor.length) {
                        int step = cipherStep + 35;
                        cipherState = step % 128;
                        int parity = step % 2;
                        // Reads bytes back to front: with length 3, positions 0, 1 and 2 read
                        // bytes[2], bytes[1] and bytes[0]. Bytes are signed, -128..127, so each
                        // byte plus offset must land inside the table.
                        result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - adjustment);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = ReflectionCache.cache.get(-914506731);
                            if (method == null) {
                                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(packedPositionGroup,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        41 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // Each path stores its string and returns directly, so the failure handling
                    // after the block is reached only through break failed.
                    out[0] = new String(result);
                    return;
                }
                // The char path picks its branch by counter parity each round; the odd branch
                // reads chars back to front like the byte path, and both branches rely on the
                // reflected call to advance cursor.index.
                if (charMode) {
                    cursor.length = chars.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = cipherStep + 97;
                        cipherState = step % 128;
                        if (step % 2 == 0) {
                            result[cursor.index] = (char) (table[chars[cursor.length << cursor.index] - offset] - adjustment);
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = cursor;
                                callArgs[0] = cursor;
                                Object method = ReflectionCache.cache.get(-914506731);
                                if (method == null) {
                                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(packedPositionGroup,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-914506731, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        } else {
                            result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - adjustment);
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = cursor;
                                callArgs[0] = cursor;
                                Object method = ReflectionCache.cache.get(-914506731);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            41 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-914506731, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Code path: the only loop that advances cursor.index itself, reading codes back
                // to front, so codes {c0, c1} put c1's entry first; codes must be non-null here.
                cursor.length = codes.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - adjustment);
                    cursor.index++;
                }
                out[0] = new String(result);
                return;
            }
            // As in decodeString, the wrapped cause is rethrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Target of dispatch when x + y is not 1: args[0] must be the video and args[1] its callback,
     * and after setting the callback it returns null.
     */
    private static Object setOptinVideoCallback(Object[] args) {
        PresageOptinVideo video = (PresageOptinVideo) args[0];
        PresageOptinVideoCallback callback = (PresageOptinVideoCallback) args[1];
        int entryStep = flowCounter + 13;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        video.setOptinVideoCallback(callback);
        if (entryParity == 0) {
            throw null;
        }
        int exitStep = flowCounter + 15;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return null;
    }

    /**
     * Fills the decode table, masks and mode flags; the static initializer calls it before any
     * decode, and a later call resets these fields to the same values.
     */
    static void initStatics() {
        intMask = -179637512;
        longMask = 1613860641820934236L;
        charMask = '\uf2f8';
        charMode = true;
        alphabet = new char[]{};
        byteMode = true;
        alphabetShift = 881237782;
    }

    /**
     * Same route as callAttachOptinVideo without the counter steps: x + y is 0, so dispatch sends
     * the pair to setOptinVideoCallback.
     */
    private static void attachOptinVideo(PresageOptinVideo presageOptinVideo, PresageOptinVideoCallback presageOptinVideoCallback) {
        dispatch(new Object[]{presageOptinVideo, presageOptinVideoCallback}, -973834438, 973834438, (int) System.currentTimeMillis());
    }

    /**
     * Routes through dispatch with x + y = -223010658 + 223010659 = 1, which selects
     * readSdkVersion with this in args[0]; the z value does not affect the route. Anything thrown,
     * including by the reflective call that supplies z before dispatch runs, is rethrown unchanged
     * through sneakyThrow.
     */
    public final String getSdkVersion() {
        try {
            return (String) dispatch(new Object[]{this}, -223010658, 223010659,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so the compiler accepts throwing
     * any Throwable without a throws clause. The method never returns; its RuntimeException return
     * type lets callers write throw sneakyThrow(t) so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
