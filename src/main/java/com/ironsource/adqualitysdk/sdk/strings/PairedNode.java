/*
 * Holds two child nodes and gives them value semantics. toString joins the children's text with
 * two separators decrypted at call time. equals compares the exact class and both children,
 * allowing nulls, and hashCode combines the children as 31 * first + second. decrypt runs 16
 * rounds over each char pair through a reflected helper B and moves its cursor through a second
 * helper G, caching both Methods in ReflectionCache.cache. The static counters are shared by every
 * PairedNode instance and are written by the accessors, toString, hashCode and most paths of
 * equals.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * The children are set only in the constructor, and no method here reassigns them; subclasses
 * decide how the pair is evaluated.
 */
public abstract class PairedNode extends ResolvableNode {
    private static int rotationSeed = 1;
    private static int counterB = 1;
    /**
     * keyA and keyC go straight to helper B as round keys, while keyB and keyLong are XORed with a
     * fixed constant and narrowed to char before being added in.
     */
    private static char keyA = '\u04fe';
    private static char keyB = '\u9cc7';
    private static char keyLong = '\ued93';
    private static char keyC = '\u7254';
    private static int rotationIndex;
    private static int lastIndexB;
    /**
     * Either child may be null: equals treats two nulls as a match and hashCode counts a null
     * child as 0, but toString calls toString on each child and so throws a NullPointerException
     * for a null child.
     */
    private ResolvableNode first;
    private ResolvableNode second;

    /**
     * The constructor is package-private, so any subclass of this abstract class must be declared
     * in this package.
     */
    PairedNode(ResolvableNode firstNode, ResolvableNode secondNode, Settings settings) {
        super(settings);
        this.first = firstNode;
        this.second = secondNode;
    }

