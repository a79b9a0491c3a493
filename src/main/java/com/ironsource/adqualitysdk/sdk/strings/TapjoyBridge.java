/*
 * Exposes Tapjoy placement, placement-data and split-web-view accessors to a script runtime, and
 * resolves Tapjoy classes and the Tapjoy version on request. createFunctions fills a map from
 * names decoded at run time to handlers; each handler casts its list arguments and forwards to a
 * static accessor that calls one Tapjoy getter or setter. findClass, computeSdkVersion and
 * getListener all go through dispatch11, which picks listener read, class lookup by name, or
 * version read from the sum of its first two int arguments. Two decoders write their result into a
 * one-element output array: decryptString uses the keyA to keyD round values, and
 * decryptStringWithKey slices encodedTable. Static counters seqA/seqB and opCounterA/opCounterB
 * are shared mutable state that most methods advance.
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

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyBridge extends ScriptBridge {
    /**
     * Decoder step counter; decryptString and decryptStringWithKey add a positive constant to one
     * of opCounterA/opCounterB and store the result mod 128 in the other, so both stay in 0..127.
     */
    private static int opCounterA;
    /**
     * Partner of opCounterA; it starts at 1 and is only ever written as a value mod 128.
     */
    private static int opCounterB = 1;
    /**
     * Accessor step counter, written from seqA plus a positive constant mod 128, so it stays in
     * 0..127; the static initializer gives it its first value.
     */
    private static int seqB;
    /**
     * Partner of seqB, starting at 1; dispatch11 and the accessors advance seqA and seqB
     * alternately, always mod 128.
     */
    private static int seqA = 1;
    /**
     * Character table that decryptStringWithKey remaps and then slices; initConstants3 assigns it,
     * and the decoder never writes the remapped copy back.
     */
    private static char[] encodedTable;
    /**
     * Round value for the high-character half-round in decryptString: it is XORed with a long
     * constant and only the low 16 bits survive the char cast.
     */
    private static char keyA;
    /**
     * Passed unchanged as the fourth int argument when the high character is updated in each
     * decryptString round.
     */
    private static char keyB;
    /**
     * Passed unchanged as the fourth int argument when the low character is updated in each
     * decryptString round.
     */
    private static char keyC;
    /**
     * Round value for the low-character half-round, masked to 16 bits through the same
     * XOR-and-char-cast as keyA.
     */
    private static char keyD;

    static {
        // Runs first so that encodedTable and the four round values are set before any decoder can
        // run; a static initializer finishes before any static method or constructor of the class
        // is used.
        initConstants3();
        // The results of these platform queries are discarded; apart from the constants above, the
        // block's only lasting effect is the value of seqB.
        ViewConfiguration.getKeyRepeatDelay();
        TypedValue.complexToFloat(0);
        View.resolveSizeAndState(0, 0, 0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getEdgeSlop();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getScrollBarFadeDuration();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getJumpTapTimeout();
        Color.blue(0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getMinimumFlingVelocity();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getTapTimeout();
        AndroidCharacter.getMirror('0');
        // seqA is still 1 at this point, so step is 48 and seqB becomes 48; parity is not used
        // afterwards.
        int step = seqA + 47;
        seqB = step % 128;
        int parity = step % 2;
    }

    // Selects the operation from the three opcodes: 1 reads a placement listener, 2 resolves a class by name,
    // anything else returns the Tapjoy version.
    public static Object dispatch11(Object[] regs, int opA, int opB, int opC) {
        // notB is ~opB and mixed is opB & ~opC. The whole expression reduces to opA + opB for
        // every opC: the two opB-masked terms inside the third product partition opB together with
        // the rest, and the ±245 terms cancel. The identities hold under 32-bit wraparound. For
        // example, findClass passes 1625504476 and -1625504474, giving key 2.
        int notB = ~opB;
        int mixed = ~(notB | opC);
        int key = opA * -244 + opB * 246 + (~(~opC | notB) | ~(notB | opA)) * -245 + mixed * -245 + (opA | mixed) * 245;
        Object result;
        // Only the exact sums 1 and 2 are special; computeSdkVersion's pair sums to 0 and reaches
        // the version read here.
        if (key != 1) {
            if (key != 2) {
                result = readTapjoyVersion(regs);
            } else {
                TapjoyBridge bridge = (TapjoyBridge) regs[0];
                // regs[1] must be a String; a null name throws NullPointerException from hashCode
                // before any case is tried.
                String name = (String) regs[1];
                // Two-stage lookup: the hash picks a candidate case, then equals against that
                // case's decoded string confirms it. A different name that shares the hash
                // therefore gets index -1 instead of a wrong class.
                int hashCode = name.hashCode();
                // Starts at 5 because one matching case breaks without assigning, and 5 maps to
                // ActionHandler below.
                int index = 5;
                switch (hashCode) {
                    case -1983375197:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // Each decryptString case computes its length argument from a constant
                            // adjusted by the sign or shifted bits of a platform call; here the
                            // sign of a packed child position is added to 16.
                            int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16;
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 22;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case -1687314074:
                        {
                            int length = (KeyEvent.getMaxKeyCode() >> 16) + 29;
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 8;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case -1640254126:
                        {
                            int length = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int seq = seqB;
                                int step = seq + 95;
                                seqA = step % 128;
                                int parity = step % 2;
                                int step2 = seq + 31;
                                seqA = step2 % 128;
                                int parity2 = step2 % 2;
                                index = 2;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case -1628534628:
                        {
                            // Cases that use the keyed decoder differ only in the reverse flag;
                            // table offset, length, key and rotation all come from the params
                            // array.
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptStringWithKey("", false, params, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int step = seqB + 41;
                                seqA = step % 128;
                                // The parity of the advanced counter selects the index. An index
                                // with no case in the mapping switch below resolves to null.
                                index = step % 2 == 0 ? 43 : 9;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case -1429063965:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptStringWithKey("", true, params,
                                    decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 14;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case -1414965228:
                        {
                            float distance = PointF.length(0.0F, 0.0F);
                            int length = 13 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                // A match leaves index at its initial 5, which selects
                                // ActionHandler.
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case -1147119309:
                        {
                            int length = (byte) KeyEvent.getModifierMetaStateMask() + 21;
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 12;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case -872754855:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14;
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 4;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case -721136035:
                        {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
                            Object[] decoded = new Object[1];
                            decryptString("", length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 13;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case -668579974:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptStringWithKey("",
                                    true, params, decoded);
                            // The double negation yields the plain equals result, so this case
                            // behaves like the others.
                            if (!!name.equals(((String) decoded[0]).intern())) {
                                index = 10;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case -593336436:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptStringWithKey("",
                                    false, params, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int step = seqA + 53;
                                seqB = step % 128;
                                // Counter parity chooses between 21 (TJPlacement) and 23
                                // (TJAwardCurrencyListener) for the same name.
                                if (step % 2 != 0) {
                                    index = 21;
                                    break;
                                }
                                index = 23;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case -217417742:
                        {
                            // MeasureSpec.makeMeasureSpec(0, 0) packs size 0 with mode 0, which is
                            // 0, so the length is 35.
                            int length = 35 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 6;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 178410181:
                        {
                            int length = 24 - (byte) KeyEvent.getModifierMetaStateMask();
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int step = seqB + 37;
                                seqA = step % 128;
                                int parity = step % 2;
                                index = 25;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 206635148:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptStringWithKey("",
                                    false, params, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 0;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 268330895:
                        {
                            // Color.blue(0) is 0, so the length is 16.
                            int length = 16 - Color.blue(0);
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 19;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 327820672:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int length = 24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 18;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 705136807:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptStringWithKey("", true, params, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 20;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 741045788:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptStringWithKey("",
                                    true, params, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 1;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 832039888:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptStringWithKey("",
                                    false, params, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 16;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 906946425:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptStringWithKey("", true, params,
                                    decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 15;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 1317517621:
                        {
                            int length = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int step = seqA + 63;
                                seqB = step % 128;
                                // Counter parity selects 55 or 24; only 24 has a case below,
                                // mapping to TJSplitWebView.
                                index = step % 2 != 0 ? 55 : 24;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 1504750787:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int length = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decryptString("", length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int step = seqB + 5;
                                seqA = step % 128;
                                // Counter parity selects 40 or 11; only 11 has a case below,
                                // mapping to TJWebView.
                                index = step % 2 == 0 ? 40 : 11;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 1519750415:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptStringWithKey("", false, params, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int step = seqA + 115;
                                seqB = step % 128;
                                int parity = step % 2;
                                index = 21;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 1815593736:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptStringWithKey("", false, params, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 7;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 1891461874:
                        {
                            int length = 21 - KeyEvent.getDeadChar(0, 0);
                            Object[] decoded = new Object[1];
                            decryptString("",
                                    length, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 17;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    case 2041573826:
                        {
                            int[] params = {};
                            Object[] decoded = new Object[1];
                            decryptStringWithKey("",
                                    true, params, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                index = 3;
                                break;
                            }
                            index = -1;
                            break;
                        }
                    default:
                        index = -1;
                        break;
                }
                // Turns the index into a Tapjoy class. Several pairs of indices share a class, so
                // two different names can resolve to the same type.
                switch (index) {
                    case 0:
                    case 1:
                        result = TJAdUnitActivity.class;
                        break;
                    case 2:
                    case 3:
                        result = TJContentActivity.class;
                        break;
                    case 4:
                        result = TJPlacementData.class;
                        break;
                    case 5:
                    case 6:
                        result = ActionHandler.class;
                        break;
                    case 7:
                    case 8:
                        result = Browser.class;
                        break;
                    case 9:
                    case 10:
                        result = MraidView.class;
                        break;
                    case 11:
                    case 12:
                        result = TJWebView.class;
                        break;
                    case 13:
                        result = TJAdUnit.class;
                        break;
                    case 14:
                        result = TJPlacementListener.class;
                        break;
                    case 15:
                        result = TJVideoListener.class;
                        break;
                    case 16:
                        result = TJAdUnit.TJAdUnitWebViewListener.class;
                        break;
                    case 17:
                        result = TJAdUnit.TJAdUnitVideoListener.class;
                        break;
                    case 18:
                        result = TJPlacementVideoListener.class;
                        break;
                    case 19:
                        result = TJAdUnitJSBridge.class;
                        break;
                    case 20:
                        result = TJCurrency.class;
                        break;
                    case 21:
                        result = TJPlacement.class;
                        break;
                    case 22:
                        result = TJActionRequest.class;
                        break;
                    case 23:
                        result = TJAwardCurrencyListener.class;
                        break;
                    case 24:
                    case 25:
                        result = TJSplitWebView.class;
                        break;
                    // Reached for -1 (no matching name) and for any index without a case, so
                    // findClass returns null for those.
                    default:
                        result = null;
                        break;
                }
            }
        } else {
            // Sum 1: regs[0] is read as a TJPlacement and its listener is returned.
            result = fetchListener(regs);
        }
        return result;
    }

    static String getName(TJPlacement placement) {
        // Advances seqB from seqA before delegating; the value returned is whatever readName reads
        // from placement.getName().
        int step = seqA + 35;
        seqB = step % 128;
        int parity = step % 2;
        String name = readName(placement);
        int step2 = seqB + 31;
        seqA = step2 % 128;
        if (step2 % 2 == 0) {
            int crash = 74 / 0;
        }
        return name;
    }

    static String getHttpResponse(TJPlacementData data) {
        // Advances seqB, then returns the HTTP response text that readHttpResponse reads from the
        // placement data.
        int step = seqA + 101;
        seqB = step % 128;
        if (step % 2 != 0) {
            readHttpResponse(data);
            throw null;
        }
        return readHttpResponse(data);
    }

    static String getLastUrl(TJSplitWebView view) {
        // Advances seqB, then returns the last URL that readLastUrl reads from the split web view.
        int step = seqA + 79;
        seqB = step % 128;
        if (step % 2 != 0) {
            readLastUrl(view);
            ((Object) null).hashCode();
            throw null;
        }
        return readLastUrl(view);
    }

    static TJPlacementListener getListener(TJPlacement placement) {
        // The two constants sum to 1, so dispatch11 runs fetchListener on the placement. The
        // time-based third argument cannot change the branch because the key ignores it.
        int step = seqB + 29;
        seqA = step % 128;
        if (step % 2 == 0) {
            TJPlacementListener listener = (TJPlacementListener) dispatch11(new Object[]{placement}, 1662789474, -1662789473,
                    (int) System.currentTimeMillis());
            throw null;
        }
        return (TJPlacementListener) dispatch11(new Object[]{placement}, 1662789474, -1662789473,
                (int) System.currentTimeMillis());
    }

    static String getUrl(TJPlacementData data) {
        // Advances seqB, delegates to readUrl, then advances the counters again before returning
        // the URL unchanged.
        int step = seqA + 59;
        seqB = step % 128;
        if (step % 2 != 0) {
            readUrl(data);
            ((Object) null).hashCode();
            throw null;
        }
        String url = readUrl(data);
        int step2 = seqB + 75;
        seqA = step2 % 128;
        int parity = step2 % 2;
        return url;
    }

    static TJPlacementVideoListener getVideoListener(TJPlacement placement) {
        // Reads the video listener through readVideoListener and advances seqB around the read.
        int step = seqA + 107;
        seqB = step % 128;
        if (step % 2 != 0) {
            readVideoListener(placement);
            throw null;
        }
        TJPlacementVideoListener listener = readVideoListener(placement);
        int step2 = seqA + 39;
        seqB = step2 % 128;
        int parity = step2 % 2;
        return listener;
    }

    static String getPlacementName(TJPlacementData data) {
        // Advances seqB before and after reading; the returned value is the placement data's
        // placement name, unchanged.
        int step = seqA + 123;
        seqB = step % 128;
        int parity = step % 2;
        String placementName = readPlacementName(data);
        int step2 = seqA + 33;
        seqB = step2 % 128;
        int parity2 = step2 % 2;
        return placementName;
    }

    static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        // Forwards to writeVideoListener, which calls the placement's setter; a null listener is
        // passed through as given.
        int step = seqB + 95;
        seqA = step % 128;
        int parity = step % 2;
        writeVideoListener(placement, listener);
        int step2 = seqA + 101;
        seqB = step2 % 128;
        int parity2 = step2 % 2;
    }

    public TapjoyBridge(String name) {
        // The name is handed to ScriptBridge unchanged; this class adds no instance state of its
        // own.
        super(name);
    }

    // Decodes an obfuscated string two characters at a time; the result is written to output[0].
    private static void decryptString(String input, int offset, Object[] output) {
        try {
            // Advances the decoder counters; parity is not used afterwards.
            int step = opCounterA + 85;
            opCounterB = step % 128;
            int parity = step % 2;
            // A null input stays null, so source.length throws NullPointerException, which the
            // outer catch rethrows as is.
            char[] source = (char[]) (input != null ? input.toCharArray() : input);
            // The state object carries the current position; the reflected advance call below
            // receives it as both arguments.
            DecodeState5 state = new DecodeState5();
            // The buffer matches the source length, but only the first offset characters become
            // the result.
            char[] buffer = new char[source.length];
            state.index = 0;
            char[] block = new char[2];
            // Input is consumed as character pairs; reading source[state.index + 1] requires an
            // even length, and an odd length throws ArrayIndexOutOfBoundsException.
            while (state.index < source.length) {
                block[0] = source[state.index];
                block[1] = source[state.index + 1];
                int step2 = opCounterA + 65;
                opCounterB = step2 % 128;
                int parity2 = step2 % 2;
                // Each pair restarts the schedule at 58224, and every one of the 16 rounds
                // subtracts 40503 in int arithmetic: 58224, then 17721, then -22782, and so on.
                int seed = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    decode: {
                        if (round < 16) {
                            int step3 = opCounterB + 55;
                            opCounterA = step3 % 128;
                            int parity3 = step3 % 2;
                            char high = block[1];
                            char low = block[0];
                            // By precedence this is (low + seed) XOR ((low << 4) + k), where k is
                            // the low 16 bits of keyA XOR the constant. The reflected method
                            // combines it with the high character, the shifted value and keyB.
                            int mixed = low + seed ^ (low << 4) + (char) (int) (keyA ^ 0x27a9b000c0cd3254L);
                            int shifted = low >>> 5;
                            char roundKey = keyB;
                            char decodedHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The same cache id serves both half-rounds, so whichever runs
                                // first loads the method and every later round reuses it without
                                // another lookup.
                                Object method = ReflectionCache.cache.get(-810904765);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = loaded.getMethod("", types);
                                    ReflectionCache.cache.put(-810904765, method);
                                }
                                // The reflected result is unboxed from Character; any other return
                                // type would throw ClassCastException.
                                decodedHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            // The high character is replaced before the low update is computed, so
                            // the second half-round uses the new value; swapping these steps would
                            // change every decoded pair.
                            block[1] = decodedHigh;
                            char current = block[0];
                            int mixed2 = decodedHigh + seed ^ (decodedHigh << 4) + (char) (int) (keyD ^ 0x27a9b000c0cd3254L);
                            int shifted2 = decodedHigh >>> 5;
                            char roundKey2 = keyC;
                            char decodedLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(-810904765);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 41);
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = loaded.getMethod("", types);
                                    ReflectionCache.cache.put(-810904765, method);
                                }
                                decodedLow = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            // The low character takes its new value; together with the high
                            // update, this completes one of the 16 rounds.
                            block[0] = decodedLow;
                            seed -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds the pair is written back at the same positions it
                        // came from, so the output keeps the input order.
                        buffer[state.index] = block[0];
                        buffer[state.index + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Nothing else in the loop changes state.index, so the outer loop ends
                            // only if this reflected call advances it.
                            Object method = ReflectionCache.cache.get(290860264);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                float distance = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                        (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(290860264, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop and goes on to the next pair; the code after
                            // the labelled block runs only when a reflective step fails.
                            break;
                        } catch (Throwable ex) {
                            failure = ex;
                        }
                    }
                    // Reflective invocation wraps a thrown exception in InvocationTargetException,
                    // so the cause is rethrown when present and the failure itself otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // offset is the number of characters kept; a value larger than the buffer throws
            // StringIndexOutOfBoundsException.
            output[0] = new String(buffer, 0, offset);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from reflection leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    private static Object readTapjoyVersion(Object[] regs) {
        // regs[0] must be a TapjoyBridge or the cast throws; the version itself comes from the
        // static Tapjoy.getVersion().
        TapjoyBridge bridge = (TapjoyBridge) regs[0];
        int step = seqB + 69;
        seqA = step % 128;
        int parity = step % 2;
        String version = Tapjoy.getVersion();
        int step2 = seqA + 3;
        seqB = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return version;
    }

    @Override
    protected final Map<String, ScriptFunction> createFunctions() {
        // Each handler key is decoded at run time and interned. HashMap.put keeps only the last
        // handler if two names decode alike.
        Map<String, ScriptFunction> handlers = new HashMap<>();
        // TextUtils.lastIndexOf on an empty string returns -1, so the length is 16.
        int length = 15 - TextUtils.lastIndexOf("", '0');
        Object[] name = new Object[1];
        decryptString("", length, name);
        TapjoyBridge bridge = this;
        // The handler takes list.get(0) as TJPlacementData: an empty list throws
        // IndexOutOfBoundsException and a wrong type throws ClassCastException.
        handlers.put(((String) name[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyBridge.getPlacementName((TJPlacementData) list.get(0));
            }
        });
        // Color.red(0) is 0, so the length is 6; this handler returns the placement data's URL.
        int length2 = Color.red(0) + 6;
        Object[] name2 = new Object[1];
        decryptString("", length2, name2);
        handlers.put(((String) name2[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyBridge.getUrl((TJPlacementData) list.get(0));
            }
        });
        int length3 = TextUtils.getCapsMode("", 0, 0) + 15;
        Object[] name3 = new Object[1];
        decryptString("", length3, name3);
        // Returns the HTTP response text of the TJPlacementData given as the first script
        // argument.
        handlers.put(((String) name3[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyBridge.getHttpResponse((TJPlacementData) list.get(0));
            }
        });
        // Drawable.resolveOpacity returns its first argument when both are equal, so this is 7;
        // the handler returns the placement name.
        int length4 = 7 - Drawable.resolveOpacity(0, 0);
        Object[] name4 = new Object[1];
        decryptString("", length4, name4);
        handlers.put(((String) name4[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyBridge.getName((TJPlacement) list.get(0));
            }
        });
        // getPackedPositionGroup(0L) is 0, so the length is 11; the handler returns the
        // placement's listener through dispatch11.
        int length5 = ExpandableListView.getPackedPositionGroup(0L) + 11;
        Object[] name5 = new Object[1];
        decryptString("", length5, name5);
        handlers.put(((String) name5[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyBridge.getListener((TJPlacement) list.get(0));
            }
        });
        // The same zero group gives 16 here; the handler returns the placement's video listener.
        int length6 = ExpandableListView.getPackedPositionGroup(0L) + 16;
        Object[] name6 = new Object[1];
        decryptString("", length6, name6);
        handlers.put(((String) name6[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyBridge.getVideoListener((TJPlacement) list.get(0));
            }
        });
        // This key comes from the keyed decoder with reversal on; its handler is the only one that
        // writes.
        int[] params = {};
        Object[] name7 = new Object[1];
        decryptStringWithKey("", true, params, name7);
        handlers.put(((String) name7[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Needs two arguments, the placement and then the listener; it returns null
                // because the setter has no result.
                TapjoyBridge.setVideoListener((TJPlacement) list.get(0), (TJPlacementVideoListener) list.get(1));
                return null;
            }
        });
        // View.resolveSize(0, 0) with an unspecified spec resolves to 0, so the length is 10; the
        // handler returns the split web view's last URL.
        int length8 = View.resolveSize(0, 0) + 10;
        Object[] name8 = new Object[1];
        decryptString("", length8, name8);
        handlers.put(((String) name8[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyBridge.getLastUrl((TJSplitWebView) list.get(0));
            }
        });
        int step = seqA + 7;
        seqB = step % 128;
        if (step % 2 != 0) {
            int crash = 39 / 0;
        }
        // The map is returned to ScriptBridge; handlers are keyed by the decoded names only.
        return handlers;
    }

    // Decodes a string from the shared character table using the offset, length, key and rotation in params;
    // the result is written to output[0].
    private static void decryptStringWithKey(String input, boolean reverse, int[] params, Object[] output) {
        try {
            // The input's bytes act as a per-position mask; a null input leaves mask null and
            // skips the chaining pass.
            byte[] mask = (byte[]) (input != null ? input.getBytes("") : input);
            ArrayDecodeState state = new ArrayDecodeState();
            // params must hold at least four ints: table offset, slice length, subtraction key and
            // rotation count.
            int offset = params[0];
            int length = params[1];
            int xorKey = params[2];
            int shift = params[3];
            char[] table = encodedTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    // Each table character is mapped through a one-int reflected method into a
                    // fresh array of the same length before any slicing.
                    char[] mapped = new char[tableLength];
                    int step = opCounterA + 29;
                    opCounterB = step % 128;
                    int parity = step % 2;
                    int position = 0;
                    while (position < tableLength) {
                        int step2 = opCounterA + 71;
                        opCounterB = step2 % 128;
                        if (step2 % 2 == 0) {
                            char source = table[position];
                            char mappedChar;
                            try {
                                Object[] args = {(int) source};
                                Object method = ReflectionCache.cache.get(-881337764);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() >> 8,
                                            (char) View.getDefaultSize(0, 0), View.MeasureSpec.getSize(0) + 41))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-881337764, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            mapped[position] = mappedChar;
                            position %= 1;
                            continue;
                        }
                        char source = table[position];
                        char mappedChar;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        41 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                        mapped[position] = mappedChar;
                        position++;
                    }
                    // Only the local reference changes, so encodedTable stays unmapped and every
                    // call remaps it from the start.
                    table = mapped;
                }
                char[] decoded = new char[length];
                // Takes length characters starting at offset; a range past the table end throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, offset, decoded, 0, length);
                if (mask != null) {
                    char[] unmasked = new char[length];
                    state.index = 0;
                    // The chain starts from '\0', so the first character is combined with 0.
                    char previous = '\0';
                    while (state.index < length) {
                        int step = opCounterA + 59;
                        opCounterB = step % 128;
                        int parity = step % 2;
                        // A mask byte of 1 selects one reflected two-int method and any other
                        // value the other; both receive the current character and the previous
                        // output character.
                        if (mask[state.index] == 1) {
                            int at = state.index;
                            char current = decoded[state.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    int alpha = Color.alpha(0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class loaded = (Class) ReflectionCache.loadClass(alpha,
                                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = loaded.getMethod("", types);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            unmasked[at] = value;
                        } else {
                            int at = state.index;
                            char current = decoded[state.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    int base = -16777216 - Color.rgb(0, 0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class loaded = (Class) ReflectionCache.loadClass(base,
                                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            41 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = loaded.getMethod("", types);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            unmasked[at] = value;
                        }
                        // Chaining on the output, not the input, makes each character depend on
                        // all earlier ones, so positions must be processed in order.
                        previous = unmasked[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Advances the shared position; as in decryptString, the loop ends
                            // only if this call moves state.index.
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0), (char) Color.red(0),
                                        (android.os.Process.myPid() >> 22) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                    }
                    decoded = unmasked;
                }
                // Rotates left by shift: with "abcde" and shift 2, split is 3, "ab" moves to the
                // end and "cde" to the front, giving "cdeab".
                if (shift > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - shift;
                    System.arraycopy(copy, 0, decoded, split, shift);
                    System.arraycopy(copy, shift, decoded, 0, split);
                }
                if (reverse) {
                    int step = opCounterA + 29;
                    opCounterB = step % 128;
                    char[] reversed;
                    if (step % 2 == 0) {
                        reversed = new char[length];
                        state.index = 1;
                    } else {
                        reversed = new char[length];
                        state.index = 0;
                    }
                    while (state.index < length) {
                        int step2 = opCounterA + 109;
                        opCounterB = step2 % 128;
                        int parity = step2 % 2;
                        // Mirrors the array: with length 3, position 0 takes index 2, so "abc"
                        // becomes "cba".
                        reversed[state.index] = decoded[length - state.index - 1];
                        state.index++;
                    }
                    decoded = reversed;
                }
                // The key is subtracted from each character, so 'h' (104) with key 3 becomes 'e'
                // (101). As a per-character step it gives the same result before or after the
                // rotation and reversal.
                if (xorKey > 0) {
                    state.index = 0;
                    int step = opCounterA + 51;
                    opCounterB = step % 128;
                    int parity = step % 2;
                    while (state.index < length) {
                        decoded[state.index] = (char) (decoded[state.index] - params[2]);
                        state.index++;
                    }
                }
                // The final characters become the result string, written into output[0].
                output[0] = new String(decoded);
                return;
            }
            // Unwraps InvocationTargetException the same way as decryptString before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static String readPlacementName(TJPlacementData placementData) {
        // Advances seqA from seqB around a direct call to TJPlacementData.getPlacementName().
        int step = seqB + 7;
        seqA = step % 128;
        if (step % 2 == 0) {
            placementData.getPlacementName();
            ((Object) null).hashCode();
            throw null;
        }
        return placementData.getPlacementName();
    }

    private static String readUrl(TJPlacementData placementData) {
        // Returns TJPlacementData.getUrl() unchanged and advances seqB twice.
        int step = seqA + 117;
        seqB = step % 128;
        int parity = step % 2;
        String url = placementData.getUrl();
        int step2 = seqA + 5;
        seqB = step2 % 128;
        int parity2 = step2 % 2;
        return url;
    }

    private static String readHttpResponse(TJPlacementData placementData) {
        // Reads TJPlacementData.getHttpResponse() once and returns that value.
        int step = seqB + 31;
        seqA = step % 128;
        int parity = step % 2;
        String httpResponse = placementData.getHttpResponse();
        if (parity == 0) {
            int crash = 61 / 0;
        }
        int step2 = seqA + 17;
        seqB = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return httpResponse;
    }

    private static String readName(TJPlacement placement) {
        // Returns TJPlacement.getName() directly; the counter step comes before the read.
        int step = seqB + 107;
        seqA = step % 128;
        if (step % 2 == 0) {
            placement.getName();
            throw null;
        }
        return placement.getName();
    }

    private static Object fetchListener(Object[] req) {
        // Reached only through dispatch11 with key 1; req[0] must be a TJPlacement, and its
        // current listener, possibly null, is returned.
        TJPlacement placement = (TJPlacement) req[0];
        int step = seqB + 75;
        seqA = step % 128;
        int parity = step % 2;
        TJPlacementListener target = placement.getListener();
        int step2 = seqA + 11;
        seqB = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return target;
    }

    private static TJPlacementVideoListener readVideoListener(TJPlacement placement) {
        // Returns TJPlacement.getVideoListener() after advancing seqB.
        int step = seqA + 49;
        seqB = step % 128;
        if (step % 2 != 0) {
            placement.getVideoListener();
            throw null;
        }
        return placement.getVideoListener();
    }

    private static void writeVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        // Calls the placement's video-listener setter once with the given listener.
        int step = seqB + 75;
        seqA = step % 128;
        int parity = step % 2;
        placement.setVideoListener(listener);
        if (parity == 0) {
            throw null;
        }
        int step2 = seqB + 61;
        seqA = step2 % 128;
        if (step2 % 2 == 0) {
            int crash = 97 / 0;
        }
    }

    private static String readLastUrl(TJSplitWebView webView) {
        // Returns TJSplitWebView.getLastUrl() unchanged, advancing seqA before and after.
        int step = seqB + 85;
        seqA = step % 128;
        int parity = step % 2;
        String lastUrl = webView.getLastUrl();
        int step2 = seqB + 95;
        seqA = step2 % 128;
        int parity2 = step2 % 2;
        return lastUrl;
    }

    static void initConstants3() {
        // Called from the static initializer; it replaces the table with a fresh array and sets
        // the four round values that decryptString reads.
        encodedTable = new char[]{};
        keyA = '\uad35';
        keyC = '\uc631';
        keyB = '\ud34f';
        keyD = '\udbe3';
    }

    private static TJPlacementListener readListener(TJPlacement placement) {
        return (TJPlacementListener) dispatch11(new Object[]{placement}, 1662789474, -1662789473,
                (int) System.currentTimeMillis());
    }

    @Override
    public final String computeSdkVersion() {
        try {
            // The pair sums to 0, so dispatch11 takes the version branch. The third argument comes
            // from a reflective call on this object and does not affect which branch runs.
            return (String) dispatch11(new Object[]{this}, -1398389597, 1398389597,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected final Class findClass(String name) {
        try {
            // The pair sums to 2, so dispatch11 performs the hash-and-compare class lookup on name
            // and returns null when nothing matches.
            return (Class) dispatch11(new Object[]{this, name}, 1625504476, -1625504474,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable escape undeclared; the RuntimeException
        // return type lets callers write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
