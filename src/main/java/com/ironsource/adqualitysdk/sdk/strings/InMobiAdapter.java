/*
 * Exposes InMobi SDK classes and enum lookups to a script layer through the ScriptBridge
 * overrides. findClass turns a class name into one of a fixed set of InMobi types, and
 * createFunctions registers four handlers that turn text into placement, markup or creative enums,
 * or read an ad container's data model. Each name these lookups compare against is produced at run
 * time by decodeFromTable or decodeWithKey, which write their result into element 0 of a
 * one-element array. Each lookup therefore narrows by String.hashCode first and then confirms with
 * equals against the decoded text. The decoders fetch helper methods by reflection and keep them
 * in ReflectionCache.cache under fixed int keys. Static counters shared by all methods are
 * advanced mod 128 on most calls, and initKeys runs first in the static block so the key fields
 * are set before any decode.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclass of ScriptBridge whose overrides findClass, computeSdkVersion and createFunctions supply
 * the InMobi-specific classes, version string and script functions; the static helpers below do
 * the name matching behind them.
 */
public final class InMobiAdapter extends ScriptBridge {
    /**
     * stateCounterA and stateCounterB are advanced in turn by most methods: each update reads one
     * counter, adds an odd constant and stores the sum mod 128 into the other, so both stay in
     * 0..127, and some branches pick their path by the parity of that sum.
     */
    private static int stateCounterA = 1;
    private static int stateCounterB = 0;
    /**
     * rotorIndexA and rotorIndexB work the same way but are touched only by the two decoders; in
     * decodeFromTable the parity of rotorIndexA + 33 decides which direction the table is read
     * from the offset.
     */
    private static int rotorIndexA = 0;
    private static int rotorIndexB = 1;
    /**
     * keyLongA feeds the per-character mixing call in decodeFromTable, while keyLongB, keyInt and
     * keyChar are combined into the final XOR of decodeWithKey; initKeys assigns all four.
     */
    private static long keyLongA;
    private static long keyLongB;
    private static int keyInt;
    private static char keyChar;
    /**
     * Source table for decodeFromTable; each decoded string is a slice read around a
     * caller-supplied offset.
     */
    private static char[] encodedChars;

