/*
 * Builds fifty-five public string constants when the class is loaded. The static block first sets
 * two long keys, then for each field computes an int key from Android platform calls and passes an
 * input string, that key and a one-slot Object array to one of two private decoders, which write
 * their result into the array for the block to intern and store. decodeWithXorKey rewrites a char
 * buffer from DecodeState2.transform past a four-character prefix. decodeWithLongKey maps each
 * character to a long, combines it with longKey and narrows it back to a char. Both decoders hand
 * per-character work and index advancement to static helpers that are resolved through
 * ReflectionCache and cached under fixed int ids, and both update branchState from branchSeed; any
 * failure is rethrown unchecked through sneakyThrow and so escapes from class initialization.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import java.lang.reflect.Method;

/**
 * Holds only static members, and all of its work happens once, during class initialization.
 */
public final class StringDecoder6 {
    /**
     * Each public decodedString field is assigned exactly once, in the static block, with an
     * interned decoder result; nothing else in this class writes them.
     */
    public static String decodedString08;
    public static String decodedString09;
    public static String decodedString10;
    public static String decodedString11;
    public static String decodedString12;
    public static String decodedString13;
    public static String decodedString14;
    public static String decodedString15;
    public static String decodedString16;
    public static String decodedString17;
    public static String decodedString18;
    public static String decodedString19;
    public static String decodedString20;
    public static String decodedString21;
    public static String decodedString22;
    public static String decodedString23;
    public static String decodedString24;
    public static String decodedString25;
    public static String decodedString26;
    public static String decodedString27;
    public static String decodedString28;
    public static String decodedString29;
    public static String decodedString30;
    public static String decodedString31;
    public static String decodedString32;
    public static String decodedString33;
    public static String decodedString34;
    public static String decodedString35;
    public static String decodedString36;
    public static String decodedString37;
    public static String decodedString38;
    public static String decodedString39;
    public static String decodedString40;
    public static String decodedString41;
    public static String decodedString42;
    public static String decodedString43;
    public static String decodedString44;
    public static String decodedString45;
    public static String decodedString46;
    public static String decodedString47;
    public static String decodedString48;
    public static String decodedString49;
    public static String decodedString50;
    public static String decodedString51;
    public static String decodedString52;
    public static String decodedString53;
    public static String decodedString54;
    public static String decodedString55;
    /**
     * Receives (branchSeed + a constant) % 128 on each decoder entry, on each decodeWithLongKey
     * step and at the end of decodeWithXorKey.
     */
    private static int branchState;
    /**
     * The parity of this value plus a constant picks the path inside each decoder; with 1, the
     * sums branchSeed + 63, + 35 and + 17 are 64, 36 and 18, all even. Its initializer appears
     * before the static block in the source, so it already holds 1 when the decoders run.
     */
    private static int branchSeed = 1;
    /**
     * Set by initKeys; decodeWithXorKey mixes it into the transform key and also passes it to the
     * per-character helper, so it must be set before any decode or both see the default 0.
     */
    private static long xorKey;
    /**
     * Read once, at the end of the static block, to derive initState.
     */
    private static int initSeed = 1;
    /**
     * Set by initKeys and combined with every per-character long in decodeWithLongKey, by division
     * or by XOR depending on the step's parity.
     */
    private static long longKey;
    /**
     * Written at the end of the static block as (initSeed + 21) % 128, which is 22 while initSeed
     * is 1.
     */
    private static int initState;
    /**
     * Fields 01 to 07 are filled first in the static block, ahead of 08 onward, even though they
     * are declared after them.
     */
    public static String decodedString01;
    public static String decodedString02;
    public static String decodedString03;
    public static String decodedString04;
    public static String decodedString05;
    public static String decodedString06;
    public static String decodedString07;

