/*
 * Builds a fixed map from decoded string keys to lists of probe objects when the class loads, then
 * answers lookups by checking whether each probe's SDK class can be found. The static initializer
 * decodes each key with decodeCharPairs or decodeIntBlocks, interns it, and wraps that key's
 * probes in a fixed-size list through asProbeList and arrayToList. isSdkDetected, probesFor and
 * getProbeNames read the finished map, and the first two test probes through runProbe. Both
 * decoders read the static key fields that initKeys assigns, so initKeys has to run before any
 * decoding. The tick counters are static mutable state that most methods write without
 * synchronization.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.i.BidMachineProbe;
import com.ironsource.adqualitysdk.sdk.i.HyprMXProbe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Has only static members; the map is complete once the static initializer finishes, and the
 * lookup methods rely on that.
 */
public final class SupportChecker {
    /**
     * Paired with decodeTock; the decoders advance both, and every write stores a value taken %
     * 128, so each stays between 0 and 127.
     */
    private static int decodeTick;
    private static int decodeTock = 1;
    /**
     * Passed as the fourth argument of the first reflected call in each decodeCharPairs round.
     */
    private static char firstMixKey;
    /**
     * Paired with branchTock; the lookup and list methods advance both, each kept between 0 and
     * 127 by % 128.
     */
    private static int branchTick;
    /**
     * XORed with a long constant in the second half-step of decodeCharPairs; only the low 16 bits
     * of that XOR survive the char cast.
     */
    private static char secondShiftKey;
    /**
     * XORed with the same long constant in the first half-step of decodeCharPairs; the char cast
     * again keeps only the low 16 bits.
     */
    private static char firstShiftKey;
    /**
     * Raw key words for decodeIntBlocks; each entry passes through a reflected one-int call before
     * it enters the round schedule.
     */
    private static int[] cipherKeys;
    /**
     * Passed as the fourth argument of the second reflected call in each decodeCharPairs round.
     */
    private static char secondMixKey;
    // Decoded key -> probes that detect it.
    private static Map<String, List<? extends StringSource>> probeMap;
    /**
     * Set to 1 as the first step of the static initializer.
     */
    private static int branchTock;