    static {
        // Must come first: both decoders read the key fields and the table assigned by initKeys,
        // so no decode can run with them unset.
        initKeys();
        // These platform calls take fixed arguments and their results are discarded; only initKeys
        // and the counter update at the end change this class's state.
        Color.rgb(0, 0, 0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getTapTimeout();
        Drawable.resolveOpacity(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        AndroidCharacter.getMirror('0');
        View.combineMeasuredStates(0, 0);
        Color.green(0);
        ViewConfiguration.getDoubleTapTimeout();
        Process.getElapsedCpuTime();
        ViewConfiguration.getMaximumFlingVelocity();
        AndroidCharacter.getMirror('0');
        Process.getElapsedCpuTime();
        View.combineMeasuredStates(0, 0);
        Process.getThreadPriority(0);
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionForGroup(0);
        AudioTrack.getMaxVolume();
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getMaximumFlingVelocity();
        Process.getElapsedCpuTime();
        SystemClock.currentThreadTimeMillis();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getLongPressTimeout();
        TypedValue.complexToFloat(0);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.indexOf("", '0', 0);
        ExpandableListView.getPackedPositionForGroup(0);
        AndroidCharacter.getMirror('0');
        ImageFormat.getBitsPerPixel(0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.getCapsMode("", 0, 0);
        ImageFormat.getBitsPerPixel(0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getPressedStateDuration();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.indexOf("", "");
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.indexOf("", '0');
        Color.blue(0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getTapTimeout();
        AudioTrack.getMinVolume();
        ViewConfiguration.getMinimumFlingVelocity();
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.resolveSize(0, 0);
        // Seeds stateCounterB at class load from the initial stateCounterA: 1 + 101 = 102, and 102
        // % 128 leaves stateCounterB at 102.
        int counter = stateCounterA + 101;
        stateCounterB = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Assigns the decoder key constants and the character table; the static initializer calls it
     * before anything else, and calling it again restores the same values.
     */
    static void initKeys() {
        keyInt = -179637512;
        keyLongB = 4831779439913967770L;
        keyChar = 0xf2f8;
        InMobiAdapter.encodedChars = new char[]{};
        keyLongA = 1862478021886520940L;
    }

    /**
     * Passes the name straight to ScriptBridge; no InMobi call happens until a lookup or a
     * registered function runs.
     */
    public InMobiAdapter(final String s) {
        super(s);
    }

    // Depending on the key arguments, either resolves an ad markup type by name
    // or reads the data model of an ad container.
    public static Object resolveMarkupType(final Object[] array, final int first, final int second, final int third) {
        // The key test below reduces, bit by bit, to first + second == 1 whatever third is: for
        // each of the eight bit combinations of first, second and third the weighted sum equals
        // the sum of the first two bits. So the pair 1999993403 and -1999993402 (sum 1) takes the
        // string branch, the pair 1747485885 and -1747485885 (sum 0) reads the data model, and the
        // clock value passed as third never changes the branch.
        int match = -1;
        int firstOnly = ~(~first | second);
        // The helpers are the bitwise pieces of that test: firstOnly is first & ~second and
        // thirdNotFirst is third & ~first, and the other terms are built the same way from the
        // negations.
        int notThird = ~third;
        int notSecond = ~second;
        int thirdNotFirst = ~(notThird | first);
        Object result;
        if (first * 595 + second * -1187 + (~(notThird | second) | firstOnly) * -1188
                + (~(third | notSecond) | firstOnly | thirdNotFirst) * 594
                + (~(first | notSecond) | ~(notSecond | notThird) | thirdNotFirst) * 594 != 1) {
            // Any key sum other than 1 sends array[0] to dataModelFromArgs, which casts it to
            // AdContainer, so a String there fails with ClassCastException.
            result = dataModelFromArgs(array);
        } else {
            // On the string path array[0] must be a non-null String, because null fails at
            // hashCode. The hash picks a branch and equals against the decoded name then rules out
            // hash collisions, so match stays -1 on any mismatch.
            final String s = (String) array[0];
            final int hashCode = s.hashCode();
            if (hashCode != 556003820) {
                if (hashCode != 556062505) {
                    if (hashCode == 1382961856) {
                        final char seed = (char) (TextUtils.getOffsetBefore("", 0) + 42960);
                        final long uptimeMillis = SystemClock.uptimeMillis();
                        // With a positive uptime the sign term is 1, so count is 23 - 1 = 22
                        // characters to decode.
                        final int count = 23 - ((uptimeMillis < 0L) ? -1 : ((uptimeMillis == 0L) ? 0 : 1));
                        final int start = 286 - TextUtils.indexOf("", '0', 0);
                        final Object[] decoded = new Object[1];
                        decodeFromTable(seed, count, start, decoded);
                        // intern() only pools the decoded text, because the comparison is made
                        // with equals and so does not depend on reference identity.
                        if (s.equals(((String) decoded[0]).intern())) {
                            match = 2;
                        }
                    }
                } else {
                    final char seed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    final int shift = 553873785 + ((complexToFraction > 0.0f) ? 1 : ((complexToFraction == 0.0f) ? 0 : -1));
                    final Object[] decoded = new Object[1];
                    decodeWithKey(seed, "", "", shift, "", decoded);
                    if (s.equals(((String) decoded[0]).intern())) {
                        final int counter = stateCounterA + 57;
                        stateCounterB = counter % 128;
                        if (counter % 2 != 0) {
                        }
                        match = 1;
                    }
                }
            } else {
                final char seed = (char) (Color.rgb(0, 0, 0) + 16789168);
                final long uptimeMillis = SystemClock.uptimeMillis();
                final int count = 24 - ((uptimeMillis < 0L) ? -1 : ((uptimeMillis == 0L) ? 0 : 1));
                final int start = 264 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String) decoded[0]).intern())) {
                    final int counter = stateCounterA + 119;
                    stateCounterB = counter % 128;
                    int parity = counter % 2;
                    match = 0;
                }
            }
            // Maps the match code to an enum: 0 gives AD_MARKUP_TYPE_INM_HTML, 1 gives
            // AD_MARKUP_TYPE_INM_JSON, 2 gives AD_MARKUP_TYPE_UNKNOWN, and -1 (no name matched)
            // gives null, so callers must handle a null result for unrecognized text.
            result = match != 0
                    ? match != 1 ? match != 2 ? null : AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN
                    : AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON : AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
        }
        return result;
    }

    /**
     * Script-facing markup lookup that passes the key pair whose sum is 1, so resolveMarkupType
     * takes its string branch; the cast to Enum holds because that branch returns an AdMarkupType
     * constant or null.
     */
    static Enum markupTypeOf(final String s) {
        final int counter = stateCounterB + 113;
        stateCounterA = counter % 128;
        int parity = counter % 2;
        final Enum type = (Enum) resolveMarkupType(new Object[]{s}, 1999993403, -1999993402, (int) System.currentTimeMillis());
        final int next = stateCounterB + 57;
        stateCounterA = next % 128;
        int nextParity = next % 2;
        return type;
    }

    /**
     * Script-facing creative-type lookup that delegates to toCreativeType, with counter steps
     * before and after the call.
     */
    static Enum creativeTypeOf(final String s) {
        final int counter = stateCounterA + 61;
        stateCounterB = counter % 128;
        int parity = counter % 2;
        final Enum type = toCreativeType(s);
        final int next = stateCounterB + 31;
        stateCounterA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return type;
    }

    /**
     * Data-model branch of resolveMarkupType: array[0] must be an AdContainer, and the model comes
     * from getDataModel.
     */
    private static Object dataModelFromArgs(final Object[] array) {
        final AdContainer adContainer = (AdContainer) array[0];
        final int counter = stateCounterA + 91;
        stateCounterB = counter % 128;
        final int parity = counter % 2;
        final Object dataModel = InMobiAdapter.getDataModel(adContainer);
        if (parity != 0) {
            int trap = 65 / 0;
        }
        return dataModel;
    }

    /**
     * Script-facing placement lookup that delegates to toPlacementType and advances the shared
     * counters around the call.
     */
    static Enum placementTypeOf(final String s) {
        final int counter = stateCounterB + 67;
        stateCounterA = counter % 128;
        if (counter % 2 == 0) {
            toPlacementType(s);
            throw null;
        }
        final Enum type = toPlacementType(s);
        final int next = stateCounterB + 69;
        stateCounterA = next % 128;
        int parity = next % 2;
        return type;
    }

    /**
     * Resolves a script-supplied class name in two switches. The first turns the name's hash plus
     * an equals check against a decoded name into a choice code, with -1 for no match. The second
     * maps that code to a class literal and returns null for -1 and for any unlisted code. A null
     * name throws at hashCode.
     */
    @Override
    protected final Class findClass(final String s) {
        // Starts at 2 because the -560158238 case breaks on a match without assigning, so that
        // name resolves to the com.inmobi.ads.rendering InMobiAdActivity.
        int choice = 2;
        switch (s.hashCode()) {
            case -2044438337: {
                final char seed = (char)(46876 - (ViewConfiguration.getTouchSlop() >> 8));
                final int count = Color.rgb(0, 0, 0) + 16777235;
                final int start = Drawable.resolveOpacity(0, 0) + 56;
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                // Every case has this shape: a hash hit alone is not enough, the name must also
                // equal the decoded string, otherwise choice becomes -1.
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 7;
                    break;
                }
                choice = -1;
                break;
            }
            case -1769689844: {
                final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                final char seed = (char)((complexToFraction > 0.0f) ? 1 : ((complexToFraction == 0.0f) ? 0 : -1));
                final int count = Color.rgb(0, 0, 0) + 16777225;
                final int start = ExpandableListView.getPackedPositionGroup(0L) + 109;
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 12;
                    break;
                }
                choice = -1;
                break;
            }
            case -1716191362: {
                final char seed = (char)(KeyEvent.normalizeMetaState(0) + 33503);
                final int count = ExpandableListView.getPackedPositionGroup(0L) + 11;
                final int start = 45 - (ViewConfiguration.getTapTimeout() >> 16);
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 6;
                    break;
                }
                choice = -1;
                break;
            }
            case -1405271692: {
                final char seed = (char)TextUtils.indexOf("", "", 0);
                final int count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25;
                final int start = TextUtils.indexOf("", "", 0) + 133;
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 16;
                    break;
                }
                choice = -1;
                break;
            }
            case -1401317165: {
                final long elapsedCpuTime = Process.getElapsedCpuTime();
                final char seed = (char)(((elapsedCpuTime < 0L) ? -1 : ((elapsedCpuTime == 0L) ? 0 : 1)) + 63103);
                final int shift = ExpandableListView.getPackedPositionChild(0L) + 1;
                final Object[] decoded = new Object[1];
                // Cases alternate between the two decoders; a seed plus a single shift means
                // decodeWithKey, and a seed, a length and a start mean decodeFromTable.
                decodeWithKey(seed, "", "", shift, "", decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 20;
                    break;
                }
                choice = -1;
                break;
            }
            case -1304544044: {
                final float length = PointF.length(0.0f, 0.0f);
                final char seed = (char)((length > 0.0f) ? 1 : ((length == 0.0f) ? 0 : -1));
                final int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21;
                final int start = 185 - View.MeasureSpec.getSize(0);
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    final int counter = stateCounterA + 65;
                    stateCounterB = counter % 128;
                    choice = counter % 2 != 0 ? 24 : 19;
                    break;
                }
                choice = -1;
                break;
            }
            case -1062227179: {
                final char seed = (char)(ViewConfiguration.getMinimumFlingVelocity() >> 16);
                final int shift = 963880886 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                final Object[] decoded = new Object[1];
                decodeWithKey(seed, "", "", shift, "", decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 1;
                    break;
                }
                choice = -1;
                break;
            }
            case -808014786: {
                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                final char seed = (char)((packedPositionForGroup < 0L) ? -1 : ((packedPositionForGroup == 0L) ? 0 : 1));
                final int count = 15 - Color.alpha(0);
                final int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 118;
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 13;
                    break;
                }
                choice = -1;
                break;
            }
            case -595852006: {
                final float scrollFriction = ViewConfiguration.getScrollFriction();
                final char seed = (char)(((scrollFriction > 0.0f) ? 1 : ((scrollFriction == 0.0f) ? 0 : -1)) + 44677);
                final int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
                final int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 97;
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    final int counter = stateCounterA + 45;
                    stateCounterB = counter % 128;
                    int parity = counter % 2;
                    choice = 10;
                    break;
                }
                choice = -1;
                break;
            }
            case -560158238: {
                final char seed = (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                final int count = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                final int start = ViewConfiguration.getWindowTouchSlop() >> 8;
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    break;
                }
                choice = -1;
                break;
            }
            case -541364416: {
                final float length = PointF.length(0.0f, 0.0f);
                final char seed = (char)(38018 - ((length > 0.0f) ? 1 : ((length == 0.0f) ? 0 : -1)));
                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                final int shift = -1 - ((packedPositionForChild < 0L) ? -1 : ((packedPositionForChild == 0L) ? 0 : 1));
                final Object[] decoded = new Object[1];
                decodeWithKey(seed, "", "", shift, "", decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 0;
                    break;
                }
                choice = -1;
                break;
            }
            case -235933147: {
                final char seed = (char)(14715 - ExpandableListView.getPackedPositionType(0L));
                final int count = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                final int start = 32 - ImageFormat.getBitsPerPixel(0);
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    final int counter = stateCounterB + 15;
                    stateCounterA = counter % 128;
                    if (counter % 2 == 0) {
                        choice = 4;
                        break;
                    }
                    choice = 5;
                    break;
                }
                choice = -1;
                break;
            }
            case -204096109: {
                final char seed = (char)(View.combineMeasuredStates(0, 0) + 26017);
                final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                final int shift = -1946034173 - ((complexToFraction > 0.0f) ? 1 : ((complexToFraction == 0.0f) ? 0 : -1));
                final Object[] decoded = new Object[1];
                decodeWithKey(seed, "", "", shift, "", decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 3;
                    break;
                }
                choice = -1;
                break;
            }
            case -93733047: {
                final char seed = (char)(5926 - ExpandableListView.getPackedPositionType(0L));
                final int count = View.resolveSize(0, 0) + 15;
                final int start = TextUtils.indexOf("", '0', 0, 0) + 19;
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (!s.equals(((String)decoded[0]).intern())) {
                    choice = -1;
                    break;
                }
                // This case tests for a mismatch first; a match gives 4, which maps to
                // NativeVideoView below.
                choice = 4;
                break;
            }
            case -32161126: {
                final char seed = (char)(TextUtils.indexOf("", '0', 0, 0) + 7288);
                final int mode = View.MeasureSpec.getMode(0);
                final Object[] decoded = new Object[1];
                decodeWithKey(seed, "", "", mode, "", decoded);
                if (!s.equals(((String)decoded[0]).intern())) {
                    choice = -1;
                    break;
                }
                choice = 11;
                break;
            }
            case 99044255: {
                final char seed = (char)KeyEvent.normalizeMetaState(0);
                final int count = ExpandableListView.getPackedPositionChild(0L) + 14;
                final float maxVolume = AudioTrack.getMaxVolume();
                final int start = 76 - ((maxVolume > 0.0f) ? 1 : ((maxVolume == 0.0f) ? 0 : -1));
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 8;
                    break;
                }
                choice = -1;
                break;
            }
            case 515339810: {
                final char seed = (char)(ViewConfiguration.getDoubleTapTimeout() >> 16);
                final int shift = ViewConfiguration.getScrollBarSize() >> 8;
                final Object[] decoded = new Object[1];
                decodeWithKey(seed, "", "", shift, "", decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 14;
                    break;
                }
                choice = -1;
                break;
            }
            case 957243679: {
                final char seed = (char)(Process.myTid() >> 22);
                final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The comparison is against -1 rather than 0, so the sign term is 1 for any
                // non-negative thread time.
                final int shift = -840394395 - ((currentThreadTimeMillis < -1L) ? -1 : ((currentThreadTimeMillis == -1L) ? 0 : 1));
                final Object[] decoded = new Object[1];
                decodeWithKey(seed, "", "", shift, "", decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 18;
                    break;
                }
                choice = -1;
                break;
            }
            case 1228411167: {
                final char seed = (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                final int count = 27 - Color.alpha(0);
                final int start = Color.argb(0, 0, 0, 0) + 158;
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 17;
                    break;
                }
                choice = -1;
                break;
            }
            case 1955888231: {
                final char seed = (char)(Gravity.getAbsoluteGravity(0, 0) + 1456);
                final int index = TextUtils.indexOf("", "");
                final Object[] decoded = new Object[1];
                decodeWithKey(seed, "", "", index, "", decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 15;
                    break;
                }
                choice = -1;
                break;
            }
            case 2035398868: {
                final float minVolume = AudioTrack.getMinVolume();
                final char seed = (char)((minVolume > 0.0f) ? 1 : ((minVolume == 0.0f) ? 0 : -1));
                final int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
                final int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 88;
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    choice = 9;
                    break;
                }
                choice = -1;
                break;
            }
            default: {
                choice = -1;
                break;
            }
        }
        // Codes 0 and 1 share a class, as do 2 and 3, so two different names can resolve to the
        // same activity; any code without a case, -1 included, returns null.
        switch (choice) {
            case 0:
            case 1: {
                return InMobiAdActivity.class;
            }
            case 2:
            case 3: {
                // Same simple name as the class for codes 0 and 1 but from the
                // com.inmobi.ads.rendering package, so scripts can reach either activity class.
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            }
            case 4: {
                return NativeVideoView.class;
            }
            case 5: {
                return AdUnit.AdMarkupType.class;
            }
            case 6: {
                return AdContainer.class;
            }
            case 7: {
                return AdContainer.RenderingProperties.class;
            }
            case 8: {
                return AdContainer.RenderingProperties.PlacementType.class;
            }
            case 9: {
                return AdContainer.EventType.class;
            }
            case 10: {
                return InMobiBanner.class;
            }
            case 11: {
                return InMobiInterstitial.class;
            }
            case 12: {
                return InMobiSdk.class;
            }
            case 13: {
                return InMobiAdRequest.class;
            }
            case 14: {
                return ViewableAd.class;
            }
            case 15: {
                return AdUnit.class;
            }
            case 16: {
                return NativeRecyclerViewAdapter.class;
            }
            case 17: {
                return InterstitialAdEventListener.class;
            }
            case 18: {
                return BannerAdEventListener.class;
            }
            case 19: {
                return NativeAdEventListener.class;
            }
            case 20: {
                return VideoEventListener.class;
            }
            default: {
                return null;
            }
        }
    }

    // Decodes a string of the given length from the shared character table, starting at the given offset.
    private static void decodeFromTable(final char seed, final int length, final int offset, final Object[] out) {
        // Works in two passes over one IndexCounter. The first pass fills values[i] by reading a
        // char from encodedChars near offset, turning it into a long through one cached reflective
        // method and mixing that with i, keyLongA and the seed through another. The second pass
        // narrows each value to a char and stores the resulting String in out[0].
        try {
            // The counter object is passed as both arguments of the advancing reflective call, so
            // that call can move the index in place where a plain int local could not be changed.
            final IndexCounter indexCounter = new IndexCounter();
            // One mixed long per output char; a negative length makes this allocation throw
            // NegativeArraySizeException.
            final long[] values = new long[length];
            // No statement in this method increments the index; only the cached reflective call
            // that receives the counter can move it, so both loops end only when that call
            // advances it.
            indexCounter.index = 0;
            Throwable failure;
            while (true) {
                // After the fill pass the index goes back to 0 so the copy pass walks the same
                // counter from the start.
                if (indexCounter.index >= length) {
                    final char[] chars = new char[length];
                    indexCounter.index = 0;
                    while (true) {
                        if (indexCounter.index >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        final int step = rotorIndexB + 81;
                        rotorIndexA = step % 128;
                        if (step % 2 != 0) {
                            chars[indexCounter.index] = (char) (int) values[indexCounter.index];
                            try {
                                final Object[] args = new Object[2];
                                args[1] = indexCounter;
                                args[0] = indexCounter;
                                // Method handles live in ReflectionCache.cache under fixed int
                                // keys: the first use per key loads the owner class and calls
                                // getMethod, and later uses reuse the stored Method. Different
                                // branches build the loadClass arguments from different platform
                                // calls but store under the same key, so whichever branch runs
                                // first fixes the cached handle.
                                Object method = ReflectionCache.cache.get(-1520726776);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1520726776, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                            throw null;
                        }
                        // Narrowing through int to char keeps only the low 16 bits of each mixed
                        // long.
                        chars[indexCounter.index] = (char) (int) values[indexCounter.index];
                        try {
                            final Object[] args = new Object[2];
                            args[1] = indexCounter;
                            args[0] = indexCounter;
                            Object method = ReflectionCache.cache.get(-1520726776);
                            if (method == null) {
                                final float pointLength = PointF.length(0.0f, 0.0f);
                                method = ((Class) ReflectionCache.loadClass((pointLength > 0.0f) ? 1 : ((pointLength == 0.0f) ? 0 : -1),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        41 - (Process.myTid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1520726776, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                // Parity of rotorIndexA + 33 picks the read direction: an even sum reads
                // encodedChars[offset - i] and an odd sum reads encodedChars[offset + i]; with
                // offset 10 and i 2 that is position 8 or 12.
                final int step = rotorIndexA + 33;
                rotorIndexB = step % 128;
                if (step % 2 == 0) {
                    final int position = indexCounter.index;
                    final char encoded = InMobiAdapter.encodedChars[offset - indexCounter.index];
                    Long raw;
                    try {
                        final Object[] args = {(int) encoded};
                        Object method = ReflectionCache.cache.get(-881456928);
                        if (method == null) {
                            final float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(((scrollFriction > 0.0f) ? 1 : ((scrollFriction == 0.0f) ? 0 : -1)) - 1,
                                    (char) TextUtils.getTrimmedLength(""),
                                    ExpandableListView.getPackedPositionType(0L) + 41)).getMethod("", int.class);
                            ReflectionCache.cache.put(-881456928, method);
                        }
                        // invoke returns a boxed value, so the cast requires the target method to
                        // return a long.
                        raw = (Long) ((Method) method).invoke(null, args);
                        raw.longValue();
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // The mixing call takes raw, index, keyLongA and the seed in that order,
                    // matching the long, long, long, int parameter list looked up below.
                    final long index = indexCounter.index;
                    final long key = InMobiAdapter.keyLongA;
                    long mixed;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = index;
                        args[0] = raw;
                        Object method = ReflectionCache.cache.get(1751674375);
                        if (method == null) {
                            final Class owner = (Class) ReflectionCache.loadClass(Process.getGidForName("") + 1, (char) Color.blue(0),
                                    Color.red(0) + 41);
                            final Class[] parameterTypes = new Class[4];
                            final Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1751674375, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // The slot written is the index captured before the reflective calls, so each
                    // mixed value lands where its source char was read, even though the counter
                    // advances right after.
                    values[position] = mixed;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = indexCounter;
                        args[0] = indexCounter;
                        Object method = ReflectionCache.cache.get(-1520726776);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    40 - Process.getGidForName("")))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue repeats the fill loop; falling through to the break below means
                        // a reflective call failed and its Throwable is in failure.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    final int position = indexCounter.index;
                    final char encoded = InMobiAdapter.encodedChars[offset + indexCounter.index];
                    Long raw;
                    try {
                        final Object[] args = {(int) encoded};
                        Object method = ReflectionCache.cache.get(-881456928);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.green(0), (char) Drawable.resolveOpacity(0, 0),
                                    41 - Color.alpha(0))).getMethod("", int.class);
                            ReflectionCache.cache.put(-881456928, method);
                        }
                        raw = (Long) ((Method) method).invoke(null, args);
                        raw.longValue();
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    final long index = indexCounter.index;
                    final long key = InMobiAdapter.keyLongA;
                    long mixed;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = index;
                        args[0] = raw;
                        Object method = ReflectionCache.cache.get(1751674375);
                        if (method == null) {
                            final Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    41 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            final Class[] parameterTypes = new Class[4];
                            final Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1751674375, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    values[position] = mixed;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = indexCounter;
                        args[0] = indexCounter;
                        Object method = ReflectionCache.cache.get(-1520726776);
                        if (method == null) {
                            final int emptyIndex = TextUtils.indexOf("", "", 0);
                            final char marker = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                            final float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(emptyIndex, marker, ((minVolume > 0.0f) ? 1 : ((minVolume == 0.0f) ? 0 : -1)) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown when present to surface the helper's own exception; otherwise the
            // reflection failure itself is thrown.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // cause rethrows the Throwable unchanged, checked or not, without a throws clause; the
            // throws from inside the try pass through here as well.
            throw cause(undeclared);
        }
    }

    // Decodes the input characters using a rolling key built from the key and seed texts.
    private static void decodeWithKey(final char seed, final String keyText, final String input, final int shift, final String seedText, final Object[] out) {
        // Builds working copies of seedText and keyText, XORs the seed char into the first seed
        // slot and adds shift to the third key slot, then decodes input one char at a time. Each
        // step asks cached reflective helpers for two slot indexes from the state object, updates
        // that state, and writes a new key char and state value back into the slots. Every output
        // char therefore depends on all the steps before it.
        try {
            final int counter = rotorIndexB + 111;
            rotorIndexA = counter % 128;
            int parity = counter % 2;
            // A null seedText, keyText or input leaves its array null, and the length read below
            // then throws NullPointerException, which the outer catch rethrows.
            final char[] seedChars = (seedText != null) ? seedText.toCharArray() : null;
            char[] data;
            if (input != null) {
                final int next = rotorIndexA + 67;
                rotorIndexB = next % 128;
                if (next % 2 == 0) {
                    data = input.toCharArray();
                    int trap = 24 / 0;
                } else {
                    data = input.toCharArray();
                }
            } else {
                data = null;
            }
            char[] keyChars;
            if (keyText != null) {
                final int next = rotorIndexB + 59;
                rotorIndexA = next % 128;
                int nextParity = next % 2;
                keyChars = keyText.toCharArray();
            } else {
                keyChars = null;
            }
            // The state object carries the running index and the value that is written back into
            // seedCopy after each step; the reflective helpers read and update it.
            final DecodeState3 decodeState3 = new DecodeState3();
            final int seedLength = seedChars.length;
            // Rules for the inputs: keyText needs at least three chars because slot 2 is adjusted,
            // and seedText needs at least one char, or four once input is longer than three chars
            // because slots are read at index % 4; shorter texts throw
            // ArrayIndexOutOfBoundsException.
            final char[] seedCopy = new char[seedLength];
            final int keyLength = keyChars.length;
            final char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= seed;
            // The shift is truncated to a char before the addition and the sum wraps within 16
            // bits; for example a shift of 65537 adds 1.
            keyCopy[2] += (char) shift;
            final int dataLength = data.length;
            final char[] decoded = new char[dataLength];
            decodeState3.index = 0;
            while (decodeState3.index < dataLength) {
                Throwable failure;
                step: {
                    int firstSlot;
                    int secondSlot;
                    try {
                        final Object[] firstArgs = {decodeState3};
                        Object firstMethod = ReflectionCache.cache.get(-2099713118);
                        if (firstMethod == null) {
                            firstMethod = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                    (char) Color.argb(0, 0, 0, 0), 41 - Color.alpha(0))).getMethod("", Object.class);
                            ReflectionCache.cache.put(-2099713118, firstMethod);
                        }
                        firstSlot = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        final Object[] secondArgs = {decodeState3};
                        Object secondMethod = ReflectionCache.cache.get(-1888362205);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                    (char) View.resolveSize(0, 0), 41 - KeyEvent.normalizeMetaState(0)))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-1888362205, secondMethod);
                        }
                        secondSlot = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    // Reads seed slot index % 4, cycling through slots 0 to 3; the product with
                    // 32718 is an int that can exceed the char range and is passed to the helper
                    // as is.
                    final int mixed = seedCopy[decodeState3.index % 4] * 32718;
                    final char keyValue = keyCopy[firstSlot];
                    try {
                        final Object[] args = new Object[3];
                        args[2] = (int) keyValue;
                        args[1] = mixed;
                        args[0] = decodeState3;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            final Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                    (char) (Color.rgb(0, 0, 0) + 16777216), 41 - View.resolveSizeAndState(0, 0, 0));
                            final Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    // secondSlot selects the seed value multiplied here and also the slots where
                    // the updated key char and the new state value are stored below.
                    final int mixedSecond = seedCopy[secondSlot] * 32718;
                    final char currentKey = keyCopy[firstSlot];
                    char updatedKey;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = (int) currentKey;
                        args[0] = mixedSecond;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            final Class owner = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    Process.getGidForName("") + 42);
                            final Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        updatedKey = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    // Writing both arrays at secondSlot links each step to later ones, which read
                    // these slots again through firstSlot or index % 4.
                    keyCopy[secondSlot] = updatedKey;
                    seedCopy[secondSlot] = decodeState3.value;
                    final int position = decodeState3.index;
                    final char encoded = data[decodeState3.index];
                    // Each fixed key field is XORed with the same long constant and then narrowed
                    // (keyInt to int, keyChar to char), and the whole XOR is cast to char, so only
                    // the low 16 bits reach the output.
                    decoded[position] = (char) (int) (seedCopy[secondSlot] ^ encoded ^ (InMobiAdapter.keyLongB ^ 0xed67e16f54af2f8L)
                            ^ (int) (InMobiAdapter.keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (InMobiAdapter.keyChar ^ 0xed67e16f54af2f8L));
                    // Unlike in decodeFromTable, the index advances here directly, so when no call
                    // fails the loop runs exactly data.length times.
                    decodeState3.index++;
                    continue;
                }
                // Same unwrapping as in decodeFromTable: the target's own exception is preferred
                // over the reflection wrapper.
                final Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // out[0] is written only after every char decodes; on a failure the exception
            // propagates and out[0] is left as it was.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw cause(undeclared);
        }
    }

    /**
     * Returns InMobiSdk.getVersion() as this adapter's SDK version; the SDK is asked on each call
     * and nothing is cached here.
     */
    @Override
    public final String computeSdkVersion() {
        final int counter = stateCounterB + 29;
        stateCounterA = counter % 128;
        final int parity = counter % 2;
        final String version = InMobiSdk.getVersion();
        if (parity == 0) {
            int trap = 97 / 0;
        }
        return version;
    }

    /**
     * Builds a new HashMap on each call with four script functions keyed by decoded, interned
     * names: placement type, markup type, ad container data model and creative type. Each handler
     * reads only list.get(0) and ignores the CallContext. An empty argument list throws
     * IndexOutOfBoundsException, and an argument of the wrong type throws ClassCastException.
     */
    @Override
    protected final Map<String, ScriptBridge.ScriptFunction> createFunctions() {
        final Map<String, ScriptBridge.ScriptFunction> hashMap = new HashMap<>();
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        final char c = (char)(((globalActionKeyTimeout < 0L) ? -1 : ((globalActionKeyTimeout == 0L) ? 0 : 1)) - 1);
        final int shift = ViewConfiguration.getDoubleTapTimeout() >> 16;
        final Object[] array = new Object[1];
        decodeWithKey(c, "", "", shift, "", array);
        final InMobiAdapter inMobiAdapter = this;
        hashMap.put(((String)array[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(final List<Object> list, final CallContext callContext) {
                // Yields a PlacementType constant, or null when the text matches no known
                // placement name.
                return InMobiAdapter.placementTypeOf((String)list.get(0));
            }
        });
        final char c2 = (char)(55694 - Process.getGidForName(""));
        final int shift2 = Color.blue(0) - 139876151;
        final Object[] array2 = new Object[1];
        decodeWithKey(c2, "", "", shift2, "", array2);
        hashMap.put(((String)array2[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(final List<Object> list, final CallContext callContext) {
                // Goes through markupTypeOf, whose key pair sums to 1, so the string branch of
                // resolveMarkupType runs.
                return InMobiAdapter.markupTypeOf((String)list.get(0));
            }
        });
        final char c3 = (char)KeyEvent.normalizeMetaState(0);
        final int count = ImageFormat.getBitsPerPixel(0) + 13;
        final int start = ExpandableListView.getPackedPositionChild(0L) + 207;
        final Object[] array3 = new Object[1];
        decodeFromTable(c3, count, start, array3);
        hashMap.put(((String)array3[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(final List<Object> list, final CallContext callContext) {
                // Keys 1747485885 and -1747485885 sum to 0, so resolveMarkupType takes the
                // data-model branch; list.get(0) must be an AdContainer.
                return InMobiAdapter.resolveMarkupType(new Object[] { (AdContainer)list.get(0) }, 1747485885, -1747485885, (int)System.currentTimeMillis());
            }
        });
        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        final char c4 = (char)(((zoomControlsTimeout < 0L) ? -1 : ((zoomControlsTimeout == 0L) ? 0 : 1)) + 42378);
        final int shift4 = 100981974 - View.MeasureSpec.getSize(0);
        final Object[] array4 = new Object[1];
        decodeWithKey(c4, "", "", shift4, "", array4);
        hashMap.put(((String)array4[0]).intern(), new ScriptBridge.ScriptFunction() {
            @Override
            public final Object handle(final List<Object> list, final CallContext callContext) {
                // Yields an AdCreativeType constant, or null for unrecognized text.
                return InMobiAdapter.creativeTypeOf((String)list.get(0));
            }
        });
        final int counter = stateCounterB + 7;
        stateCounterA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        // Callers get a fresh map on each call, so changes they make to it do not carry over to
        // later calls of this method.
        return hashMap;
    }

    /**
     * Maps text to a PlacementType. match starts at 0 and is set to 1 or -1, so a confirmed
     * 1554700484 hash leaves 0 (PLACEMENT_TYPE_INLINE), a confirmed -1097819034 hash gives 1
     * (PLACEMENT_TYPE_FULLSCREEN), and anything else gives -1, which returns null. A null s throws
     * at hashCode.
     */
    private static Enum toPlacementType(final String s) {
        final int hashCode = s.hashCode();
        int match = 0;
        if (hashCode != -1097819034) {
            if (hashCode == 1554700484) {
                final char seed = (char)(ViewConfiguration.getScrollBarSize() >> 8);
                final int count = 21 - (ViewConfiguration.getTouchSlop() >> 8);
                final int start = 217 - TextUtils.lastIndexOf("", '0');
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    final int counter = stateCounterA + 23;
                    stateCounterB = counter % 128;
                    int parity = counter % 2;
                } else {
                    match = -1;
                }
            } else {
                match = -1;
            }
        } else {
            final char seed = (char)(54375 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            final int count = 25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            final int start = 239 - Color.red(0);
            final Object[] decoded = new Object[1];
            decodeFromTable(seed, count, start, decoded);
            if (s.equals(((String)decoded[0]).intern())) {
                final int counter = stateCounterA + 9;
                stateCounterB = counter % 128;
                int parity = counter % 2;
                match = 1;
            } else {
                match = -1;
            }
        }
        if (match != 0) {
            if (match != 1) {
                final int counter = stateCounterA + 35;
                stateCounterB = counter % 128;
                int parity = counter % 2;
                return null;
            }
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
    }

    /**
     * Maps text to an AdCreativeType with the same hash-then-equals pattern; match starts at -1,
     * so text that no branch confirms falls through to null.
     */
    private static Enum toCreativeType(final String s) {
        final int counter = stateCounterB + 115;
        stateCounterA = counter % 128;
        int parity = counter % 2;
        final int hashCode = s.hashCode();
        int match = -1;
        if (hashCode != -2102692847) {
            if (hashCode != -1357644918) {
                if (hashCode == 235669401) {
                    final char seed = (char)(TextUtils.lastIndexOf("", '0', 0) + 1);
                    final int shift = -1 - TextUtils.indexOf("", '0', 0);
                    final Object[] decoded = new Object[1];
                    decodeWithKey(seed, "", "", shift, "", decoded);
                    if (s.equals(((String)decoded[0]).intern())) {
                        final int next = stateCounterB + 31;
                        stateCounterA = next % 128;
                        int nextParity = next % 2;
                        match = 0;
                    }
                }
            } else {
                final char seed = (char)KeyEvent.normalizeMetaState(0);
                final int count = 22 - Color.alpha(0);
                final float maxVolume = AudioTrack.getMaxVolume();
                final int start = ((maxVolume > 0.0f) ? 1 : ((maxVolume == 0.0f) ? 0 : -1)) + 308;
                final Object[] decoded = new Object[1];
                decodeFromTable(seed, count, start, decoded);
                if (s.equals(((String)decoded[0]).intern())) {
                    match = 1;
                }
            }
        } else {
            final char seed = (char)(KeyEvent.getMaxKeyCode() >> 16);
            final int count = 24 - KeyEvent.normalizeMetaState(0);
            final int start = ExpandableListView.getPackedPositionGroup(0L) + 331;
            final Object[] decoded = new Object[1];
            decodeFromTable(seed, count, start, decoded);
            if (s.equals(((String)decoded[0]).intern())) {
                final int next = stateCounterA + 67;
                stateCounterB = next % 128;
                if (next % 2 != 0) {
                    match = 4;
                } else {
                    match = 2;
                }
            }
        }
        // Codes: 0 gives AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN (the 235669401 branch), 1 gives
        // AD_CREATIVE_TYPE_VIDEO (the -1357644918 branch), 2 gives AD_CREATIVE_TYPE_DISPLAY, and
        // any other code, -1 included, returns null.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    return null;
                }
                final AdUnit.AdCreativeType type = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                final int next = stateCounterB + 47;
                stateCounterA = next % 128;
                int nextParity = next % 2;
                return type;
            }
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }

    /**
     * Reads AdContainer.getDataModel() between two counter steps; a null container throws
     * NullPointerException.
     */
    private static Object getDataModel(final AdContainer adContainer) {
        final int counter = stateCounterA + 29;
        stateCounterB = counter % 128;
        int parity = counter % 2;
        final Object dataModel = adContainer.getDataModel();
        final int next = stateCounterB + 47;
        stateCounterA = next % 128;
        int nextParity = next % 2;
        return dataModel;
    }

    /**
     * Uses the same key pair as the third script function, so the sum is 0 and the data-model
     * branch always runs.
     */
    static Object dataModelOf(final AdContainer adContainer) {
        return resolveMarkupType(new Object[]{adContainer}, 1747485885, -1747485885, (int) System.currentTimeMillis());
    }

    /**
     * Uses the key pair that sums to 1 to reach the string branch, like markupTypeOf but without
     * its counter steps.
     */
    private static Enum parseAdMarkupType(final String s) {
        return (Enum) resolveMarkupType(new Object[]{s}, 1999993403, -1999993402, (int) System.currentTimeMillis());
    }

    /**
     * The cast to T is unchecked and erased, so the throw rethrows t as it is, checked or not,
     * with no wrapping; the RuntimeException return type lets callers write throw cause(t),
     * although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException cause(final Throwable t) throws T {
        throw (T) t;
    }
}