    static {
        // Must run first: both decoders read xorKey or longKey, which stay zero until this call
        // sets them.
        initKeys();
        // Android thread priorities range from -20 to 19, so priority + 20 lies in 0 to 39 and
        // shifting right by 6 yields 0, making key1 equal 1.
        int key1 = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        // Each decoder reports its result through slot 0 of a fresh one-element array rather than
        // through a return value.
        Object[] holder1 = new Object[1];
        decodeWithXorKey("", key1, holder1);
        // The cast relies on the decoder having filled slot 0; intern() stores the pooled
        // canonical instance, so equal strings elsewhere compare identical with ==.
        decodedString01 = ((String) holder1[0]).intern();

        // makeMeasureSpec(0, 0) packs size 0 with mode 0 and returns 0, so key2 is 36793; keys
        // passed to decodeWithLongKey are in this larger range, while those traced for
        // decodeWithXorKey come out as 1.
        int key2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 36793;
        Object[] holder2 = new Object[1];
        decodeWithLongKey("", key2, holder2);
        decodedString02 = ((String) holder2[0]).intern();

        // For any jump-tap timeout below 65536 ms the shift gives 0, leaving key3 at 5077.
        int key3 = 5077 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] holder3 = new Object[1];
        decodeWithLongKey("", key3, holder3);
        decodedString03 = ((String) holder3[0]).intern();

        int key4 = 34840 - ImageFormat.getBitsPerPixel(0);
        Object[] holder4 = new Object[1];
        decodeWithLongKey("", key4, holder4);
        decodedString04 = ((String) holder4[0]).intern();

        int key5 = ExpandableListView.getPackedPositionGroup(0L) + 1;
        Object[] holder5 = new Object[1];
        decodeWithXorKey("", key5, holder5);
        decodedString05 = ((String) holder5[0]).intern();

        int key6 = 35222 + TextUtils.indexOf((CharSequence) "", '0');
        Object[] holder6 = new Object[1];
        decodeWithLongKey("", key6, holder6);
        decodedString06 = ((String) holder6[0]).intern();

