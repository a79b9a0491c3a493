/*
 * Holds one configuration record: five ordered string lists, a parent and a child ConfigNode, and
 * a JSONObject of string values. execute hands the receiver, a method name, an argument list and a
 * context to the static dispatch, which branches on the sum of its first two integers. Branch 3
 * matches the name against strings built at run time by decodeString or decodeChars and calls the
 * matching private accessor. Bulk additions go back through dispatch to mergeAllFromArgs and
 * addIfAbsent, which skip empty and duplicate values. toJsonObject gathers everything into one
 * JSONObject. The counters and decoding keys are static and shared by all instances.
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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ConfigDispatcher through execute, the only public instance method here, so an outside
 * call on an instance enters the static dispatch with that instance as its first array element.
 */
public class ReflectiveConfig extends ReflectArgs implements ConfigDispatcher {

    /**
     * Counter pair advanced by decodeString and decodeChars. Each stored value is a sum taken
     * modulo 128, so it stays within 0 to 127 as long as it starts non-negative.
     */
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * Shared by every instance and every accessor. Most methods add a constant to one of this pair
     * and store the sum modulo 128 in the other, so both stay within 0 to 127; the largest sum is
     * 127 plus 125, far from int overflow.
     */
    private static int flowCounter;
    /**
     * Passed, together with the seed and the builder, to the reflected call in decodeString that
     * produces the first character; assigned by initConstants.
     */
    private static int intKey;
    /**
     * Alternative source that decodeString reads, with the same masking as the byte table,
     * whenever byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Source table for decodeString. Each pass converts it into a fresh local array and never
     * writes back, so the static array keeps the contents set by initConstants.
     */
    private static byte[] byteTable;
    /**
     * Grid of characters that decodeChars indexes as row times width plus column. Like byteTable,
     * it is converted into a local copy and is not changed during decoding.
     */
    private static char[] charTable;
    /**
     * Converted by decodeChars through a reflected call into the grid width used in every row and
     * column computation.
     */
    private static char charKey;
    /**
     * Masked and combined with offsets in decodeString, both for the table position that holds the
     * length and for the starting index of the character walk.
     */
    private static int offsetKey;
    /**
     * Passed with lengthSeed to the reflected call that yields the length, and added, masked, to a
     * length that is read from a table.
     */
    private static int seedKey;
    private static int flowToggle;
    /**
     * The five lists are final and created empty. When they are filled through addIfAbsent or
     * mergeAllFromArgs, they keep insertion order and hold no empty strings and no duplicates. The
     * getters return these same objects, so changes a caller makes show up here and in
     * toJsonObject.
     */
    private final List<String> keysList = new ArrayList<>();
    private final List<String> namesList = new ArrayList<>();
    /**
     * Tags list. Unlike keys, names and ids, it does not count toward hasValues.
     */
    private final List<String> tagsList = new ArrayList<>();
    /**
     * Items list. It is serialized by toJsonObject but is not counted by hasValues.
     */
    private final List<String> itemsList = new ArrayList<>();
    /**
     * Ids list. hasValues counts it together with keys and names.
     */
    private final List<String> idsList = new ArrayList<>();
    /**
     * Assigned only by setParent and only with a non-null node. It is null until then, and
     * toJsonObject leaves the parent entry out while it is null.
     */
    private ConfigNode parentConfig;
    /**
     * Assigned only by setChild with a non-null node. It is null until then, in which case
     * toJsonObject omits the child entry and getChildFromArgs returns null.
     */
    private ConfigNode childConfig;
    /**
     * Holds the string values written by the set-value methods and setDescription under JsonKeys
     * names. setJson replaces it wholesale, and toJsonObject emits it as one string under
     * JsonKeys.VALUES.
     */
    private JSONObject json = new JSONObject();