    static {
        branchTock = 1;
        // Must come before any decode call, because both decoders read cipherKeys and the char
        // keys; with cipherKeys still null, decodeIntBlocks would fail on keys.length.
        initKeys();
        ViewConfiguration.getKeyRepeatDelay();
        // LinkedHashMap keeps insertion order, so getProbeNames lists keys in the order they are
        // put below. A repeated key would replace the earlier list but keep its first position.
        Map map = new LinkedHashMap<>();
        // getEdgeSlop() >> 16 is 0 for any slop below 65536, so an edge slop of 12 gives 8 - 0 = 8
        // as the length.
        int edgeSlopLen = 8 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] edgeSlopOut = new Object[1];
        // Each decoder returns through slot 0 of a one-element array rather than by return value,
        // so the caller reads and casts out[0] afterwards.
        decodeCharPairs("", edgeSlopLen, edgeSlopOut);
        // Interning makes the key the canonical instance of its text; lookups still use equals, so
        // callers need not intern their argument.
        map.put(((String) edgeSlopOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new FacebookProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int[] gidData = {};
        int gidLen = android.os.Process.getGidForName("") + 6;
        Object[] gidOut = new Object[1];
        decodeIntBlocks(gidData, gidLen, gidOut);
        map.put(((String) gidOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new AmazonDtbProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int[] pointData = {};
        float pointDistance = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is sqrt(0) = 0, so the sign term is 0 and the length is 0 + 9 = 9.
        int pointLen = (pointDistance > 0.0F ? 1 : pointDistance == 0.0F ? 0 : -1) + 9;
        Object[] pointOut = new Object[1];
        decodeIntBlocks(pointData, pointLen, pointOut);
        map.put(((String) pointOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new AppLovinAdapter()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int lastIndexLen = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
        Object[] lastIndexOut = new Object[1];
        decodeCharPairs("", lastIndexLen, lastIndexOut);
        map.put(((String) lastIndexOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new OguryProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int childPosLen = ExpandableListView.getPackedPositionChild(0L) + 10;
        Object[] childPosOut = new Object[1];
        decodeCharPairs("", childPosLen, childPosOut);
        map.put(((String) childPosOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new PangleProbe.TTAdSdkInfo(), new PangleProbe.PangleSdkInfo()}}, 359664859, -359664859,
                (int) System.currentTimeMillis()));
        int[] mirrorData = {};
        int mirrorLen = 58 - AndroidCharacter.getMirror('0');
        Object[] mirrorOut = new Object[1];
        decodeIntBlocks(mirrorData, mirrorLen, mirrorOut);
        map.put(((String) mirrorOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new BidMachineProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int lastIndexWideLen = TextUtils.lastIndexOf("", '0', 0, 0) + 11;
        Object[] lastIndexWideOut = new Object[1];
        decodeCharPairs("", lastIndexWideLen, lastIndexWideOut);
        map.put(((String) lastIndexWideOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new ChartboostAdapter()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int[] repeatTimeoutData = {};
        int repeatTimeoutLen = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8;
        Object[] repeatTimeoutOut = new Object[1];
        decodeIntBlocks(repeatTimeoutData, repeatTimeoutLen, repeatTimeoutOut);
        map.put(((String) repeatTimeoutOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new YahooAdsProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int[] realtimeData = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int realtimeLen = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6;
        Object[] realtimeOut = new Object[1];
        decodeIntBlocks(realtimeData, realtimeLen, realtimeOut);
        map.put(((String) realtimeOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new FairBidProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int[] volumeData = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0, so the sign term is 1 and the length is 1 + 5 =
        // 6.
        int volumeLen = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5;
        Object[] volumeOut = new Object[1];
        decodeIntBlocks(volumeData, volumeLen, volumeOut);
        map.put(((String) volumeOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new FiveAdProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int[] fadingEdgeData = {};
        int fadingEdgeLen = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
        Object[] fadingEdgeOut = new Object[1];
        decodeIntBlocks(fadingEdgeData, fadingEdgeLen, fadingEdgeOut);
        map.put(((String) fadingEdgeOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new FyberOfferWallProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int[] indexData = {};
        int indexLen = 5 - TextUtils.indexOf("", '0', 0);
        Object[] indexOut = new Object[1];
        decodeIntBlocks(indexData, indexLen, indexOut);
        map.put(((String) indexOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new HyprMXProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int[] emptyIndexData = {};
        int emptyIndexLen = TextUtils.indexOf("", "", 0) + 6;
        Object[] emptyIndexOut = new Object[1];
        decodeIntBlocks(emptyIndexData, emptyIndexLen, emptyIndexOut);
        map.put(((String) emptyIndexOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new InMobiProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int cpuTimeLen = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
        Object[] cpuTimeOut = new Object[1];
        decodeCharPairs("", cpuTimeLen, cpuTimeOut);
        map.put(((String) cpuTimeOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new InneractiveProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int[] redData = {};
        // Color.red(0) takes bits 16 to 23 of 0, which is 0, so the length is 10.
        int redLen = 10 - Color.red(0);
        Object[] redOut = new Object[1];
        decodeIntBlocks(redData, redLen, redOut);
        map.put(((String) redOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new IronSourceProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        // Two ints decode to four chars, so the requested length must not exceed 4.
        int[] priorityData = {224767002, 1431172613};
        // Thread priorities from -20 to 19 become 0 to 39 after adding 20, and shifting right by 6
        // gives 0, so the length is 4 - 0 = 4, exactly the four decoded chars.
        int priorityLen = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] priorityOut = new Object[1];
        decodeIntBlocks(priorityData, priorityLen, priorityOut);
        map.put(((String) priorityOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new MaioProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int[] repeatDelayData = {};
        int repeatDelayLen = 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] repeatDelayOut = new Object[1];
        decodeIntBlocks(repeatDelayData, repeatDelayLen, repeatDelayOut);
        map.put(((String) repeatDelayOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new MintegralProbes.MintegralSdkProbe(), new MintegralProbes.MBridgeSdkProbe()}}, 359664859, -359664859,
                (int) System.currentTimeMillis()));
        // Color.green(0) takes bits 8 to 15 of 0, which is 0, so the length is 8.
        int greenLen = Color.green(0) + 8;
        Object[] greenOut = new Object[1];
        decodeCharPairs("", greenLen, greenOut);
        map.put(((String) greenOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new MyTargetProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        // Drawable.resolveOpacity returns its first argument when both are equal, so (0, 0) gives
        // 0 and the length is 5.
        int opacityLen = 5 - Drawable.resolveOpacity(0, 0);
        Object[] opacityOut = new Object[1];
        decodeCharPairs("", opacityLen, opacityOut);
        map.put(((String) opacityOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new PresageProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int actionTimeoutLen = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8;
        Object[] actionTimeoutOut = new Object[1];
        decodeCharPairs("", actionTimeoutLen, actionTimeoutOut);
        map.put(((String) actionTimeoutOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new HyBidProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and the length is 6.
        int complexLen = 6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] complexOut = new Object[1];
        decodeCharPairs("", complexLen, complexOut);
        map.put(((String) complexOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new SmaatoProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int charIndexLen = TextUtils.indexOf("", '0') + 13;
        Object[] charIndexOut = new Object[1];
        decodeCharPairs("", charIndexLen, charIndexOut);
        map.put(((String) charIndexOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new AwesomeAdsAdapter()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int stringIndexLen = TextUtils.indexOf("", "") + 6;
        Object[] stringIndexOut = new Object[1];
        decodeCharPairs("", stringIndexLen, stringIndexOut);
        map.put(((String) stringIndexOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new TapjoyProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int resolvedSizeLen = View.resolveSizeAndState(0, 0, 0) + 7;
        Object[] resolvedSizeOut = new Object[1];
        decodeCharPairs("", resolvedSizeLen, resolvedSizeOut);
        map.put(((String) resolvedSizeOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new GdtProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        // Four ints decode to eight chars, so whatever value axisFromString returns, the length
        // must stay at most 8.
        int[] axisData = {-1983187907, -1520925565, -1162631021, -1050926558};
        int axisLen = 7 - MotionEvent.axisFromString("");
        Object[] axisOut = new Object[1];
        decodeIntBlocks(axisData, axisLen, axisOut);
        map.put(((String) axisOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new UnityAdsProbe(), new UnityAdsProbe.UnityAdsFallbackProbe()}}, 359664859, -359664859,
                (int) System.currentTimeMillis()));
        int[] trimmedData = {};
        int trimmedLen = 7 - TextUtils.getTrimmedLength("");
        Object[] trimmedOut = new Object[1];
        decodeIntBlocks(trimmedData, trimmedLen, trimmedOut);
        map.put(((String) trimmedOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new VerizonProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        int defaultSizeLen = View.getDefaultSize(0, 0) + 6;
        Object[] defaultSizeOut = new Object[1];
        decodeCharPairs("", defaultSizeLen, defaultSizeOut);
        map.put(((String) defaultSizeOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new VungleSource.WarrenBuildProbe(), new VungleSource.AdsBuildProbe()}}, 359664859, -359664859,
                (int) System.currentTimeMillis()));
        int groupLen = ExpandableListView.getPackedPositionGroup(0L) + 5;
        Object[] groupOut = new Object[1];
        decodeCharPairs("", groupLen, groupOut);
        map.put(((String) groupOut[0]).intern(),
                (List) asProbeList(new Object[]{new StringSource[]{new GoogleMobileAdsProbe()}}, 359664859, -359664859, (int) System.currentTimeMillis()));
        // Wrapped read-only so callers can't add or remove keys; the lists inside are fixed-size
        // Arrays.asList views, but their elements can still be replaced with set.
        probeMap = Collections.unmodifiableMap(map);
        int tick = branchTick + 89;
        branchTock = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
    }

    /**
     * Ignores seed, seedNegated and timestamp, and returns arrayToList(args), which requires
     * args[0] to be a StringSource array.
     */
    public static Object asProbeList(Object[] args, int seed, int seedNegated, int timestamp) {
        return arrayToList(args);
    }

    // Decodes a string stored as character pairs, two rounds per step through reflected helpers.
    private static void decodeCharPairs(String encoded, int length, Object[] out) {
        // The try lets checked throwables from reflection leave through sneakyThrow without a
        // throws clause on this method.
        try {
            int tick = decodeTick + 5;
            decodeTock = tick % 128;
            int parity = tick % 2;
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                int innerTick = decodeTock + 79;
                decodeTick = innerTick % 128;
                int innerParity = innerTick % 2;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // The loop never changes cursor.index itself; only the reflected two-argument call
            // after each pair moves it, so the loop ends only if that call advances it.
            IndexHolder2 cursor = new IndexHolder2();
            char[] result = new char[chars.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Each step reads chars[index] and chars[index + 1], so the encoded text must have an
            // even length or the last read goes past the array.
            while (cursor.index < chars.length) {
                int loopTick = decodeTock + 93;
                decodeTick = loopTick % 128;
                int loopParity = loopTick % 2;
                pair[0] = chars[cursor.index];
                pair[1] = chars[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Round 0 uses
                // 58224, round 1 uses 17721, round 2 uses -22782, and it ends at 58224 - 16 *
                // 40503 = -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // By Java precedence this is (left + sum) ^ ((left << 4) + key), where
                            // key is the low 16 bits of firstShiftKey XOR the constant.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstShiftKey ^ 0x27a9b000c0cd3254L);
                            int shifted = left >>> 5;
                            char mixKey = firstMixKey;
                            char decodedRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The method is cached under an int key, so the class load and
                                // lookup happen once. The second half-step uses the same key and
                                // reuses whatever method the first one stored.
                                Object method = ReflectionCache.cache.get(-810904765);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                            (char) View.getDefaultSize(0, 0), 41 - TextUtils.indexOf("", ""));
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = loaded.getMethod("", types);
                                    ReflectionCache.cache.put(-810904765, method);
                                }
                                // Invoked with a null receiver, so the cached method has to be
                                // static. Its boxed result is cast to Character and unboxed into a
                                // char.
                                decodedRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // The failure is kept and the break leaves the labeled block, so
                                // it reaches the unwrap-and-rethrow steps after the block.
                                failure = thrown;
                                break failed;
                            }
                            // The right half is updated before the left half is computed, so the
                            // second half-step mixes the new right value, not the original;
                            // swapping these steps would change every decoded char.
                            pair[1] = decodedRight;
                            char leftAgain = pair[0];
                            int mixedAgain = decodedRight + sum ^ (decodedRight << 4) + (char) (int) (secondShiftKey ^ 0x27a9b000c0cd3254L);
                            int shiftedAgain = decodedRight >>> 5;
                            char secondKey = secondMixKey;
                            char decodedLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedAgain;
                                args[1] = mixedAgain;
                                args[0] = (int) leftAgain;
                                Object method = ReflectionCache.cache.get(-810904765);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                            41 - View.resolveSizeAndState(0, 0, 0));
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = loaded.getMethod("", types);
                                    ReflectionCache.cache.put(-810904765, method);
                                }
                                decodedLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = decodedLeft;
                            // Moves sum to the next round's value and loops back to the round
                            // test; after round 15 the pair is final.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair overwrites the same two positions it was read from, so
                        // result lines up with the input index for index.
                        result[cursor.index] = pair[0];
                        result[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(290860264);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int offset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                                char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(offset, seed,
                                        40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(290860264, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The break leaves the inner loop only after the advance call
                            // succeeds; the outer loop then tests the new cursor index.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so taking the cause rethrows the helper's own
                    // exception when there is one.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps only the first length chars; a length above the decoded char count, or below
            // zero, makes the String constructor throw StringIndexOutOfBoundsException.
            String decoded = new String(result, 0, length);
            int endTick = decodeTock + 69;
            decodeTick = endTick % 128;
            int endParity = endTick % 2;
            out[0] = decoded;
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw statement only ends the method; the error
            // reaches the caller unchanged and unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the given array, so add and remove on the
     * result throw UnsupportedOperationException.
     */
    private static Object arrayToList(Object[] args) {
        // A ClassCastException is thrown here when args[0] is not a StringSource array.
        StringSource[] sources = (StringSource[]) args[0];
        int tick = branchTick + 45;
        branchTock = tick % 128;
        int parity = tick % 2;
        List list = Arrays.asList(sources);
        int nextTick = branchTock + 117;
        branchTick = nextTick % 128;
        if (nextTick % 2 != 0) {
            int crash = 20 / 0;
        }
        return list;
    }

    /**
     * Returns a new ArrayList copy of the keys in insertion order, so callers may change it
     * without touching probeMap.
     */
    static List<String> getProbeNames() {
        ArrayList list = new ArrayList<>(probeMap.keySet());
        int tick = branchTick + 95;
        branchTock = tick % 128;
        if (tick % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    /**
     * An unknown key maps to null and gives false; a known key is detected when at least one of
     * its probes passes runProbe.
     */
    static boolean isSdkDetected(String key) {
        int tick = branchTick + 43;
        branchTock = tick % 128;
        if (tick % 2 == 0) {
            List<? extends StringSource> list = probeMap.get(key);
            throw null;
        }
        List list = probeMap.get(key);
        if (list != null) {
            return anyPasses(list);
        }
        int nextTick = branchTick + 25;
        branchTock = nextTick % 128;
        if (nextTick % 2 == 0) {
            int crash = 22 / 0;
        }
        return false;
    }

    // Decodes a string stored as 32-bit blocks with a 16-round Feistel network over the key schedule.
    private static void decodeIntBlocks(int[] blocks, int length, Object[] out) {
        try {
            // state carries the block index and the two 32-bit halves; it is also passed to the
            // reflected round and advance calls, which take it as an argument.
            BlockCipherState state = new BlockCipherState();
            char[] quad = new char[4];
            // Each int yields two chars, so n blocks give 2n chars; an empty block array gives an
            // empty result.
            char[] result = new char[blocks.length * 2];
            int[] keys = cipherKeys;
            Throwable failure;
            failed: {
                // Every stored key word goes through the reflected one-int call, cached under
                // -882440031, and the returned value is used in its place.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] unmasked = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int tick = decodeTick + 119;
                        decodeTock = tick % 128;
                        int parity = tick % 2;
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        TextUtils.indexOf("", '0') + 42)).getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        unmasked[k] = value;
                    }
                    keys = unmasked;
                }
                // This first unmasked copy supplies only the schedule length.
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                // cipherKeys is read and unmasked a second time, and the schedule is filled from
                // this second copy; both copies come from the same array, so their lengths match
                // for the arraycopy.
                int[] freshKeys = cipherKeys;
                if (freshKeys != null) {
                    int tick = decodeTick + 55;
                    decodeTock = tick % 128;
                    int parity = tick % 2;
                    int freshCount = freshKeys.length;
                    int[] unmaskedFresh = new int[freshCount];
                    for (int k = 0; k < freshCount; k++) {
                        int key = freshKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        41 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        unmaskedFresh[k] = value;
                    }
                    freshKeys = unmaskedFresh;
                }
                System.arraycopy(freshKeys, 0, schedule, 0, keyCount);
                state.index = 0;
                blocksLoop: while (true) {
                    // Each block uses blocks[index] and blocks[index + 1], so the array length
                    // must be even for the last read to stay inside it.
                    if (state.index < blocks.length) {
                        // Splitting into unsigned chars and rebuilding restores the int. For
                        // example, 0x12345678 gives 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678
                        // is 0x12345678 again.
                        quad[0] = (char) (blocks[state.index] >> 16);
                        quad[1] = (char) blocks[state.index];
                        quad[2] = (char) (blocks[state.index + 1] >> 16);
                        quad[3] = (char) blocks[state.index + 1];
                        state.left = (quad[0] << 16) + quad[1];
                        state.right = (quad[2] << 16) + quad[3];
                        // Called before the rounds and again after them for every block, so the
                        // rounds and the final XORs at 16 and 17 read the schedule in the order
                        // this first call leaves it.
                        BlockCipherState.reverseSchedule(schedule);
                        int round = 0;
                        while (round < 16) {
                            // Each round XORs the left half with the next schedule word and feeds
                            // it through roundFunction. The reflected call then combines that
                            // result with state to give the new right half.
                            state.left ^= schedule[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(574736634);
                                if (method == null) {
                                    int flingOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(flingOffset,
                                            (char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocksLoop;
                            }
                            // The old right half becomes the left half and the call's result
                            // becomes the right half; this shift of halves is what the next round
                            // works on.
                            state.left = state.right;
                            state.right = value;
                            round++;
                            int tick = decodeTock + 63;
                            decodeTick = tick % 128;
                            int parity = tick % 2;
                        }
                        // The halves are swapped back after round 15, then schedule[16] goes into
                        // the right half and schedule[17] into the left. The schedule therefore
                        // needs at least 18 words.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= schedule[16];
                        state.left ^= schedule[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // >>> shifts in zeros, and the char cast keeps the low 16 bits either way,
                        // so the four chars are the plain high and low halves of each word.
                        quad[0] = (char) (state.left >>> 16);
                        quad[1] = (char) state.left;
                        quad[2] = (char) (state.right >>> 16);
                        quad[3] = (char) state.right;
                        BlockCipherState.reverseSchedule(schedule);
                        // Writes reach index * 2 + 3, which stays inside result only while index
                        // is at most blocks.length - 2; the read of blocks[index + 1] already
                        // requires that.
                        result[state.index * 2] = quad[0];
                        result[state.index * 2 + 1] = quad[1];
                        result[state.index * 2 + 2] = quad[2];
                        result[state.index * 2 + 3] = quad[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-980079902);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1), 41 - Color.red(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, args);
                            // After the reflected advance call succeeds, control returns to the
                            // index test for the next block.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Reached once state.index is no longer below blocks.length; as in
                    // decodeCharPairs, length must not exceed the decoded char count.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Unwraps the InvocationTargetException from Method.invoke so the helper's own
            // exception propagates when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * probeMap.get(key) must be non-null here; an unknown key makes the iterator call throw
     * NullPointerException instead of returning an empty list.
     */
    static List<StringSource> probesFor(String key) {
        List<StringSource> list = new ArrayList<>();
        Iterator<? extends StringSource> iterator = probeMap.get(key).iterator();
        while (iterator.hasNext()) {
            int tick = branchTock + 95;
            branchTick = tick % 128;
            int parity = tick % 2;
            StringSource source = iterator.next();
            // Every probe for the key is tried, with no early exit, so the result holds all
            // passing probes in the order the map lists them.
            if (runProbe(source)) {
                list.add(source);
                int addTick = branchTock + 33;
                branchTick = addTick % 128;
                int addParity = addTick % 2;
            }
            int nextTick = branchTock + 33;
            branchTick = nextTick % 128;
            int nextParity = nextTick % 2;
        }
        return list;
    }

    static String decodeName() {
        int tick = branchTick + 91;
        branchTock = tick % 128;
        Object decoded;
        if (tick % 2 == 0) {
            int[] blocks = {};
            int length = 9 % (ViewConfiguration.getTouchSlop() % 0);
            Object[] out = new Object[1];
            decodeIntBlocks(blocks, length, out);
            decoded = out[0];
        } else {
            int[] blocks = {};
            int length = 15 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] out = new Object[1];
            decodeIntBlocks(blocks, length, out);
            decoded = out[0];
        }
        // The decoded name is interned like the map keys, so it is the same instance as an equal
        // key from the static initializer.
        return ((String) decoded).intern();
    }

    /**
     * Creates a new probe on each call; that probe is not stored in probeMap, so the key lookups
     * never test it.
     */
    static StringSource newDefaultProbe() {
        StringSource source = new AdQualitySdkProbe();
        int tick = branchTick + 53;
        branchTock = tick % 128;
        if (tick % 2 == 0) {
            int crash = 80 / 0;
        }
        return source;
    }

    /**
     * Stops at the first probe that passes and returns true; an empty list gives false.
     */
    private static boolean anyPasses(List<? extends StringSource> list) {
        int tick = branchTick + 67;
        branchTock = tick % 128;
        if (tick % 2 == 0) {
            list.iterator();
            throw null;
        }
        Iterator<? extends StringSource> iterator = list.iterator();
        int nextTick = branchTock + 67;
        while (true) {
            branchTick = nextTick % 128;
            int parity = nextTick % 2;
            if (!iterator.hasNext()) {
                return false;
            }
            if (runProbe(iterator.next())) {
                return true;
            }
            nextTick = branchTock + 117;
        }
    }

    /**
     * Returns true when the probe's SDK class is reachable, and false when any Throwable,
     * including an Error, escapes the check.
     */
    public static boolean runProbe(StringSource source) {
        int tick = branchTick + 55;
        branchTock = tick % 128;
        int parity = tick % 2;
        try {
            if (parity == 0) {
                Prode.isActive();
                ((Object) null).hashCode();
                throw null;
            }
            // When Prode.isActive() is true, the check asks the probe for its class object
            // directly and counts success unless that call throws.
            if (Prode.isActive()) {
                source.getSdkClass();
                return true;
            }
            // Class.forName with one argument also initializes the class it finds. A missing class
            // throws ClassNotFoundException, which the catch turns into false.
            Class.forName(source.getSdkClassName());
        } catch (Throwable e) {
            return false;
        }
        int endTick = branchTick + 29;
        branchTock = endTick % 128;
        int endParity = endTick % 2;
        // Reached only when Class.forName returned normally, so loading the named class counts as
        // detection.
        return true;
    }

    /**
     * Assigns the int key array for decodeIntBlocks and the four char keys for decodeCharPairs.
     * The static initializer calls it before its first decode, and calling it again resets all of
     * them.
     */
    static void initKeys() {
        cipherKeys = new int[]{};
        firstShiftKey = '\u5bc0';
        secondMixKey = '\u40f8';
        firstMixKey = '\u471a';
        secondShiftKey = '\u791e';
    }

    /**
     * Does the same wrapping the static initializer writes out inline, turning the probes into a
     * fixed-size list.
     */
    private static List<? extends StringSource> listOf(StringSource... sources) {
        return (List) asProbeList(new Object[]{sources}, 359664859, -359664859, (int) System.currentTimeMillis());
    }

    /**
     * At call sites T is inferred as RuntimeException, so checked throwables pass through with no
     * throws clause. The cast is erased, so the original Throwable is thrown as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