        int key7 = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] holder7 = new Object[1];
        decodeWithXorKey("", key7, holder7);
        decodedString07 = ((String) holder7[0]).intern();

        // Only the sign of the timeout matters below.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign is subtracted: a positive timeout gives 8147 and zero gives 8148.
        int key8 = 8148 - (globalActionKeyTimeout > 0L ? 1 : (globalActionKeyTimeout == 0L ? 0 : -1));
        Object[] holder8 = new Object[1];
        decodeWithLongKey("", key8, holder8);
        decodedString08 = ((String) holder8[0]).intern();

        int key9 = 1 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] holder9 = new Object[1];
        decodeWithXorKey("", key9, holder9);
        decodedString09 = ((String) holder9[0]).intern();

        int key10 = 11527 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] holder10 = new Object[1];
        decodeWithLongKey("", key10, holder10);
        decodedString10 = ((String) holder10[0]).intern();

        // elapsedRealtime counts milliseconds since boot and is positive on a running device, so
        // key11 comes out as 51413.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int key11 = 51414 - (elapsedRealtime > 0L ? 1 : (elapsedRealtime == 0L ? 0 : -1));
        Object[] holder11 = new Object[1];
        decodeWithLongKey("", key11, holder11);
        decodedString11 = ((String) holder11[0]).intern();

        // Thread CPU time is at least 0, which is above -1, so the comparison adds 1 and key12 is
        // 35339.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int key12 = 35338 + (currentThreadTimeMillis > -1L ? 1 : (currentThreadTimeMillis == -1L ? 0 : -1));
        Object[] holder12 = new Object[1];
        decodeWithLongKey("", key12, holder12);
        decodedString12 = ((String) holder12[0]).intern();

        int key13 = -android.os.Process.getGidForName("");
        Object[] holder13 = new Object[1];
        decodeWithXorKey("", key13, holder13);
        decodedString13 = ((String) holder13[0]).intern();

        int key14 = Gravity.getAbsoluteGravity(0, 0) + 1;
        Object[] holder14 = new Object[1];
        decodeWithXorKey("", key14, holder14);
        decodedString14 = ((String) holder14[0]).intern();

        int key15 = 55787 - TextUtils.getCapsMode("", 0, 0);
        Object[] holder15 = new Object[1];
        decodeWithLongKey("", key15, holder15);
        decodedString15 = ((String) holder15[0]).intern();

        // AudioTrack.getMaxVolume returns 1.0, so key16 takes the positive case and equals 1.
        float maxVolume = AudioTrack.getMaxVolume();
        int key16 = maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1);
        Object[] holder16 = new Object[1];
        decodeWithXorKey("", key16, holder16);
        decodedString16 = ((String) holder16[0]).intern();

        // complexToFloat(0) yields 0.0, the middle case, so key17 is 1 - 0 = 1.
        float complexToFloat = TypedValue.complexToFloat(0);
        int key17 = 1 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
        Object[] holder17 = new Object[1];
        decodeWithXorKey("", key17, holder17);
        decodedString17 = ((String) holder17[0]).intern();

        int key18 = 18948 + TextUtils.lastIndexOf((CharSequence) "", '0', 0);
        Object[] holder18 = new Object[1];
        decodeWithLongKey("", key18, holder18);
        decodedString18 = ((String) holder18[0]).intern();

        int key19 = ExpandableListView.getPackedPositionGroup(0L) + 1;
        Object[] holder19 = new Object[1];
        decodeWithXorKey("", key19, holder19);
        decodedString19 = ((String) holder19[0]).intern();

        int key20 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
        Object[] holder20 = new Object[1];
        decodeWithXorKey("", key20, holder20);
        decodedString20 = ((String) holder20[0]).intern();

        int key21 = TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0) + 1;
        Object[] holder21 = new Object[1];
        decodeWithXorKey("", key21, holder21);
        decodedString21 = ((String) holder21[0]).intern();

        // Scroll friction is a positive float, so key22 takes the positive case and is 1.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int key22 = scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1);
        Object[] holder22 = new Object[1];
        decodeWithXorKey("", key22, holder22);
        decodedString22 = ((String) holder22[0]).intern();

        int key23 = TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0) + 1;
        Object[] holder23 = new Object[1];
        decodeWithXorKey("", key23, holder23);
        decodedString23 = ((String) holder23[0]).intern();

        int key24 = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] holder24 = new Object[1];
        decodeWithXorKey("", key24, holder24);
        decodedString24 = ((String) holder24[0]).intern();

        int key25 = -((byte) KeyEvent.getModifierMetaStateMask());
        Object[] holder25 = new Object[1];
        decodeWithXorKey("", key25, holder25);
        decodedString25 = ((String) holder25[0]).intern();

        int key26 = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] holder26 = new Object[1];
        decodeWithXorKey("", key26, holder26);
        decodedString26 = ((String) holder26[0]).intern();

        int key27 = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] holder27 = new Object[1];
        decodeWithXorKey("", key27, holder27);
        decodedString27 = ((String) holder27[0]).intern();

        int key28 = 1 - TextUtils.getCapsMode("", 0, 0);
        Object[] holder28 = new Object[1];
        decodeWithXorKey("", key28, holder28);
        decodedString28 = ((String) holder28[0]).intern();

        int key29 = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] holder29 = new Object[1];
        decodeWithXorKey("", key29, holder29);
        decodedString29 = ((String) holder29[0]).intern();

        int key30 = 62743 + Gravity.getAbsoluteGravity(0, 0);
        Object[] holder30 = new Object[1];
        decodeWithLongKey("", key30, holder30);
        decodedString30 = ((String) holder30[0]).intern();

        float complexToFloat1 = TypedValue.complexToFloat(0);
        int key31 = 43177 - (complexToFloat1 > 0.0f ? 1 : (complexToFloat1 == 0.0f ? 0 : -1));
        Object[] holder31 = new Object[1];
        decodeWithLongKey("", key31, holder31);
        decodedString31 = ((String) holder31[0]).intern();

        int key32 = 25931 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] holder32 = new Object[1];
        decodeWithLongKey("", key32, holder32);
        decodedString32 = ((String) holder32[0]).intern();

        int key33 = 34721 - KeyEvent.getDeadChar(0, 0);
        Object[] holder33 = new Object[1];
        decodeWithLongKey("", key33, holder33);
        decodedString33 = ((String) holder33[0]).intern();

        // '0' has no mirrored counterpart, so getMirror returns '0' itself (48) and key34 is 49 -
        // 48 = 1.
        int key34 = 49 - AndroidCharacter.getMirror('0');
        Object[] holder34 = new Object[1];
        decodeWithXorKey("", key34, holder34);
        decodedString34 = ((String) holder34[0]).intern();

        int key35 = TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0) + 1;
        Object[] holder35 = new Object[1];
        decodeWithXorKey("", key35, holder35);
        decodedString35 = ((String) holder35[0]).intern();

        // Color.blue(0) extracts the low byte of 0, which is 0, so key36 is 15017.
        int key36 = 15017 + Color.blue(0);
        Object[] holder36 = new Object[1];
        decodeWithLongKey("", key36, holder36);
        decodedString36 = ((String) holder36[0]).intern();

        int key37 = 6734 + TextUtils.lastIndexOf((CharSequence) "", '0');
        Object[] holder37 = new Object[1];
        decodeWithLongKey("", key37, holder37);
        decodedString37 = ((String) holder37[0]).intern();

        int key38 = 33037 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] holder38 = new Object[1];
        decodeWithLongKey("", key38, holder38);
        decodedString38 = ((String) holder38[0]).intern();

        int key39 = View.combineMeasuredStates(0, 0) + 1;
        Object[] holder39 = new Object[1];
        decodeWithXorKey("", key39, holder39);
        decodedString39 = ((String) holder39[0]).intern();

        // A packed position of 0 has group 0, so key40 is 26513.
        int key40 = ExpandableListView.getPackedPositionGroup(0L) + 26513;
        Object[] holder40 = new Object[1];
        decodeWithLongKey("", key40, holder40);
        decodedString40 = ((String) holder40[0]).intern();

        int key41 = 3083 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] holder41 = new Object[1];
        decodeWithLongKey("", key41, holder41);
        decodedString41 = ((String) holder41[0]).intern();

        int key42 = TextUtils.getOffsetBefore("", 0) + 34157;
        Object[] holder42 = new Object[1];
        decodeWithLongKey("", key42, holder42);
        decodedString42 = ((String) holder42[0]).intern();

        int key43 = 58189 + Color.blue(0);
        Object[] holder43 = new Object[1];
        decodeWithLongKey("", key43, holder43);
        decodedString43 = ((String) holder43[0]).intern();

        int key44 = 28349 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] holder44 = new Object[1];
        decodeWithLongKey("", key44, holder44);
        decodedString44 = ((String) holder44[0]).intern();

        int key45 = 40424 + TextUtils.indexOf((CharSequence) "", '0', 0, 0);
        Object[] holder45 = new Object[1];
        decodeWithLongKey("", key45, holder45);
        decodedString45 = ((String) holder45[0]).intern();

        int key46 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
        Object[] holder46 = new Object[1];
        decodeWithXorKey("", key46, holder46);
        decodedString46 = ((String) holder46[0]).intern();

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int key47 = 36642 - (packedPositionForChild > 0L ? 1 : (packedPositionForChild == 0L ? 0 : -1));
        Object[] holder47 = new Object[1];
        decodeWithLongKey("", key47, holder47);
        decodedString47 = ((String) holder47[0]).intern();

        // Linux process ids stay below 2^22, so the shift yields 0 and key48 is 1.
        int key48 = 1 - (android.os.Process.myPid() >> 22);
        Object[] holder48 = new Object[1];
        decodeWithXorKey("", key48, holder48);
        decodedString48 = ((String) holder48[0]).intern();

        int key49 = 1 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] holder49 = new Object[1];
        decodeWithXorKey("", key49, holder49);
        decodedString49 = ((String) holder49[0]).intern();

        int key50 = 24317 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] holder50 = new Object[1];
        decodeWithLongKey("", key50, holder50);
        decodedString50 = ((String) holder50[0]).intern();

        int key51 = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] holder51 = new Object[1];
        decodeWithXorKey("", key51, holder51);
        decodedString51 = ((String) holder51[0]).intern();

        int key52 = 1 - View.resolveSizeAndState(0, 0, 0);
        Object[] holder52 = new Object[1];
        decodeWithXorKey("", key52, holder52);
        decodedString52 = ((String) holder52[0]).intern();

        int key53 = -MotionEvent.axisFromString("");
        Object[] holder53 = new Object[1];
        decodeWithXorKey("", key53, holder53);
        decodedString53 = ((String) holder53[0]).intern();

        int key54 = 19403 + TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0);
        Object[] holder54 = new Object[1];
        decodeWithLongKey("", key54, holder54);
        decodedString54 = ((String) holder54[0]).intern();

        // Once the process has used any CPU time the sign is positive, making key55 equal 65239.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int key55 = 65238 + (elapsedCpuTime > 0L ? 1 : (elapsedCpuTime == 0L ? 0 : -1));
        Object[] holder55 = new Object[1];
        decodeWithLongKey("", key55, holder55);
        decodedString55 = ((String) holder55[0]).intern();

        // Runs after every field is set; initState becomes (1 + 21) % 128 = 22.
        int i = initSeed + 21;
        initState = i % 128;
        int i2 = i % 2;
    }

    /**
     * Decodes encoded under the given key and writes the String to result[0], which must have at
     * least one slot.
     */
    private static void decodeWithXorKey(String encoded, int key, Object[] result) {
        try {
            // source starts as the input and is replaced by its char array when the input is
            // non-null; the cast to char[] below depends on that conversion.
            Object source = encoded;
            // branchState takes the step counter; with branchSeed at 1 the sum is 64, even, so the
            // else path below runs.
            int flow = branchSeed + 63;
            branchState = flow % 128;
            if (flow % 2 != 0) {
                int trap = 42 / 0;
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else if (encoded != null) {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            DecodeState2 dc = new DecodeState2();
            // transform receives xorKey mixed with a fixed constant, the input chars and the
            // caller's key, and returns the working buffer that the loop then rewrites in place.
            char[] decoded = DecodeState2.transform(xorKey ^ 0xd9054af8bfb68abL, chars, key);
            // The first four characters are the key block and are skipped in the output.
            dc.index = 4;
            // The loop has no increment of its own; it ends only because the second reflective
            // helper moves dc.index forward.
            while (dc.index < decoded.length) {
                // offset is the position within the output, so buffer index 4 maps to output index
                // 0.
                dc.offset = dc.index - 4;
                int index = dc.index;
                // Each character is first XORed with one of the four prefix characters, picked
                // cyclically by index % 4; at index 9 that is decoded[1].
                long mixed = decoded[dc.index] ^ decoded[dc.index % 4];
                long offset = dc.offset;
                long seed = xorKey;
                char decodedChar;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = seed;
                    objArr2[1] = offset;
                    objArr2[0] = mixed;
                    // Reflective helpers are resolved once and cached by id.
                    Object method = ReflectionCache.cache.get(-95847284);
                    if (method == null) {
                        // On a cache miss the helper class is loaded through
                        // ReflectionCache.loadClass with three arguments computed from platform
                        // calls, and its method taking three longs is looked up.
                        Class helperClass = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                41 - View.resolveSize(0, 0));
                        method = helperClass.getMethod("", Long.TYPE, Long.TYPE, Long.TYPE);
                        ReflectionCache.cache.put(-95847284, method);
                    }
                    // invoke with a null receiver needs a static method; the boxed Character
                    // result is unboxed, so a null return would throw.
                    decodedChar = (Character) ((Method) method).invoke(null, objArr2);
                } catch (Throwable th) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException; rethrowing the cause lets the helper's own
                    // exception surface, while reflection errors without a cause propagate
                    // unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Only indexes 4 and above are written, so the prefix characters read through
                // index % 4 keep their values for every later character.
                decoded[index] = decodedChar;
                try {
                    Object[] objArr3 = new Object[2];
                    // The same DecodeState2 goes in both slots; this is the call the loop depends
                    // on to advance dc.index.
                    objArr3[1] = dc;
                    objArr3[0] = dc;
                    Object method = ReflectionCache.cache.get(-490860009);
                    if (method == null) {
                        // This helper has its own cache id, separate from the character helper, so
                        // each is looked up once and then reused.
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() >> 16,
                                (char) KeyEvent.normalizeMetaState(0), 41 - Color.red(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-490860009, method);
                    }
                    ((Method) method).invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Drops the four-character prefix: a buffer of length 10 yields a 6-character string
            // from indexes 4 to 9, and the buffer needs at least four characters or the String
            // constructor throws.
            String str = new String(decoded, 4, decoded.length - 4);
            int flowEnd = branchSeed + 57;
            branchState = flowEnd % 128;
            int flowParity = flowEnd % 2;
            // The result is published only after the whole buffer is processed; if anything
            // throws, result[0] stays unset.
            result[0] = str;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw only satisfies the compiler; checked
            // throwables leave the method without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes in two passes: the first turns each input character into a long in rv and combines
     * it with longKey, and the second narrows each long to a char for the String written to
     * result[0].
     */
    private static void decodeWithLongKey(String encoded, int key, Object[] result) {
        try {
            int flow = branchSeed + 35;
            branchState = flow % 128;
            Object source;
            if (flow % 2 != 0) {
                int trap = 61 / 0;
                if (encoded == null) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            DecodeState state = new DecodeState();
            // state is the only channel through which the caller's key reaches the helpers; the
            // key is not used anywhere else in this method.
            state.key = key;
            int length = chars.length;
            // rv holds one long per input character, so rv, chars and decoded share indexes.
            long[] rv = new long[length];
            state.index = 0;
            // As in the other decoder, there is no increment here; the index-advancing helper
            // called at the end of each branch moves state.index on.
            while (state.index < chars.length) {
                // The parity of branchSeed + 17 picks the combining formula for each character;
                // with branchSeed at 1 the sum is 18, even, so the XOR branch runs.
                int step = branchSeed + 17;
                branchState = step % 128;
                if (step % 2 != 0) {
                    // index is captured before the helper calls so the value lands at this
                    // character's position even after state.index moves.
                    int index = state.index;
                    char c = chars[state.index];
                    long value;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = state;
                        objArr2[1] = state;
                        // The character is widened to its int code, so 'A' becomes 65, and is
                        // passed together with state in both other slots.
                        objArr2[0] = (int) c;
                        Object method = ReflectionCache.cache.get(1040775439);
                        if (method == null) {
                            // On a miss the class is loaded with arguments derived from platform
                            // values, and its method taking an int and two Objects is looked up
                            // and cached.
                            int classArg = ViewConfiguration.getLongPressTimeout() >> 16;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(classArg,
                                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 41))
                                    .getMethod("", Integer.TYPE, Object.class, Object.class);
                            ReflectionCache.cache.put(1040775439, method);
                        }
                        // The helper's boxed Long is unboxed, so a null result would throw.
                        value = (Long) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Divides by longKey % 3203994554230108488L; since the magnitude of longKey is
                    // below that modulus, the remainder is longKey itself, which is nonzero.
                    rv[index] = value / (longKey % 3203994554230108488L);
                    try {
                        Object[] objArr3 = new Object[2];
                        objArr3[1] = state;
                        objArr3[0] = state;
                        // Uses the same cache id as the advancing helper in the other branch, so a
                        // method resolved by either branch serves both.
                        Object method = ReflectionCache.cache.get(1802873829);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                    (char) (TextUtils.indexOf("", '0') + 1), TextUtils.getTrimmedLength("") + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1802873829, method);
                        }
                        ((Method) method).invoke(null, objArr3);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    // Same steps as the branch above except for the combining formula; both share
                    // cache ids, so whichever runs first resolves the helpers for the other.
                    int index = state.index;
                    char c = chars[state.index];
                    long value;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = state;
                        objArr2[1] = state;
                        objArr2[0] = (int) c;
                        Object method = ReflectionCache.cache.get(1040775439);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                    (char) (-1 - android.os.Process.getGidForName("")),
                                    TextUtils.getOffsetBefore("", 0) + 41))
                                    .getMethod("", Integer.TYPE, Object.class, Object.class);
                            ReflectionCache.cache.put(1040775439, method);
                        }
                        value = (Long) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The mask longKey ^ constant is the same for every character, so only the
                    // helper's output varies from one position to the next.
                    rv[index] = value ^ (longKey ^ 0x2c76e012532bf148L);
                    try {
                        Object[] objArr3 = new Object[2];
                        objArr3[1] = state;
                        objArr3[0] = state;
                        Object method = ReflectionCache.cache.get(1802873829);
                        if (method == null) {
                            int classArg = -1 - TextUtils.indexOf("", '0', 0, 0);
                            char charArg = (char) View.MeasureSpec.getSize(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(classArg, charArg,
                                    41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1802873829, method);
                        }
                        ((Method) method).invoke(null, objArr3);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // Second pass: decoded receives one char per rv entry.
            char[] decoded = new char[length];
            // Resets the shared index, which the first pass left at chars.length; without this the
            // second loop would not run and decoded would stay all zero chars.
            state.index = 0;
            while (state.index < chars.length) {
                // The cast keeps only the low 16 bits of each long: 65601 (0x10041) becomes 'A'
                // (0x41).
                decoded[state.index] = (char) ((int) rv[state.index]);
                try {
                    Object[] objArr4 = new Object[2];
                    objArr4[1] = state;
                    objArr4[0] = state;
                    // The same advancing helper that drives the first pass also moves state.index
                    // here, so this loop ends only through that call.
                    Object method = ReflectionCache.cache.get(1802873829);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                                (char) View.MeasureSpec.getMode(0), TextUtils.indexOf("", "", 0, 0) + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Published only after both passes finish; an exception in either pass leaves
            // result[0] unset.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Same unchecked rethrow as in decodeWithXorKey.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets both keys to fixed values and is called first in the static block; calling it again
     * only restores the same values.
     */
    static void initKeys() {
        xorKey = -7856322165206382406L;
        longKey = -1596525774036157129L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as is; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