    static {
        flowToggle = 1;
        // Loads the keys and tables that decodeString and decodeChars read. It runs during class
        // initialization, so it happens before any call to dispatch can reach a decoder.
        initConstants();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getTapTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        AudioTrack.getMinVolume();
        TextUtils.indexOf("", '0');
        Color.alpha(0);
        View.resolveSize(0, 0);
        android.os.Process.myPid();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        PointF.length(0.0F, 0.0F);
        Color.blue(0);
        TextUtils.indexOf("", '0');
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.resolveSize(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        KeyEvent.getModifierMetaStateMask();
        AudioTrack.getMinVolume();
        ViewConfiguration.getKeyRepeatTimeout();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getJumpTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        android.os.Process.getGidForName("");
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.getTrimmedLength("");
        Color.blue(0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionType(0L);
        Color.green(0);
        Drawable.resolveOpacity(0, 0);
        android.os.Process.myPid();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getScrollFriction();
        Gravity.getAbsoluteGravity(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Color.red(0);
        android.os.Process.myPid();
        View.MeasureSpec.getMode(0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.lastIndexOf("", '0', 0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.indexOf("", "");
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getEdgeSlop();
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", '0', 0, 0);
        KeyEvent.getModifierMetaStateMask();
        SystemClock.uptimeMillis();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getTouchSlop();
        AudioTrack.getMaxVolume();
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionForGroup(0);
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getZoomControlsTimeout();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getScrollBarSize();
        SystemClock.uptimeMillis();
        Color.rgb(0, 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        SystemClock.elapsedRealtime();
        SystemClock.uptimeMillis();
        ViewConfiguration.getDoubleTapTimeout();
        AndroidCharacter.getMirror('0');
        android.os.Process.myPid();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollFriction();
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", '0', 0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", '0');
        ViewConfiguration.getScrollDefaultDelay();
        Gravity.getAbsoluteGravity(0, 0);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.getDeadChar(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        KeyEvent.normalizeMetaState(0);
        android.os.Process.getThreadPriority(0);
        View.MeasureSpec.getMode(0);
        View.resolveSize(0, 0);
        android.os.Process.myPid();
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getTapTimeout();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getScrollBarSize();
        TypedValue.complexToFloat(0);
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        Color.rgb(0, 0, 0);
        AudioTrack.getMaxVolume();
        Color.blue(0);
        AudioTrack.getMaxVolume();
        AudioTrack.getMinVolume();
        KeyEvent.getMaxKeyCode();
        SystemClock.uptimeMillis();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.getCapsMode("", 0, 0);
        View.getDefaultSize(0, 0);
        MotionEvent.axisFromString("");
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getLongPressTimeout();
        // Advances the shared counters once at class load. flowCounter is still 0 here, so
        // flowToggle becomes 19 % 128 = 19.
        int next = flowCounter + 19;
        flowToggle = next % 128;
        int parity = next % 2;
    }

    // Routes a call to the member selected by the pair of keys; the third key does not change the target.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // Each branch reads its operands from args by position, so every caller must build the
        // array in the layout its branch expects. Branches 0 and 5 take [config]; branches 1, 2
        // and 4 take [config, value]; branch 6 takes [source, target]; branch 3 takes [config,
        // name, list, context].
        try {
            int notSecond = ~second;
            int target = -1;
            int notSalt = ~salt;
            Object result;
            // The selector reduces to first + second. Checked bit by bit over all eight
            // combinations of the three inputs, the weights -405, 407, -406, -406 and 406 always
            // add up to the number of set bits among first and second, so salt cancels out. For
            // execute, -2071872226 + 2071872229 = 3. For getChild, 1619627745 - 1619627745 = 0,
            // which falls to the default.
            done: switch (first * -405 + second * 407 + (~(notSecond | salt) | ~(notSalt | first | second)) * -406
                    + ~(notSecond | notSalt | first) * -406
                    + (~(~first | salt) | ~(second | notSalt)) * 406) {
                // Sum 1, reached from setTagsValue and from target 27: writes args[1] under the
                // tags key of the JSON values of args[0].
                case 1:
                    result = setTagsValueFromArgs(args);
                    break;
                // Sum 2, reached from addAllTags and from target 12: merges the list in args[1]
                // into the tags list of args[0].
                case 2:
                    result = addAllTagsFromArgs(args);
                    break;
                // Sum 3, reached from execute. It resolves the method name in args[1] to a target
                // number, runs that action on args[0] with values taken from the list in args[2],
                // and returns the action's result, or null.
                case 3:
                    {
                        ReflectiveConfig config = (ReflectiveConfig) args[0];
                        String method = (String) args[1];
                        List list = (List) args[2];
                        CallContext context = (CallContext) args[3];
                        // Switching on hashCode narrows the name to a single candidate, and the
                        // equals test against the decoded text then confirms it. Another string
                        // with the same hash therefore leaves target at -1, and the call returns
                        // null.
                        switch (method.hashCode()) {
                            // On a match, target 7 adds the first list element to the keys list
                            // through addKey.
                            case -1836320845:
                                {
                                    // The length and key for the decoded text come from platform
                                    // calls with zero or empty arguments rather than from
                                    // literals; decodeChars writes the text into decoded[0].
                                    int length = 12 - View.combineMeasuredStates(0, 0);
                                    byte key = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 77);
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    // intern returns the canonical instance of the decoded text.
                                    // equals compares contents, so the match does not depend on
                                    // interning.
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 7;
                                    }
                                    break;
                                }
                            // On a match, target 9 adds the first list element to the names list
                            // through addName.
                            case -1833890347:
                                {
                                    // The five decodeString parameters are also computed from
                                    // platform calls. The sign comparisons turn a long or a float
                                    // into -1, 0 or 1 before it is added to the constant.
                                    short addend = (short) (TextUtils.indexOf("", '0', 0, 0) - 19);
                                    int seed = -2123789357 - (ViewConfiguration.getTapTimeout() >> 16);
                                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1044336577;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    byte mask = (byte) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int lengthSeed = -89
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 9;
                                    }
                                    break;
                                }
                            // On a match, target 27 writes the first list element under the tags
                            // key by dispatching with a pair that sums to 1.
                            case -1803337567:
                                {
                                    short addend = (short) (-110 - TextUtils.indexOf("", "", 0));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int seed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            - 2123789338;
                                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1044336727;
                                    byte mask = (byte) (MotionEvent.axisFromString("") + 1);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int lengthSeed = -79 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 27;
                                    }
                                    break;
                                }
                            // On a match, target 14 merges the first list element, read as a List,
                            // into the items list.
                            case -1712168770:
                                {
                                    int length = 10 - TextUtils.lastIndexOf("", '0', 0);
                                    byte key = (byte) (102 - MotionEvent.axisFromString(""));
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 14;
                                    }
                                    break;
                                }
                            // On a match, target 0 returns the live keys list.
                            case -1409157227:
                                {
                                    short addend = (short) (110 - TextUtils.indexOf("", ""));
                                    int seed = -2140566567 - Color.rgb(0, 0, 0);
                                    int offset = View.resolveSize(0, 0) + 1044336541;
                                    byte mask = (byte) TextUtils.indexOf("", "", 0);
                                    int lengthSeed = -86 - TextUtils.getCapsMode("", 0, 0);
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 0;
                                    }
                                    break;
                                }
                            // On a match, target 33 returns whether keys, names or ids hold
                            // anything.
                            case -1362450249:
                                {
                                    int length = 14 - ImageFormat.getBitsPerPixel(0);
                                    byte key = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 64);
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 33;
                                    }
                                    break;
                                }
                            // On a match, target 23 stores the first list element under the ids
                            // key of the JSON values.
                            case -1273813711:
                                {
                                    int length = (KeyEvent.getMaxKeyCode() >> 16) + 17;
                                    byte key = (byte) (114 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 23;
                                    }
                                    break;
                                }
                            // On a match, target 31 returns the description entry of the JSON
                            // values.
                            case -1249364341:
                                {
                                    int length = TextUtils.indexOf("", "", 0, 0) + 6;
                                    byte key = (byte) (29 - View.MeasureSpec.getSize(0));
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 31;
                                    }
                                    break;
                                }
                            // On a match, target 22 returns the names entry of the JSON values.
                            case -1245993915:
                                {
                                    short addend = (short) (62 - AndroidCharacter.getMirror('0'));
                                    int seed = TextUtils.getTrimmedLength("") - 2123789351;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1044336679;
                                    byte mask = (byte) KeyEvent.keyCodeFromString("");
                                    int lengthSeed = View.MeasureSpec.getMode(0) - 82;
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        int next = flowToggle + 53;
                                        flowCounter = next % 128;
                                        int parity = next % 2;
                                        target = 22;
                                    }
                                    break;
                                }
                            // The target depends on the parity of the shared counter. 29 returns
                            // the stored JSONObject from getJson, while 88 has no case in the
                            // second switch and yields null.
                            case -1190960472:
                                {
                                    int length = 21 - Color.red(0);
                                    byte key = (byte) (4 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        int next = flowToggle + 125;
                                        flowCounter = next % 128;
                                        target = next % 2 != 0 ? 88 : 29;
                                    }
                                    break;
                                }
                            // The target depends on the parity of the shared counter. 6 returns
                            // the child node's value, while 71 has no case in the second switch
                            // and yields null.
                            case -1099149698:
                                {
                                    int length = 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte key = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 105);
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        int next = flowCounter + 17;
                                        flowToggle = next % 128;
                                        target = next % 2 == 0 ? 71 : 6;
                                    }
                                    break;
                                }
                            // On a match, target 8 merges the first list element, read as a List,
                            // into the keys list.
                            case -1091371232:
                                {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12;
                                    byte key = (byte) (36 - ImageFormat.getBitsPerPixel(0));
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 8;
                                    }
                                    break;
                                }
                            // On a match, target 10 merges the first list element into the names
                            // list, by dispatching with a pair that sums to 4.
                            case -1016025794:
                                {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int length = 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    byte key = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 1);
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 10;
                                    }
                                    break;
                                }
                            // On a match, target 12 merges the first list element into the tags
                            // list, by dispatching with a pair that sums to 2.
                            case -924327250:
                                {
                                    short addend = (short) (29 - Color.blue(0));
                                    int seed = -2123789358 - TextUtils.lastIndexOf("", '0');
                                    int offset = 1044336599 - Color.green(0);
                                    byte mask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int lengthSeed = -85 - Color.argb(0, 0, 0, 0);
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 12;
                                    }
                                    break;
                                }
                            // On a match, target 32 stores the first list element as the
                            // description entry.
                            case -905814529:
                                {
                                    short addend = (short) (-38 - View.getDefaultSize(0, 0));
                                    int seed = TextUtils.lastIndexOf("", '0', 0) - 2123789338;
                                    int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1044336765;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    byte mask = (byte) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                                    int lengthSeed = -94 - MotionEvent.axisFromString("");
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 32;
                                    }
                                    break;
                                }
                            // On a match, target 5 returns the value of the parent node.
                            case -890333697:
                                {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int length = 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    byte key = (byte) (64 - Color.argb(0, 0, 0, 0));
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        int next = flowCounter + 87;
                                        flowToggle = next % 128;
                                        int parity = next % 2;
                                        target = 5;
                                    }
                                    break;
                                }
                            // On a match, target 1 returns the live names list.
                            case -887729623:
                                {
                                    int length = 12 - TextUtils.getOffsetBefore("", 0);
                                    byte key = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 76);
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 1;
                                    }
                                    break;
                                }
                            // On a match, target 34 returns the full serialized record from
                            // toJsonObject.
                            case -869156349:
                                {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    short addend = (short) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 123);
                                    int seed = -2123789338 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int offset = 1044336770 - ExpandableListView.getPackedPositionType(0L);
                                    byte mask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int lengthSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 93;
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        int next = flowCounter + 115;
                                        flowToggle = next % 128;
                                        int parity = next % 2;
                                        target = 34;
                                    }
                                    break;
                                }
                            // On a match, target 13 adds the first list element to the items list
                            // through addItem.
                            case -747967915:
                                {
                                    short addend = (short) (38 - KeyEvent.normalizeMetaState(0));
                                    int seed = -2123789357 - Gravity.getAbsoluteGravity(0, 0);
                                    int offset = 1044336611 - (byte) KeyEvent.getModifierMetaStateMask();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    byte mask = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    int lengthSeed = View.resolveSize(0, 0) - 89;
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        int next = flowToggle + 65;
                                        flowCounter = next % 128;
                                        int parity = next % 2;
                                        target = 13;
                                    }
                                    break;
                                }
                            // On a match, target 24 returns the ids entry of the JSON values.
                            case -333660891:
                                {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    short addend = (short) (-70
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    int seed = (byte) KeyEvent.getModifierMetaStateMask() - 2123789350;
                                    int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1044336696;
                                    byte mask = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    int lengthSeed = -82 - View.resolveSize(0, 0);
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 24;
                                    }
                                    break;
                                }
                            // On a match, target 28 returns the tags entry of the JSON values.
                            case -259609707:
                                {
                                    int length = View.MeasureSpec.getMode(0) + 19;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    byte key = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 92);
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 28;
                                    }
                                    break;
                                }
                            // On a match, target 20 returns the keys entry of the JSON values, by
                            // dispatching with a pair that sums to 5.
                            case -140869031:
                                {
                                    short addend = (short) (65 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    int seed = -2140566567 - Color.rgb(0, 0, 0);
                                    int offset = 1044336662 - TextUtils.indexOf("", '0', 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    byte mask = (byte) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    int lengthSeed = -81 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 20;
                                    }
                                    break;
                                }
                            // On a match, target 17 sets the parent from the first list element,
                            // read as an Integer.
                            case 20418827:
                                {
                                    int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
                                    byte key = (byte) (TextUtils.indexOf("", "", 0, 0) + 18);
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 17;
                                    }
                                    break;
                                }
                            // On a match, target 25 stores the first list element under the items
                            // key.
                            case 108267695:
                                {
                                    int length = AndroidCharacter.getMirror('0') - 32;
                                    byte key = (byte) (112 - ExpandableListView.getPackedPositionGroup(0L));
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 25;
                                    }
                                    break;
                                }
                            // On a match, target 15 adds the first list element to the ids list
                            // through addId.
                            case 177098421:
                                {
                                    short addend = (short) (TextUtils.getOffsetBefore("", 0) - 91);
                                    int seed = -2123789357 - Color.blue(0);
                                    int offset = 1044336621 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    byte mask = (byte) View.combineMeasuredStates(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int lengthSeed = -87
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 15;
                                    }
                                    break;
                                }
                            // On a match, target 18 sets the child from the first list element,
                            // read as an Integer.
                            case 213978610:
                                {
                                    short addend = (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 47);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int seed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            - 2123789340;
                                    int offset = KeyEvent.getDeadChar(0, 0) + 1044336642;
                                    byte mask = (byte) TextUtils.indexOf("", "", 0);
                                    int lengthSeed = -77 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 18;
                                    }
                                    break;
                                }
                            // The target depends on the parity of the shared counter: 19 stores
                            // the first element under the keys entry, and 12 merges it into the
                            // tags list.
                            case 779164621:
                                {
                                    int length = 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    byte key = (byte) (View.MeasureSpec.getSize(0) + 107);
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        int next = flowToggle + 3;
                                        flowCounter = next % 128;
                                        if (next % 2 != 0) {
                                            target = 12;
                                            break;
                                        }
                                        target = 19;
                                    }
                                    break;
                                }
                            // On a match, target 11 adds the first list element to the tags list
                            // through addTag.
                            case 801466981:
                                {
                                    short addend = (short) (-47 - Color.alpha(0));
                                    int seed = -2123789357 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    int offset = 1044336587 - TextUtils.indexOf("", "");
                                    byte mask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int lengthSeed = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 86;
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 11;
                                    }
                                    break;
                                }
                            // On a match, target 16 merges the first list element, read as a List,
                            // into the ids list.
                            case 1195083870:
                                {
                                    short addend = (short) (View.resolveSize(0, 0) + 92);
                                    int seed = (ViewConfiguration.getTapTimeout() >> 16) - 2123789357;
                                    int offset = 1044336631 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    byte mask = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                    float secondMaxVolume = AudioTrack.getMaxVolume();
                                    int lengthSeed = (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1) - 88;
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 16;
                                    }
                                    break;
                                }
                            // On a match, target 2 returns the live ids list.
                            case 1323380041:
                                {
                                    short addend = (short) (27 - Color.argb(0, 0, 0, 0));
                                    int seed = (ViewConfiguration.getTouchSlop() >> 8) - 2123789351;
                                    int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1044336553;
                                    byte mask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    int lengthSeed = (ViewConfiguration.getEdgeSlop() >> 16) - 87;
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        target = 2;
                                    }
                                    break;
                                }
                            // On a match, target 3 returns the live items list.
                            case 1340011123:
                                {
                                    int length = TextUtils.indexOf("", '0') + 12;
                                    byte key = (byte) (11 - TextUtils.indexOf("", "", 0, 0));
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        int next = flowToggle + 25;
                                        flowCounter = next % 128;
                                        int parity = next % 2;
                                        target = 3;
                                    }
                                    break;
                                }
                            // The test is written negated but has the same effect as the other
                            // cases: target 30 replaces the JSON values with the first list
                            // element.
                            case 1345250484:
                                {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    short addend = (short) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 120);
                                    int seed = Gravity.getAbsoluteGravity(0, 0) - 2123789339;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 1044336744;
                                    byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    int lengthSeed = -78 - TextUtils.indexOf("", "");
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (!method.equals(((String) decoded[0]).intern())) {
                                        break;
                                    }
                                    target = 30;
                                    break;
                                }
                            // On a match, target 26 returns the items entry of the JSON values.
                            case 1939710523:
                                {
                                    short addend = (short) (View.MeasureSpec.getSize(0) - 34);
                                    int seed = android.os.Process.getGidForName("") - 2123789350;
                                    int offset = 1044336711 - TextUtils.indexOf("", '0', 0);
                                    byte mask = (byte) Color.green(0);
                                    int lengthSeed = -83 - (ViewConfiguration.getTouchSlop() >> 8);
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        int next = flowCounter + 117;
                                        flowToggle = next % 128;
                                        int parity = next % 2;
                                        target = 26;
                                    }
                                    break;
                                }
                            // On a match, target 21 stores the first list element under the names
                            // key.
                            case 2108820561:
                                {
                                    int length = KeyEvent.normalizeMetaState(0) + 17;
                                    byte key = (byte) (30 - Color.argb(0, 0, 0, 0));
                                    Object[] decoded = new Object[1];
                                    decodeChars(length, key, "", decoded);
                                    if (method.equals(((String) decoded[0]).intern())) {
                                        int next = flowToggle + 23;
                                        flowCounter = next % 128;
                                        int parity = next % 2;
                                        target = 21;
                                    }
                                    break;
                                }
                            // On a match, target 4 returns the live tags list.
                            case 2109208793:
                                {
                                    short addend = (short) (-1 - (ViewConfiguration.getTapTimeout() >> 16));
                                    int seed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 2123789351;
                                    int offset = TextUtils.getCapsMode("", 0, 0) + 1044336564;
                                    byte mask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    int lengthSeed = (ViewConfiguration.getPressedStateDuration() >> 16) - 85;
                                    Object[] decoded = new Object[1];
                                    decodeString(addend, seed, offset, mask, lengthSeed, decoded);
                                    if (!method.equals(((String) decoded[0]).intern())) {
                                        break;
                                    }
                                    target = 4;
                                    break;
                                }
                            // A name whose hash has no case keeps target at -1.
                            default:
                                break;
                        }
                        // Actions that return a value leave through break done, which keeps
                        // result. Setters and bulk adders break only out of this switch, so
                        // execution reaches result = null and the call returns null. Targets
                        // without a case, including -1 from an unmatched name, also end there.
                        switch (target) {
                            case 0:
                                result = config.getKeys();
                                break done;
                            case 1:
                                result = config.getNames();
                                break done;
                            case 2:
                                result = config.getIds();
                                break done;
                            case 3:
                                result = config.getItems();
                                break done;
                            case 4:
                                result = config.getTags();
                                break done;
                            case 5:
                                // Returns the parent's getValue, the same number that toJsonObject
                                // writes under the parent key.
                                result = config.getParent().getValue();
                                break done;
                            case 6:
                                // Reads the child by dispatching with a pair that sums to 0, which
                                // reaches getChildFromArgs in the default branch, and then returns
                                // that node's getValue.
                                result = ((ConfigNode) dispatch(new Object[]{config}, 1619627745, -1619627745,
                                        ((Integer) Class.forName("java.lang.System")
                                        .getMethod("identityHashCode", Object.class).invoke(null, config)).intValue()))
                                        .getValue();
                                break done;
                            case 7:
                                // getArg supplies the first element of the argument list, typed as
                                // the class given. The value then passes through addIfAbsent, so
                                // an empty or repeated key is dropped.
                                config.addKey(getArg(list, 0, String.class));
                                break;
                            case 8:
                                config.addAllKeys(getArg(list, 0, List.class));
                                break;
                            case 9:
                                config.addName(getArg(list, 0, String.class));
                                break;
                            case 10:
                                {
                                    // The pair sums to 4 and reaches addAllNamesFromArgs, which
                                    // merges the given list into namesList; the identity hash
                                    // passed as salt does not change the branch.
                                    dispatch(new Object[]{config, getArg(list, 0, List.class)}, 1230443312, -1230443308,
                                            ((Integer) Class.forName("java.lang.System")
                                            .getMethod("identityHashCode", Object.class).invoke(null, config)).intValue());
                                    break;
                                }
                            case 11:
                                config.addTag(getArg(list, 0, String.class));
                                break;
                            case 12:
                                {
                                    // The pair sums to 2 and reaches addAllTagsFromArgs, which
                                    // merges the given list into tagsList.
                                    dispatch(new Object[]{config, getArg(list, 0, List.class)}, 471153738, -471153736,
                                            ((Integer) Class.forName("java.lang.System")
                                            .getMethod("identityHashCode", Object.class).invoke(null, config)).intValue());
                                    break;
                                }
                            case 13:
                                config.addItem(getArg(list, 0, String.class));
                                break;
                            case 14:
                                config.addAllItems(getArg(list, 0, List.class));
                                break;
                            case 15:
                                config.addId(getArg(list, 0, String.class));
                                break;
                            case 16:
                                config.addAllIds(getArg(list, 0, List.class));
                                break;
                            case 17:
                                // The first argument is read as an Integer and mapped through
                                // ConfigNode.fromValue. setParent ignores a null node, so the
                                // previous parent stays in place when fromValue gives null.
                                config.setParent(ConfigNode.fromValue(getArg(list, 0, Integer.class).intValue()));
                                break;
                            case 18:
                                // Same mapping as for the parent; setChild also ignores a null
                                // node.
                                config.setChild(ConfigNode.fromValue(getArg(list, 0, Integer.class).intValue()));
                                break;
                            case 19:
                                config.setKeysValue(getArg(list, 0, String.class));
                                break;
                            case 20:
                                // The pair sums to 5 and reaches getKeysValueFromArgs. Its string
                                // is kept as the result through break done.
                                result = (String) dispatch(new Object[]{config}, 979898017, -979898012,
                                        ((Integer) Class.forName("java.lang.System")
                                        .getMethod("identityHashCode", Object.class).invoke(null, config)).intValue());
                                break done;
                            case 21:
                                config.setNamesValue(getArg(list, 0, String.class));
                                break;
                            case 22:
                                result = config.getNamesValue();
                                break done;
                            case 23:
                                config.setIdsValue(getArg(list, 0, String.class));
                                break;
                            case 24:
                                result = config.getIdsValue();
                                break done;
                            case 25:
                                config.setItemsValue(getArg(list, 0, String.class));
                                break;
                            case 26:
                                result = config.getItemsValue();
                                break done;
                            case 27:
                                {
                                    Object[] callArgs = {config, getArg(list, 0, String.class)};
                                    int identity = (Integer) Class.forName("java.lang.System")
                                            .getMethod("identityHashCode", Object.class).invoke(null, config);
                                    try {
                                        // The pair sums to 1, so setTagsValueFromArgs writes the
                                        // string under the tags key; the catch only rethrows.
                                        dispatch(callArgs, 1767474394, -1767474393, identity);
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                            case 28:
                                result = config.getTagsValue();
                                break done;
                            case 29:
                                result = config.getJson();
                                break done;
                            case 30:
                                // setJson replaces the whole values object, so values written
                                // earlier through the set-value methods are discarded.
                                config.setJson(getArg(list, 0, JSONObject.class));
                                break;
                            case 31:
                                result = config.getDescription();
                                break done;
                            case 32:
                                config.setDescription(getArg(list, 0, String.class));
                                break;
                            case 33:
                                // The Boolean comes back boxed as an Object.
                                result = config.hasValues();
                                break done;
                            case 34:
                                // toJsonObject builds a new JSONObject on each call.
                                result = config.toJsonObject();
                                break done;
                            default:
                                break;
                        }
                        result = null;
                        break;
                    }
                // Sum 4, reached from addAllNames and from target 10: merges the list in args[1]
                // into the names list of args[0].
                case 4:
                    result = addAllNamesFromArgs(args);
                    break;
                // Sum 5, reached from getKeysValue and from target 20: returns the keys entry of
                // the JSON values of args[0] as a string.
                case 5:
                    result = getKeysValueFromArgs(args);
                    break;
                // Sum 6, used by every bulk adder: adds each element of the list in args[0] to the
                // list in args[1] through addIfAbsent.
                case 6:
                    result = mergeAllFromArgs(args);
                    break;
                // Any other sum, including 0 from getChild and from target 6, returns the child
                // node of args[0].
                default:
                    result = getChildFromArgs(args);
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows whatever was thrown, checked or not, without wrapping it, so
            // callers see the original exception object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the live keys list itself, not a copy. A caller's add or remove changes what
     * toJsonObject and hasValues see, and it bypasses the empty and duplicate checks of
     * addIfAbsent.
     */
    private List<String> getKeys() {
        int next = flowToggle + 81;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return keysList;
    }

    /**
     * Returns namesList by reference, after advancing the shared counters twice.
     */
    private List<String> getNames() {
        int next = flowToggle + 49;
        int counter = flowCounter = next % 128;
        int parity = next % 2;
        List<String> list = namesList;
        int last = counter + 99;
        flowToggle = last % 128;
        int lastParity = last % 2;
        return list;
    }

    /**
     * Returns tagsList by reference. The same list is serialized under the tags key by
     * toJsonObject.
     */
    private List<String> getTags() {
        int next = flowCounter + 49;
        int toggle = flowToggle = next % 128;
        int parity = next % 2;
        List<String> list = tagsList;
        int last = toggle + 35;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            int fail = 47 / 0;
        }
        return list;
    }

    /**
     * Returns itemsList by reference, so callers share the stored list.
     */
    private List<String> getItems() {
        int next = flowToggle + 115;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return itemsList;
    }

    /**
     * Returns idsList by reference, so changes made by callers also affect hasValues.
     */
    private List<String> getIds() {
        int next = flowToggle + 15;
        int counter = flowCounter = next % 128;
        int parity = next % 2;
        List<String> list = idsList;
        int last = counter + 19;
        flowToggle = last % 128;
        if (last % 2 == 0) {
            int fail = 53 / 0;
        }
        return list;
    }

    /**
     * Returns the stored parent node, which is null until setParent receives a non-null one.
     */
    private ConfigNode getParent() {
        int next = flowCounter + 19;
        int toggle = next % 128;
        flowToggle = toggle;
        if (next % 2 == 0) {
            throw null;
        }
        ConfigNode node = parentConfig;
        toggle += 55;
        flowCounter = toggle % 128;
        int parity = toggle % 2;
        return node;
    }

    /**
     * Static form of the child getter. args[0] must be the ReflectiveConfig, and the result is its
     * childConfig, which is null until setChild stores one.
     */
    private static Object getChildFromArgs(Object[] args) {
        ReflectiveConfig config = (ReflectiveConfig) args[0];
        int next = flowToggle + 35;
        int counter = next % 128;
        flowCounter = counter;
        int parity = next % 2;
        ConfigNode node = config.childConfig;
        if (parity != 0) {
            int fail = 99 / 0;
        }
        counter += 97;
        flowToggle = counter % 128;
        if (counter % 2 == 0) {
            int fail = 86 / 0;
        }
        return node;
    }

    /**
     * Adds one key through addIfAbsent. For example, with keys [a], adding a or an empty string
     * leaves [a], and adding b gives [a, b].
     */
    private void addKey(String key) {
        int next = flowToggle + 81;
        flowCounter = next % 128;
        int parity = next % 2;
        addIfAbsent(key, keysList);
        int last = flowToggle + 81;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    /**
     * Merges the given keys by dispatching with a pair that sums to 6, which is mergeAllFromArgs
     * with [keys, keysList]. The time-based salt is ignored by the selector, and a null list adds
     * nothing.
     */
    private void addAllKeys(List<String> keys) {
        int next = flowCounter + 117;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            dispatch(new Object[]{keys, keysList}, -383139183, 383139189, (int) System.currentTimeMillis());
            throw null;
        }
        dispatch(new Object[]{keys, keysList}, -383139183, 383139189, (int) System.currentTimeMillis());
    }

    /**
     * Adds one name through addIfAbsent, so empty and repeated names are skipped.
     */
    private void addName(String name) {
        int next = flowToggle + 93;
        flowCounter = next % 128;
        int parity = next % 2;
        addIfAbsent(name, namesList);
        int last = flowCounter + 31;
        flowToggle = last % 128;
        int lastParity = last % 2;
    }

    /**
     * args[0] is the config and args[1] the names to merge. Both branches pass [list, namesList]
     * to the merge branch and return null.
     */
    private static Object addAllNamesFromArgs(Object[] args) {
        ReflectiveConfig config = (ReflectiveConfig) args[0];
        List list = (List) args[1];
        int next = flowToggle + 115;
        flowCounter = next % 128;
        int parity = next % 2;
        List<String> names = config.namesList;
        Object[] callArgs = new Object[2];
        if (parity != 0) {
            callArgs[0] = list;
            callArgs[1] = names;
            dispatch(callArgs, -383139183, 383139189, (int) System.currentTimeMillis());
            int fail = 29 / 0;
        } else {
            callArgs[0] = list;
            callArgs[1] = names;
            dispatch(callArgs, -383139183, 383139189, (int) System.currentTimeMillis());
        }
        return null;
    }

    /**
     * Adds one tag through addIfAbsent, so empty and repeated tags are skipped.
     */
    private void addTag(String tag) {
        int next = flowCounter + 103;
        flowToggle = next % 128;
        int parity = next % 2;
        addIfAbsent(tag, tagsList);
        int last = flowCounter + 89;
        flowToggle = last % 128;
        if (last % 2 == 0) {
            int fail = 27 / 0;
        }
    }

    /**
     * args[0] is the config and args[1] the tags to merge. Both branches pass [list, tagsList] to
     * the merge branch, sum 6.
     */
    private static Object addAllTagsFromArgs(Object[] args) {
        ReflectiveConfig config = (ReflectiveConfig) args[0];
        List list = (List) args[1];
        int next = flowCounter + 93;
        flowToggle = next % 128;
        int parity = next % 2;
        List<String> tags = config.tagsList;
        if (parity == 0) {
            dispatch(new Object[]{list, tags}, -383139183, 383139189, (int) System.currentTimeMillis());
            int fail = 85 / 0;
        } else {
            dispatch(new Object[]{list, tags}, -383139183, 383139189, (int) System.currentTimeMillis());
        }
        int last = flowCounter + 51;
        flowToggle = last % 128;
        int lastParity = last % 2;
        return null;
    }

    /**
     * Adds one item through addIfAbsent, so empty and repeated items are skipped.
     */
    private void addItem(String item) {
        int next = flowToggle + 117;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            addIfAbsent(item, itemsList);
            ((Object) null).hashCode();
            throw null;
        }
        addIfAbsent(item, itemsList);
        int last = flowToggle + 111;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            int fail = 84 / 0;
        }
    }

    /**
     * Merges the given items into itemsList through the merge branch, sum 6; a null list adds
     * nothing.
     */
    private void addAllItems(List<String> items) {
        int next = flowToggle + 87;
        flowCounter = next % 128;
        int parity = next % 2;
        dispatch(new Object[]{items, itemsList}, -383139183, 383139189, (int) System.currentTimeMillis());
        int last = flowCounter + 29;
        flowToggle = last % 128;
        if (last % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Adds one id through addIfAbsent, so empty and repeated ids are skipped.
     */
    private void addId(String id) {
        int next = flowToggle + 31;
        flowCounter = next % 128;
        int parity = next % 2;
        addIfAbsent(id, idsList);
        int last = flowCounter + 75;
        flowToggle = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Merges the given ids into idsList through the merge branch, sum 6; a null list adds nothing.
     */
    private void addAllIds(List<String> identifiers) {
        int next = flowToggle + 19;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            dispatch(new Object[]{identifiers, idsList}, -383139183, 383139189, (int) System.currentTimeMillis());
            throw null;
        }
        dispatch(new Object[]{identifiers, idsList}, -383139183, 383139189, (int) System.currentTimeMillis());
        int last = flowToggle + 119;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            int fail = 36 / 0;
        }
    }

    /**
     * A null node is ignored, so once a parent is set, this method cannot clear it.
     */
    private void setParent(ConfigNode parent) {
        int next = flowToggle + 105;
        int counter = next % 128;
        flowCounter = counter;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (parent != null) {
            parentConfig = parent;
            counter += 119;
            flowToggle = counter % 128;
            int parity = counter % 2;
        }
    }

    /**
     * A null node is ignored here as well, so a stored child can be replaced but not cleared
     * through this method.
     */
    private void setChild(ConfigNode node) {
        int next = flowToggle + 71;
        int counter = next % 128;
        flowCounter = counter;
        int parity = next % 2;
        if (node != null) {
            int inner = counter + 101;
            flowToggle = inner % 128;
            int innerParity = inner % 2;
            childConfig = node;
            if (innerParity == 0) {
                int fail = 86 / 0;
            }
        }
        counter += 85;
        flowToggle = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * args[0] must be the config. optString returns an empty string, not null, when the keys entry
     * is absent.
     */
    private static Object getKeysValueFromArgs(Object[] args) {
        ReflectiveConfig config = (ReflectiveConfig) args[0];
        int next = flowToggle + 93;
        flowCounter = next % 128;
        int parity = next % 2;
        JSONObject values = config.json;
        String key = JsonKeys.KEYS;
        if (parity != 0) {
            values.optString(key);
            ((Object) null).hashCode();
            throw null;
        }
        return values.optString(key);
    }

    /**
     * Writes the value under the keys entry of json and replaces any earlier value; under org.json
     * rules, a null value removes the entry instead. A JSONException from put is swallowed, and
     * the method simply returns.
     */
    private void setKeysValue(String value) {
        int next = flowCounter + 99;
        flowToggle = next % 128;
        int parity = next % 2;
        done: {
            JSONException caught;
            try {
                if (parity != 0) {
                    json.put(JsonKeys.KEYS, value);
                    break done;
                }
                json.put(JsonKeys.KEYS, value);
            } catch (JSONException e) {
                caught = e;
                return;
            }
            try {
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    int fail = 34 / 0;
                } catch (JSONException e) {
                    caught = e;
                    return;
                }
            } catch (Throwable e) {
                throw e;
            }
        }
        int last = flowCounter + 17;
        flowToggle = last % 128;
        int lastParity = last % 2;
    }

    // Decodes a string from the byte or short table into out[0].
    private static void decodeString(short addend, int seed, int offset, byte mask, int lengthSeed, Object[] out) {
        try {
            // DecodeState carries the index, the running count and the previous and current
            // characters between the reflected helper and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // seedKey is read once here for the length call; a length taken from a table reads it
            // again further down.
            int seedValue = seedKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = seedValue;
                    callArgs[0] = lengthSeed;
                    // Each reflected method is resolved once per cache key and then reused. When
                    // the cache has no entry for the key, the class from ReflectionCache.loadClass
                    // is searched for the method with the given parameter types, and the result is
                    // stored under the same key.
                    Object method = ReflectionCache.cache.get(975333835);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 41);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("", parameterTypes);
                        ReflectionCache.cache.put(975333835, method);
                    }
                    // The reflected call receives lengthSeed and seedKey and returns the string
                    // length. -1 means the length must be read from a table instead.
                    length = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromTable;
                // fromTable is 1 only when the length comes from a table. It is also added to the
                // starting index further down, which shifts the walk by one in that case.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // The byte table is run through a reflected per-byte conversion into a fresh
                    // array, so the static table is never modified.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        int index = 0;
                        while (index < count) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] callArgs = {(int) value};
                                Object method = ReflectionCache.cache.get(-881307973);
                                if (method == null) {
                                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(combineMeasuredStates,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-881307973, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            converted[index] = byteValue;
                            index++;
                            int next = decodeCounter + 99;
                            decodeToggle = next % 128;
                            if (next % 2 == 0) {
                                int ignored = 3 % 4;
                            }
                        }
                        bytes = converted;
                    }
                    // bytes is null here only when byteTable was null, so the short table is read
                    // only in that case.
                    if (bytes != null) {
                        byte[] table = byteTable;
                        int key = offsetKey;
                        int position;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = key;
                            callArgs[0] = offset;
                            Object method = ReflectionCache.cache.get(975333835);
                            if (method == null) {
                                int first = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(first,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod("", parameterTypes);
                                ReflectionCache.cache.put(975333835, method);
                            }
                            // The reflected call combines offset and offsetKey into the table
                            // position that holds the length.
                            position = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The masked entry is cast to int and then to byte, and the masked seed is
                        // added. The final byte cast keeps the length between -128 and 127.
                        length = (byte) ((byte) (int) (table[position] ^ 0x6ed78f9bdace2L)
                                + (int) (seedKey ^ 0x6ed78f9bdace2L));
                    } else {
                        // Same computation on the short table, but the short cast keeps 16 bits of
                        // the length.
                        length = (short) ((short) (int) (shortTable[offset + (int) (offsetKey ^ 0x6ed78f9bdace2L)]
                                ^ 0x6ed78f9bdace2L) + (int) (seedKey ^ 0x6ed78f9bdace2L));
                    }
                }
                // A length of zero or less leaves the builder empty, so out[0] becomes an empty
                // string rather than null.
                if (length > 0) {
                    // The first table entry read is at offset + length - 2, plus the masked
                    // offsetKey, plus fromTable. Each later character reads one entry lower.
                    state.index = offset + length - 2 + (int) (offsetKey ^ 0x6ed78f9bdace2L) + fromTable;
                    int lengthKey = intKey;
                    Object appended;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = builder;
                        callArgs[2] = lengthKey;
                        callArgs[1] = seed;
                        callArgs[0] = state;
                        Object method = ReflectionCache.cache.get(1568265895);
                        if (method == null) {
                            int first = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.loadClass(first,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    41 - KeyEvent.getDeadChar(0, 0));
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1568265895, method);
                        }
                        // The reflected call receives the state, the seed, intKey and the builder,
                        // and returns a StringBuilder. The current character of the state is then
                        // appended to that returned builder as the first character.
                        appended = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each following character is built on the previous one, so previous must be
                    // set before the loop starts.
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int next = decodeToggle + 9;
                        decodeCounter = next % 128;
                        int count;
                        byte[] converted;
                        if (next % 2 != 0) {
                            count = bytes.length;
                            converted = new byte[count];
                        } else {
                            count = bytes.length;
                            converted = new byte[count];
                        }
                        for (int index = 0; index < count; index++) {
                            int step = decodeToggle + 91;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                            converted[index] = (byte) (int) (bytes[index] ^ 0x6ed78f9bdace2L);
                        }
                        bytes = converted;
                    }
                    // useBytes selects the byte table whenever byteTable is non-null; otherwise
                    // the short table is read.
                    int useBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // Produces characters 2 through length, since state.count starts at 1 for the
                    // character already appended.
                    while (state.count < length) {
                        int next = decodeToggle + 119;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0x6ed78f9bdace2L);
                            // Each character is the previous one plus the masked entry after
                            // adding addend and XOR with mask. With previous 'a' (97) and a result
                            // of 1, the next character is 'b' (98). The byte cast wraps sums above
                            // 127, so 120 + 10 becomes -126.
                            state.current = (char) (state.previous + ((byte) (value + addend) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x6ed78f9bdace2L);
                            // The short variant keeps 16 bits, so its sums wrap past 32767
                            // instead.
                            state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // A failure caught from a reflective call is unwrapped: its cause is rethrown when
            // present, otherwise the exception itself, in both cases without wrapping.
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
     * Reads the ids entry of json with optString, which gives an empty string when the entry is
     * absent.
     */
    private String getIdsValue() {
        int next = flowCounter + 49;
        flowToggle = next % 128;
        int parity = next % 2;
        JSONObject values = json;
        if (parity == 0) {
            values.optString(JsonKeys.IDS);
            throw null;
        }
        return values.optString(JsonKeys.IDS);
    }

    /**
     * Stores the value under the ids entry, replacing any earlier value. A JSONException is
     * swallowed.
     */
    private void setIdsValue(String value) {
        int next = flowToggle + 43;
        flowCounter = next % 128;
        int parity = next % 2;
        done: {
            JSONException caught;
            try {
                if (parity == 0) {
                    json.put(JsonKeys.IDS, value);
                    break done;
                }
                json.put(JsonKeys.IDS, value);
            } catch (JSONException e) {
                caught = e;
                return;
            }
            try {
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    int fail = 83 / 0;
                } catch (JSONException e) {
                    caught = e;
                    return;
                }
            } catch (Throwable e) {
                throw e;
            }
        }
        int last = flowToggle + 121;
        flowCounter = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Reads the names entry of json, which is an empty string when absent.
     */
    private String getNamesValue() {
        int next = flowCounter + 87;
        flowToggle = next % 128;
        int parity = next % 2;
        JSONObject values = json;
        if (parity == 0) {
            values.optString(JsonKeys.NAMES);
            throw null;
        }
        return values.optString(JsonKeys.NAMES);
    }

    /**
     * Stores the value under the names entry, replacing any earlier value; under org.json rules, a
     * null value removes the entry.
     */
    private void setNamesValue(String value) {
        int next = flowCounter + 123;
        flowToggle = next % 128;
        int parity = next % 2;
        done: {
            JSONException caught;
            try {
                if (parity != 0) {
                    json.put(JsonKeys.NAMES, value);
                    break done;
                }
                json.put(JsonKeys.NAMES, value);
            } catch (JSONException e) {
                caught = e;
                return;
            }
            try {
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    ((Object) null).hashCode();
                    throw null;
                } catch (JSONException e) {
                    caught = e;
                }
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        int last = flowToggle + 35;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string from the char table, two characters at a time, into out[0].
    private static void decodeChars(int length, byte key, String encoded, Object[] out) {
        try {
            int next = decodeToggle + 45;
            decodeCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // Source characters come from encoded, and a null string passes through as a null
            // array.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            PairState state = new PairState();
            // The grid is taken from charTable and, when present, converted character by character
            // through a reflected call into a fresh array, leaving the static table unchanged.
            char[] table = charTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int step = decodeCounter + 107;
                    decodeToggle = step % 128;
                    int stepParity = step % 2;
                    int count = table.length;
                    char[] converted = new char[count];
                    for (int index = 0; index < count; index++) {
                        char value = table[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) value};
                            Object method = ReflectionCache.cache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        -16777175 - Color.rgb(0, 0, 0))).getMethod("", int.class);
                                ReflectionCache.cache.put(-881546301, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[index] = charValue;
                    }
                    table = converted;
                }
                // charKey goes through the same conversion to give the grid width. Indexes below
                // are row * width + column, so with width 5, row 2 and column 4 select entry 14.
                char rawWidth = charKey;
                char width;
                try {
                    Object[] callArgs = {(int) rawWidth};
                    Object method = ReflectionCache.cache.get(-881546301);
                    if (method == null) {
                        int first = -1 - TextUtils.indexOf("", '0', 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(first,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41)).getMethod("", int.class);
                        ReflectionCache.cache.put(-881546301, method);
                    }
                    width = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // result holds exactly length characters. The loops below fill it pair by pair and
                // then apply a final XOR pass.
                char[] result = new char[length];
                int pairEnd;
                // An odd length leaves one character without a partner. For length 7, the pairs
                // start at 0, 2 and 4, and result[6] is source[6] minus key.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (source[pairEnd] - key);
                } else {
                    pairEnd = length;
                }
                // With fewer than two paired characters, the pair loop is skipped and only the
                // final pass runs.
                if (pairEnd > 1) {
                    int step = decodeToggle + 65;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    state.index = 0;
                    while (state.index < pairEnd) {
                        state.first = source[state.index];
                        state.second = source[state.index + 1];
                        // Equal characters are not looked up in the grid. In this branch each one
                        // is shifted down by key, as the unpaired last character is.
                        if (state.first == state.second) {
                            int inner = decodeCounter + 71;
                            decodeToggle = inner % 128;
                            if (inner % 2 == 0) {
                                result[state.index] = (char) (state.first * key);
                                result[state.index >> 1] = (char) (state.second * key);
                            } else {
                                result[state.index] = (char) (state.first - key);
                                result[state.index + 1] = (char) (state.second - key);
                            }
                        } else {
                            int column;
                            try {
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) width;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) width;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) width;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) width;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.cache.get(-1705462189);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class type = (Class) ReflectionCache.loadClass(1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            (char) View.resolveSizeAndState(0, 0, 0),
                                            Gravity.getAbsoluteGravity(0, 0) + 41);
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = type.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(-1705462189, method);
                                }
                                // The reflected call receives the state and the width and returns
                                // a column. Comparing that column with state.secondColumn decides
                                // how the two grid cells of the pair are found.
                                column = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // When they match, another reflected call supplies the first index,
                            // and the second is read directly at secondRow and secondColumn.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = state;
                                    callArgs[9] = (int) width;
                                    callArgs[8] = state;
                                    callArgs[7] = (int) width;
                                    callArgs[6] = (int) width;
                                    callArgs[5] = state;
                                    callArgs[4] = state;
                                    callArgs[3] = (int) width;
                                    callArgs[2] = (int) width;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.cache.get(1445588609);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(
                                                ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                41 - View.resolveSize(0, 0));
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = type.getMethod("", parameterTypes);
                                        ReflectionCache.cache.put(1445588609, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int inner = decodeToggle + 9;
                                decodeCounter = inner % 128;
                                int innerParity = inner % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                                int inner = decodeCounter + 11;
                                decodeToggle = inner % 128;
                                int innerParity = inner % 2;
                            }
                        }
                        // Moves to the next pair, so state.index always points at the first
                        // character of a pair.
                        state.index += 2;
                        int after = decodeToggle + 81;
                        decodeCounter = after % 128;
                        int afterParity = after % 2;
                    }
                }
                // Final pass: each decoded character is XORed with a fixed 16-bit value before the
                // array becomes the string.
                int position = 0;
                while (position < length) {
                    int inner = decodeToggle + 37;
                    decodeCounter = inner % 128;
                    if (inner % 2 != 0) {
                        result[position] |= 0x5d59;
                        position += 89;
                        continue;
                    }
                    result[position] ^= 0x359a;
                    position++;
                }
                out[0] = new String(result);
                return;
            }
            // Same unwrapping of reflective failures as in decodeString.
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
     * Reads the items entry of json, which is an empty string when absent.
     */
    private String getItemsValue() {
        int next = flowToggle + 71;
        flowCounter = next % 128;
        String value;
        if (next % 2 != 0) {
            value = json.optString(JsonKeys.ITEMS);
            int fail = 57 / 0;
        } else {
            value = json.optString(JsonKeys.ITEMS);
        }
        int last = flowToggle + 57;
        flowCounter = last % 128;
        int lastParity = last % 2;
        return value;
    }

    /**
     * Stores the value under the items entry; a JSONException is swallowed, and the method returns
     * normally.
     */
    private void setItemsValue(String value) {
        int next = flowCounter + 17;
        flowToggle = next % 128;
        int parity = next % 2;
        JSONException caught;
        try {
            if (parity != 0) {
                json.put(JsonKeys.ITEMS, value);
                return;
            }
            json.put(JsonKeys.ITEMS, value);
        } catch (JSONException e) {
            caught = e;
            return;
        }
        try {
            try {
                if (false) {
                    throw (JSONException) null;
                }
                int fail = 0 / 0;
            } catch (JSONException e) {
                caught = e;
            }
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the tags entry of json, which is an empty string when absent.
     */
    private String getTagsValue() {
        int next = flowToggle + 85;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            json.optString(JsonKeys.TAGS);
            throw null;
        }
        String value = json.optString(JsonKeys.TAGS);
        int last = flowCounter + 41;
        flowToggle = last % 128;
        int lastParity = last % 2;
        return value;
    }

    /**
     * Static tags writer reached through dispatch sum 1. args[0] is the config and args[1] the
     * value, and the method always returns null, whether or not put succeeded.
     */
    private static Object setTagsValueFromArgs(Object[] args) {
        ReflectiveConfig config = (ReflectiveConfig) args[0];
        String value = (String) args[1];
        int next = flowToggle + 49;
        flowCounter = next % 128;
        int parity = next % 2;
        JSONException caught;
        try {
            if (parity == 0) {
                config.json.put(JsonKeys.TAGS, value);
                return null;
            }
            config.json.put(JsonKeys.TAGS, value);
        } catch (JSONException e) {
            caught = e;
            return null;
        }
        try {
            try {
                if (false) {
                    throw (JSONException) null;
                }
                int fail = 48 / 0;
            } catch (JSONException e) {
                caught = e;
            }
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the values object itself, so a caller's put changes this record's stored values
     * directly.
     */
    private JSONObject getJson() {
        int counter = flowCounter;
        int next = counter + 111;
        flowToggle = next % 128;
        int parity = next % 2;
        JSONObject values = json;
        int last = counter + 61;
        flowToggle = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return values;
    }

    /**
     * Replaces json with whatever JsonMerger.copy returns for the argument. The previous values
     * object is dropped, not merged.
     */
    private void setJson(JSONObject object) {
        int next = flowCounter + 21;
        flowToggle = next % 128;
        int parity = next % 2;
        json = JsonMerger.copy(object);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int last = flowToggle + 33;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the value as the description entry; a JSONException is swallowed.
     */
    private void setDescription(String value) {
        int next = flowCounter + 27;
        flowToggle = next % 128;
        int parity = next % 2;
        JSONException caught;
        try {
            if (parity != 0) {
                json.put(JsonKeys.DESCRIPTION, value);
                return;
            }
            json.put(JsonKeys.DESCRIPTION, value);
        } catch (JSONException e) {
            caught = e;
            return;
        }
        try {
            try {
                if (false) {
                    throw (JSONException) null;
                }
                ((Object) null).hashCode();
                throw null;
            } catch (JSONException e) {
                caught = e;
            }
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the description entry, which is an empty string when absent.
     */
    private String getDescription() {
        int next = flowCounter + 69;
        flowToggle = next % 128;
        int parity = next % 2;
        String value = json.optString(JsonKeys.DESCRIPTION);
        int last = flowToggle + 117;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            int fail = 70 / 0;
        }
        return value;
    }

    /**
     * Appends value only when the list is non-null and value is neither null nor empty
     * (TextUtils.isEmpty) and is not already present by equals. contains scans the whole list, so
     * merging n values into a list of m costs about n times m comparisons.
     */
    private static void addIfAbsent(String value, List<String> list) {
        if (list != null) {
            int next = flowToggle + 99;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                TextUtils.isEmpty(value);
                ((Object) null).hashCode();
                throw null;
            }
            if (!TextUtils.isEmpty(value) && !list.contains(value)) {
                list.add(value);
            }
        }
        int last = flowCounter + 33;
        flowToggle = last % 128;
        int lastParity = last % 2;
    }

    /**
     * args[0] is the source and args[1] the target. A null source returns at once, and each
     * element goes through addIfAbsent, so a null target stays unchanged and new values keep the
     * source order. For example, merging [b, a, b] into [a] gives [a, b].
     */
    private static Object mergeAllFromArgs(Object[] args) {
        List source = (List) args[0];
        List target = (List) args[1];
        int toggle = flowToggle;
        int next = toggle + 47;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int fail = 52 / 0;
            if (source == null) {
                return null;
            }
        } else if (source == null) {
            return null;
        }
        toggle += 87;
        flowCounter = toggle % 128;
        if (toggle % 2 != 0) {
            source.iterator();
            ((Object) null).hashCode();
            throw null;
        }
        for (String value : (List<String>) source) {
            addIfAbsent(value, target);
        }
        return null;
    }

    /**
     * True when any of keys, names or ids holds an entry. Tags, items, the nodes and the JSON
     * values are not consulted, so a record with only tags reports false.
     */
    private Object hasValues() {
        int next = flowToggle + 91;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            keysList.size();
            throw null;
        }
        boolean hasAny;
        if (keysList.size() <= 0 && namesList.size() <= 0 && idsList.size() <= 0) {
            int step = flowCounter + 71;
            flowToggle = step % 128;
            int stepParity = step % 2;
            hasAny = false;
        } else {
            int step = flowToggle + 75;
            flowCounter = step % 128;
            int stepParity = step % 2;
            hasAny = true;
        }
        return hasAny;
    }

    // Collects the parent, child, non-empty lists and stored values into one object.
    private JSONObject toJsonObject() {
        // Parent and child go in first, then each non-empty list as a JSONArray, and finally json
        // as text. A JSONException at any step returns the object as filled so far instead of
        // failing.
        JSONObject object = new JSONObject();
        JSONException caught;
        parent: {
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // A missing parent is simply left out; no null entry is written.
                if (parentConfig == null) {
                    break parent;
                }
            } catch (JSONException e) {
                caught = e;
                return object;
            }
            int next = flowCounter + 107;
            flowToggle = next % 128;
            int parity = next % 2;
            try {
                if (parity != 0) {
                    // The parent is written as its getValue number, not as the node object.
                    object.put(JsonKeys.PARENT, parentConfig.getValue());
                    break parent;
                }
                object.put(JsonKeys.PARENT, parentConfig.getValue());
            } catch (JSONException e) {
                caught = e;
                return object;
            }
            try {
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    throw null;
                } catch (JSONException e) {
                    caught = e;
                    return object;
                }
            } catch (Throwable e) {
                throw e;
            }
        }
        child: {
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // A missing child is left out in the same way.
                if (childConfig == null) {
                    break child;
                }
            } catch (JSONException e) {
                caught = e;
                return object;
            }
            int next = flowToggle + 107;
            flowCounter = next % 128;
            int parity = next % 2;
            try {
                if (parity == 0) {
                    // The child is written as its getValue number, like the parent.
                    object.put(JsonKeys.CHILD, childConfig.getValue());
                    break child;
                }
                object.put(JsonKeys.CHILD, childConfig.getValue());
            } catch (JSONException e) {
                caught = e;
                return object;
            }
            try {
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    throw null;
                } catch (JSONException e) {
                    caught = e;
                    return object;
                }
            } catch (Throwable e) {
                throw e;
            }
        }
        // Empty lists are left out, so a reader cannot tell an empty list from one that was never
        // filled.
        try {
            if (keysList.size() > 0) {
                object.put(JsonKeys.KEYS, new JSONArray(keysList));
            }
            if (namesList.size() > 0) {
                object.put(JsonKeys.NAMES, new JSONArray(namesList));
            }
            if (tagsList.size() > 0) {
                object.put(JsonKeys.TAGS, new JSONArray(tagsList));
            }
            if (itemsList.size() > 0) {
                object.put(JsonKeys.ITEMS, new JSONArray(itemsList));
            }
            if (idsList.size() > 0) {
                object.put(JsonKeys.IDS, new JSONArray(idsList));
            }
            // With no stored values, the object is returned without a values entry. For keys [a]
            // and nothing else, the result holds just the keys array.
            if (json.length() <= 0) {
                return object;
            }
        } catch (JSONException e) {
            caught = e;
            return object;
        }
        int next = flowToggle + 1;
        flowCounter = next % 128;
        int parity = next % 2;
        try {
            // The values object is stored as its string form, not as a nested object, so readers
            // must parse it again. putOpt skips the entry if the key or the text is null.
            object.putOpt(JsonKeys.VALUES, json.toString());
        } catch (JSONException e) {
            caught = e;
        }
        return object;
    }

    /**
     * Sets the numeric keys and the byte and char tables read by both decoders. The static
     * initializer calls it, and calling it again only reassigns the same values.
     */
    static void initConstants() {
        offsetKey = 947723393;
        seedKey = -105010047;
        intKey = -2027169684;
        byteTable = new byte[]{};
        charKey = '\u8ecb';
        charTable = new char[]{};
    }

    /**
     * Public entry point. The pair sums to 3, which selects the name-resolving branch of dispatch
     * with [this, method, args, context]; the identity hash passed as the third key does not
     * affect the branch. Returns the action's result, or null for setters and unknown names.
     */
    @Override
    public final Object execute(String method, List<Object> args, CallContext context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return dispatch(new Object[]{this, method, args, context}, -2071872226, 2071872229,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Direct route to the merge branch, sum 6, with [source, target].
     */
    private static void mergeAll(List<String> source, List<String> target) {
        dispatch(new Object[]{source, target}, -383139183, 383139189, (int) System.currentTimeMillis());
    }

    /**
     * The pair sums to 1 and reaches setTagsValueFromArgs with [this, value].
     */
    private void setTagsValue(String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        dispatch(new Object[]{this, value}, 1767474394, -1767474393,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * The pair sums to 5 and reaches getKeysValueFromArgs; the String cast matches its optString
     * result.
     */
    private String getKeysValue() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (String) dispatch(new Object[]{this}, 979898017, -979898012,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * The pair sums to 2 and reaches addAllTagsFromArgs, which merges the tags into tagsList.
     */
    private void addAllTags(List<String> tags) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        dispatch(new Object[]{this, tags}, 471153738, -471153736,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * The pair sums to 4 and reaches addAllNamesFromArgs, which merges the names into namesList.
     */
    private void addAllNames(List<String> names) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        dispatch(new Object[]{this, names}, 1230443312, -1230443308,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * The pair sums to 0, which falls to the default branch and returns childConfig.
     */
    private ConfigNode getChild() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (ConfigNode) dispatch(new Object[]{this}, 1619627745, -1619627745,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Casts to the type parameter T, which erasure turns into a plain throw of the original
     * object. The declared RuntimeException return type lets callers write throw sneakyThrow(e),
     * so the compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