    /**
     * Returns the stored reference itself, not a copy, so callers share the child node.
     */
    final ResolvableNode getFirst() {
        int n1 = counterB;
        int n2 = n1 + 81;
        lastIndexB = n2 % 128;
        int n3 = n2 % 2;
        ResolvableNode result = this.first;
        int n4 = n1 + 93;
        lastIndexB = n4 % 128;
        if (n4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Like getFirst, this returns the stored second child as is, with no copy.
     */
    final ResolvableNode getSecond() {
        int n2 = lastIndexB + 83;
        int n3 = counterB = n2 % 128;
        int n4 = n2 % 2;
        ResolvableNode result = this.second;
        int n5 = n3 + 75;
        lastIndexB = n5 % 128;
        if (n5 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * The result is the first child's text, the first separator, the second child's text and then
     * the second separator.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append(this.getFirst().toString());
        // The char count is derived from a platform call rather than a literal; decrypt keeps that
        // many of its 2 output chars, so the value must fall within 0..2.
        int length = -ImageFormat.getBitsPerPixel(0);
        Object[] arrobject = new Object[1];
        PairedNode.decrypt("\uf817\u607f", length, arrobject);
        stringBuilder = stringBuilder.append(((String) arrobject[0]).intern()).append(this.getSecond().toString());
        float maxVolume = AudioTrack.getMaxVolume();
        // length2 is the sign of the maximum AudioTrack volume, so a positive maximum keeps one
        // char of the second separator.
        int length2 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
        Object[] arrobject2 = new Object[1];
        PairedNode.decrypt("\u0f22\u1c56", length2, arrobject2);
        String string = stringBuilder.append(((String) arrobject2[0]).intern()).toString();
        int n2 = lastIndexB + 1;
        counterB = n2 % 128;
        if (n2 % 2 == 0) {
            int n3 = 61 / 0;
        }
        return string;
    }

    /**
     * A null argument or a different class returns false without touching any counter.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            int n2 = lastIndexB + 29;
            counterB = n2 % 128;
            int n3 = n2 % 2;
            return true;
        }
        // Comparing getClass() rather than using instanceof means two different subclasses with
        // equal children are never equal, which keeps equals symmetric.
        if (object != null && getClass() == object.getClass()) {
            PairedNode other = (PairedNode) object;
            ResolvableNode resolvableNode = this.first;
            int n2;
            if (resolvableNode != null) {
                int n3 = lastIndexB + 55;
                counterB = n3 % 128;
                int n4 = n3 % 2;
                if (!resolvableNode.equals(other.first)) {
                    n2 = lastIndexB + 111;
                    counterB = n2 % 128;
                    int n5 = n2 % 2;
                    return false;
                }
            } else if (other.first != null) {
                n2 = lastIndexB + 111;
                counterB = n2 % 128;
                int n3 = n2 % 2;
                return false;
            }
            // Once the first children match, the result rests only on the second children: the
            // second child's equals when it is non-null, otherwise whether other.second is also
            // null.
            ResolvableNode resolvableNode2 = this.second;
            if (resolvableNode2 != null) {
                int n3 = lastIndexB + 13;
                counterB = n3 % 128;
                int n4 = n3 % 2;
                return resolvableNode2.equals(other.second);
            }
            if (other.second == null) {
                int n3 = counterB + 31;
                lastIndexB = n3 % 128;
                int n4 = n3 % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int n1 = lastIndexB + 105;
        int n2 = n1 % 128;
        counterB = n2;
        int n3 = n1 % 2;
        int secondHash = 0;
        int firstHash;
        computeFirst: {
            if (n3 == 0) {
                ResolvableNode resolvableNode = this.first;
                int n4 = 58 / 0;
                if (resolvableNode == null) {
                    firstHash = 0;
                    break computeFirst;
                }
            } else if (this.first == null) {
                firstHash = 0;
                break computeFirst;
            }
            n2 += 65;
            lastIndexB = n2 % 128;
            int n4 = n2 % 2;
            firstHash = this.first.hashCode();
        }
        // The multiplication may overflow and wrap, which is acceptable for a hash code.
        int hashCode = firstHash * 31;
        ResolvableNode resolvableNode2 = this.second;
        if (resolvableNode2 != null) {
            secondHash = resolvableNode2.hashCode();
            int n5 = counterB + 11;
            lastIndexB = n5 % 128;
            int n6 = n5 % 2;
        }
        return hashCode + secondHash;
    }

    // Decrypts an obfuscated string two chars at a time; the first n chars are written to arrobject[0].
    private static void decrypt(String string, int n, Object[] arrobject) {
        // Each char pair runs through 16 rounds with a running sum. Each half is replaced by
        // helper B using the other half's mixed and shifted values and a round key. Because the
        // char at position + 1 is read for every pair, the input length must be even at every
        // position the cursor reaches.
        try {
            int n2 = rotationSeed + 47;
            rotationIndex = n2 % 128;
            int n3 = n2 % 2;
            // A null string fails at toDecrypt.length with a NullPointerException, which
            // sneakyThrow passes on unchanged.
            char[] toDecrypt = string != null ? string.toCharArray() : null;
            BlockState state = new BlockState();
            char[] res = new char[toDecrypt.length];
            state.position = 0;
            char[] block = new char[2];
            while (state.position < toDecrypt.length) {
                block[0] = toDecrypt[state.position];
                block[1] = toDecrypt[state.position + 1];
                // sum starts at 58224 and falls by 40503 each round: 17721 after round one and
                // -22782 after round two, so it goes negative as an int.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    int n4 = rotationSeed + 121;
                    rotationIndex = n4 % 128;
                    int n5 = n4 % 2;
                    char right = block[1];
                    char left = block[0];
                    // Java's precedence groups this as (left + sum) ^ ((left << 4) + key): + binds
                    // tighter than <<, and ^ binds looser than both.
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyLong ^ 0x27a9b000c0cd3254L);
                    // left is a char promoted to a non-negative int, so >>> gives the same result
                    // as >> here.
                    int shiftedLeft = left >>> 5;
                    char roundKeyA = keyA;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKeyA;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // Both halves use the same cache key and the same method name B with four
                        // int parameters, so once either lookup fills the cache, the other
                        // branch's loadClass is never reached.
                        Object method = ReflectionCache.cache.get(-810904765);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    View.resolveSizeAndState(0, 0, 0) + 41);
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            method = helperClass.getMethod("B", parameterTypes);
                            ReflectionCache.cache.put(-810904765, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // block[1] is updated before the left half is computed, so the left half's
                    // round uses the new right half; swapping these steps would change the output.
                    block[1] = newRight;
                    char currentLeft = block[0];
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyB ^ 0x27a9b000c0cd3254L);
                    int shiftedRight = newRight >>> 5;
                    char roundKeyC = keyC;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKeyC;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) currentLeft;
                        Object method = ReflectionCache.cache.get(-810904765);
                        if (method == null) {
                            int capsMode = TextUtils.getCapsMode("", 0, 0);
                            char keyCodeShift = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class helperClass = (Class) ReflectionCache.loadClass(capsMode, keyCodeShift,
                                    42 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            method = helperClass.getMethod("B", parameterTypes);
                            ReflectionCache.cache.put(-810904765, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                    round++;
                }
                // Both finished chars are written at the current position before helper G receives
                // state, and G is the only step in this loop that can move the cursor.
                res[state.position] = block[0];
                res[state.position + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(290860264);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                TextUtils.getOffsetBefore("", 0) + 41))
                                .getMethod("G", Object.class, Object.class);
                        ReflectionCache.cache.put(290860264, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Only the first n chars are kept; a negative n, or one larger than res, throws an
            // IndexOutOfBoundsException, which reaches the caller unchanged.
            arrobject[0] = new String(res, 0, n);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the throwable unchanged, and the return type lets decrypt write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
