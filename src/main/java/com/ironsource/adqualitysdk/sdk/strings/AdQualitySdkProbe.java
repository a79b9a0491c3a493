/*
 * Implements StringSource by handing out the SDK's entry class, its class name, a display name, a
 * credentials token and a script bridge. Every string comes from decode, which takes a length, a
 * byte offset and a source string and fills a one-slot result array. decode maps a static char
 * table and a key char through reflectively resolved methods kept in ReflectionCache, rebuilds the
 * output two chars at a time using the key as the table's row width, then XORs each char with a
 * fixed mask. Static counters, shared by every call and not synchronized, are stepped modulo 128
 * and their parity picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Method;

public final class AdQualitySdkProbe
    implements StringSource
{
    /**
     * Counter written by decode from lastCallCounter; kept in 0..127 by the modulo-128 updates.
     */
    private static int callCounter;
    /**
     * Decode's second counter; it and callCounter are each recomputed from the other.
     */
    private static int lastCallCounter = 1;
    /**
     * Instance-method counter; it and stateIndex are each rebuilt from the other and reduced
     * modulo 128.
     */
    private static int stepIndex;
    /**
     * Key char that decode maps through the one-int method; the result is the row width c of the
     * char table.
     */
    private static char fallbackChar = '\u8EC8';
    /**
     * Partner counter of stepIndex; its parity selects which of two equivalent branches a method
     * takes.
     */
    private static int stateIndex = 1;
    /**
     * Shared char table that decode maps char by char into a local copy and then indexes by row
     * times width plus column.
     */
    private static char encodedChars[] = {};

    /**
     * The three ints are ignored; only the argument array reaches resolveClass.
     */
    public static Object dispatch(Object aobj[], int i, int j, int k)
    {
        return resolveClass(aobj);
    }

    @Override
    public final String getSdkClassName()
    {
        // Parity of the updated counter only picks which length and offset pair is handed to
        // decode.
        int counter = stepIndex + 109;
        stateIndex = counter % 128;
        Object decoded;
        if(counter % 2 == 0)
        {
            int length = TextUtils.lastIndexOf("", 'd') + 19;
            byte offset = (byte)(51 - ViewConfiguration.getMinimumFlingVelocity() / 112);
            Object[] result = new Object[1];
            decode(length, offset, "", result);
            decoded = result[0];
        } else
        {
            int length = TextUtils.lastIndexOf("", '0') + 52;
            byte offset = (byte)((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 64);
            Object[] result = new Object[1];
            decode(length, offset, "", result);
            decoded = result[0];
        }
        // Interning makes repeated calls return one shared String instance.
        return ((String)decoded).intern();
    }

    private static Object resolveClass(Object aobj[])
    {
        // The cast throws ClassCastException if the first element is not a probe.
        AdQualitySdkProbe probe = (AdQualitySdkProbe)aobj[0];
        int counter = stateIndex + 115;
        int step = stepIndex = counter % 128;
        int parity = counter % 2;
        int nextCounter = step + 37;
        stateIndex = nextCounter % 128;
        if(nextCounter % 2 == 0)
        {
            int fault = 4 / 0;
        }
        // The result is a class literal, so it does not depend on the probe instance.
        return IronSourceAdQuality.class;
    }

    @Override
    public final Request.DefaultToken getCredentials()
    {
        // Color.red(0) is 0, so the first decode length is 26.
        int firstLength = Color.red(0) + 26;
        byte firstOffset = (byte)(77 - ExpandableListView.getPackedPositionChild(0L));
        Object[] firstResult = new Object[1];
        decode(firstLength, firstOffset, "", firstResult);
        String s = ((String)firstResult[0]).intern();
        // MeasureSpec.getMode(0) is 0, so the second decode length is 3.
        int secondLength = View.MeasureSpec.getMode(0) + 3;
        byte secondOffset = (byte)((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8);
        Object[] secondResult = new Object[1];
        decode(secondLength, secondOffset, "", secondResult);
        String s1 = ((String)secondResult[0]).intern();
        // The token is built from the two decoded strings in the order they were decoded.
        Request.DefaultToken defaulttoken = new Request.DefaultToken(s, s1);
        int counter = stepIndex + 115;
        stateIndex = counter % 128;
        if(counter % 2 == 0)
            throw null;
        return defaulttoken;
    }

    @Override
    public final ScriptBridge createBridge()
    {
        // The length subtracts the maximum fling velocity shifted right by 16, so it stays 15 for
        // any velocity below 65536.
        int j = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        byte offset = (byte)(98 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] result = new Object[1];
        decode(j, offset, "", result);
        String s = ((String)result[0]).intern();
        // The bridge receives the decoded string interned on the line above.
        AdQualitySdkBridge scriptbridge = new AdQualitySdkBridge(s);
        int counter = stepIndex + 77;
        stateIndex = counter % 128;
        int parity = counter % 2;
        return scriptbridge;
    }

    @Override
    public final String getDisplayName()
    {
        int counter = stateIndex + 105;
        stepIndex = counter % 128;
        Object decoded;
        if(counter % 2 != 0)
        {
            // A shift distance on an int uses only its low five bits, so 118 acts as 22, and the
            // length is 103 whenever the touch slop is below 2^22.
            int j = 103 << (ViewConfiguration.getTouchSlop() >>> 118);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The ternary is the sign of the thread CPU time; a positive time gives 1, so the
            // offset is 103.
            byte offset = (byte)(104 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            Object[] result = new Object[1];
            decode(j, offset, "", result);
            decoded = result[0];
        } else
        {
            int k = (ViewConfiguration.getTouchSlop() >> 8) + 15;
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Same sign test as the other branch; a positive time gives an offset of 98.
            byte offset = (byte)((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 97);
            Object[] result = new Object[1];
            decode(k, offset, "", result);
            decoded = result[0];
        }
        String s1 = ((String)decoded).intern();
        int nextCounter = stepIndex + 53;
        stateIndex = nextCounter % 128;
        if(nextCounter % 2 == 0)
        {
            int fault = 2 / 0;
        }
        return s1;
    }

    // Decodes an obfuscated string of the given length into result[0]
    private static void decode(int length, byte offset, String source, Object result[])
    {
        try
        {
            // A null source leaves ac1 null rather than failing here.
            char ac1[] = (char[])(source != null ? source.toCharArray() : source);
            // One state object carries the pair index and the row and column fields across all
            // reflective calls of this decode.
            DecodeState4 decodestate4 = new DecodeState4();
            char ac2[] = encodedChars;
            Throwable failure;
            // Every reflective failure breaks out of this block with failure set, so control
            // reaches the cause-unwrapping code after it.
            reflection:
            {
                if(ac2 != null)
                {
                    int counter = lastCallCounter + 23;
                    callCounter = counter % 128;
                    int parity = counter % 2;
                    int tableLength = ac2.length;
                    char ac3[] = new char[tableLength];
                    int j1 = 0;
                    // Builds ac3, a mapped copy of the table, so the static encodedChars array
                    // itself is never overwritten.
                    while(j1 < tableLength)
                    {
                        int loopCounter = callCounter + 43;
                        lastCallCounter = loopCounter % 128;
                        if(loopCounter % 2 == 0)
                        {
                            char encoded = ac2[j1];
                            char decoded;
                            try
                            {
                                Object[] args = {(int)encoded};
                                // The Method is resolved once and stored under this int key; the
                                // three lookups in decode share the key, so whichever runs first
                                // fills it for the others.
                                Object method = ReflectionCache.cache.get(-881546301);
                                if(method == null)
                                {
                                    int flags = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class)ReflectionCache.loadClass(flags,
                                            (char)(1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)),
                                            41 - TextUtils.indexOf("", ""))).getMethod("", int.class);
                                    ReflectionCache.cache.put(-881546301, method);
                                }
                                decoded = (Character)((Method)method).invoke(null, args);
                            }
                            catch(Throwable throwable)
                            {
                                // Keeps the throwable and leaves the labeled block so it can be
                                // unwrapped and rethrown.
                                failure = throwable;
                                break reflection;
                            }
                            ac3[j1] = decoded;
                            continue;
                        }
                        char encoded = ac2[j1];
                        char decoded;
                        try
                        {
                            Object[] args = {(int)encoded};
                            Object method = ReflectionCache.cache.get(-881546301);
                            if(method == null)
                            {
                                method = ((Class)ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                        (char)TextUtils.getOffsetAfter("", 0), 89 - AndroidCharacter.getMirror('0')))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-881546301, method);
                            }
                            decoded = (Character)((Method)method).invoke(null, args);
                        }
                        catch(Throwable throwable)
                        {
                            failure = throwable;
                            break reflection;
                        }
                        ac3[j1] = decoded;
                        j1++;
                    }

                    // Only the local reference switches to the mapped copy; later lookups read
                    // ac2.
                    ac2 = ac3;
                }
                // The key goes through the same cached one-int method as the table chars.
                char key = fallbackChar;
                char c;
                try
                {
                    Object[] args = {(int)key};
                    Object method = ReflectionCache.cache.get(-881546301);
                    if(method == null)
                    {
                        method = ((Class)ReflectionCache.loadClass(Color.red(0), (char)TextUtils.indexOf("", "", 0),
                                View.combineMeasuredStates(0, 0) + 41)).getMethod("", int.class);
                        ReflectionCache.cache.put(-881546301, method);
                    }
                    c = (Character)((Method)method).invoke(null, args);
                }
                catch(Throwable throwable)
                {
                    failure = throwable;
                    break reflection;
                }
                // The output always has the requested length, independent of the source length.
                char ac4[] = new char[length];
                int k1;
                // Odd lengths decode the last char alone as source char minus offset; length 7
                // puts index 6 here and leaves pairs 0-1, 2-3 and 4-5 to the loop (k1 = 6), while
                // length 6 keeps k1 = 6 with no lone char.
                if(length % 2 != 0)
                {
                    int counter = callCounter + 83;
                    lastCallCounter = counter % 128;
                    int parity = counter % 2;
                    k1 = length - 1;
                    ac4[k1] = (char)(ac1[k1] - offset);
                } else
                {
                    k1 = length;
                }
                // With k1 of 0 or 1 no pair exists, so only the XOR pass runs.
                if(k1 > 1)
                {
                    decodestate4.index = 0;
                    while(decodestate4.index < k1)
                    {
                        int counter = callCounter + 5;
                        lastCallCounter = counter % 128;
                        pair:
                        {
                            if(counter % 2 == 0)
                            {
                                decodestate4.charA = ac1[decodestate4.index];
                                decodestate4.charB = ac1[decodestate4.index % 0];
                                if(decodestate4.charA == decodestate4.charB)
                                {
                                    ac4[decodestate4.index] = (char)(decodestate4.charA - offset);
                                    ac4[decodestate4.index + 1] = (char)(decodestate4.charB - offset);
                                    break pair;
                                }
                            } else
                            {
                                decodestate4.charA = ac1[decodestate4.index];
                                decodestate4.charB = ac1[decodestate4.index + 1];
                                // Two equal source chars skip the table entirely: each is shifted
                                // down by the offset.
                                if(decodestate4.charA == decodestate4.charB)
                                {
                                    ac4[decodestate4.index] = (char)(decodestate4.charA - offset);
                                    ac4[decodestate4.index + 1] = (char)(decodestate4.charB - offset);
                                    break pair;
                                }
                            }
                            int position;
                            try
                            {
                                // The state object and the key width c are passed in; after the
                                // call the code reads rowA, colA, rowB and colB from the state
                                // object.
                                Object[] args = new Object[13];
                                args[12] = decodestate4;
                                args[11] = (int)c;
                                args[10] = decodestate4;
                                args[9] = decodestate4;
                                args[8] = (int)c;
                                args[7] = decodestate4;
                                args[6] = decodestate4;
                                args[5] = (int)c;
                                args[4] = decodestate4;
                                args[3] = decodestate4;
                                args[2] = (int)c;
                                args[1] = decodestate4;
                                args[0] = decodestate4;
                                // A second cache key holds the 13-parameter Method, whose
                                // parameter types must match the argument order built above.
                                Object method = ReflectionCache.cache.get(-1705462189);
                                if(method == null)
                                {
                                    int flags = ViewConfiguration.getLongPressTimeout() >> 16;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class resolverClass = (Class)ReflectionCache.loadClass(flags,
                                            (char)((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            android.os.Process.getGidForName("") + 42);
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = resolverClass.getMethod("", types);
                                    ReflectionCache.cache.put(-1705462189, method);
                                }
                                // The returned position is compared with colB to choose one of
                                // three ways of reading the table.
                                position = (Integer)((Method)method).invoke(null, args);
                            }
                            catch(Throwable throwable)
                            {
                                failure = throwable;
                                break reflection;
                            }
                            // Case one takes the first index from a further reflective call and
                            // the second from colA and colB.
                            if(position == decodestate4.colB)
                            {
                                int j2;
                                try
                                {
                                    Object[] args = new Object[11];
                                    args[10] = decodestate4;
                                    args[9] = (int)c;
                                    args[8] = decodestate4;
                                    args[7] = (int)c;
                                    args[6] = (int)c;
                                    args[5] = decodestate4;
                                    args[4] = decodestate4;
                                    args[3] = (int)c;
                                    args[2] = (int)c;
                                    args[1] = decodestate4;
                                    args[0] = decodestate4;
                                    // A third cache key holds the 11-parameter Method used only in
                                    // this case.
                                    Object method = ReflectionCache.cache.get(1445588609);
                                    if(method == null)
                                    {
                                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                        char gidChar = (char)(-1 - android.os.Process.getGidForName(""));
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class resolverClass = (Class)ReflectionCache.loadClass(packedPositionType, gidChar,
                                                40 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1));
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = resolverClass.getMethod("", types);
                                        ReflectionCache.cache.put(1445588609, method);
                                    }
                                    j2 = (Integer)((Method)method).invoke(null, args);
                                }
                                catch(Throwable throwable)
                                {
                                    failure = throwable;
                                    break reflection;
                                }
                                // With width c = 5, colA = 1 and colB = 3 the second char is table
                                // entry 1 * 5 + 3 = 8.
                                int i2 = decodestate4.colA * c + decodestate4.colB;
                                ac4[decodestate4.index] = ac2[j2];
                                ac4[decodestate4.index + 1] = ac2[i2];
                                int k = lastCallCounter + 107;
                                callCounter = k % 128;
                                int parity = k % 2;
                            } else
                            if(decodestate4.rowA == decodestate4.colA)
                            {
                                // Both B coordinates step back one place and wrap within 0..c-1;
                                // with c = 5, 0 becomes (0 + 4) % 5 = 4 and 3 becomes 2.
                                decodestate4.rowB = (decodestate4.rowB + c - 1) % c;
                                decodestate4.colB = (decodestate4.colB + c - 1) % c;
                                // With c = 5, rowA = 2 and rowB = 4 this reads table entry 2 * 5 +
                                // 4 = 14.
                                int j2 = decodestate4.rowA * c + decodestate4.rowB;
                                int k2 = decodestate4.colA * c + decodestate4.colB;
                                ac4[decodestate4.index] = ac2[j2];
                                ac4[decodestate4.index + 1] = ac2[k2];
                            } else
                            {
                                // Otherwise the coordinates cross over; with c = 5, rowA = 0, colB
                                // = 2, colA = 3 and rowB = 4 the pair reads entries 2 and 19.
                                int l2 = decodestate4.rowA * c + decodestate4.colB;
                                int l1 = decodestate4.colA * c + decodestate4.rowB;
                                ac4[decodestate4.index] = ac2[l2];
                                ac4[decodestate4.index + 1] = ac2[l1];
                            }
                        }
                        // Steps by two so pairs never overlap; a lone trailing char sits at k1,
                        // outside the loop bound.
                        decodestate4.index += 2;
                    }

                }
                // The mask is applied to every output char, including equal pairs and the lone odd
                // char.
                for(int i3 = 0; i3 < length; i3++)
                    ac4[i3] ^= 0x359A;

                // The caller reads the decoded text from slot 0 of the array it passed in.
                result[0] = new String(ac4);
                return;
            }
            // Reflective calls wrap the invoked method's exceptions, so the cause is rethrown when
            // present and the caught throwable otherwise.
            Throwable cause = failure.getCause();
            if(cause != null)
                throw cause;
            throw failure;
        }
        catch(Throwable throwable)
        {
            // Rethrows unchanged, so callers see the original exception type rather than a
            // wrapper.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Class getSdkClass()
    {
        try
        {
            // The third int comes from a reflective call given this probe; dispatch ignores all
            // three ints.
            return (Class)dispatch(new Object[] {
                this
            }, -1766176506, 1766176506, ((Integer)Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        }
        catch(Throwable throwable)
        {
            // Any checked exception from the reflective calls leaves unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to the type variable is erased, so checked exceptions pass without a throws
        // clause; the RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler sees an exit, though the method never returns.
        throw (T)thrown;
    }

}
