/*
 * Regex and string helpers: collecting regex matches (the whole match or each capture group),
 * trying a JSON array of patterns in order, checking a string's length, comparing version strings
 * part by part, and trimming a suffix. Regex fragments and separators are not held as literals;
 * each is produced at run time by decryptString into a one-element array, with arguments computed
 * from Android framework calls. Nearly every method reads and rewrites the static counters
 * stateSlot and stateCounter, so some branches depend on earlier calls into this class.
 * isWithinLength and findFirstInArray go through dispatch, whose integer arguments choose the
 * private worker.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * Static-only utility class; all state lives in the static fields declared after dispatch.
 */
public final class RegexUtils {

    /**
     * Packs the arguments into an Object[] for dispatch; here n + n2 = -276051810 + 276051811 = 1,
     * so dispatch routes to isLengthWithin. The third selector does not affect the choice.
     */
    public static boolean isWithinLength(
        final String value, final int maxSize) {
        return (boolean) RegexUtils.dispatch(new Object[]{value,
            maxSize}, -276051810, 276051811,
            maxSize);
    }

    /**
     * Routes to findFirstInList because n + n2 = -1631281376 + 1631281376 = 0, not 1; the
     * time-based third argument does not affect the choice.
     */
    public static String findFirstInArray(final String str, final JSONArray pattern,
                                          final boolean full) {
        return (String) RegexUtils.dispatch(new Object[]{str, pattern,
            full}, -1631281376, 1631281376, (int) System.currentTimeMillis());
    }

    /**
     * Compares version strings: strips a run-time pattern from each, splits on a run-time
     * separator, skips leading parts that are equal as strings, then compares the first differing
     * part as integers. If one list of parts is a prefix of the other, the longer list is greater.
     * For example, parts [1,2,3] vs [1,2] give signum(3 - 2) = 1, and [1,10] vs [1,9] give 1.
     */
    public static int compareVersions(String a, String b) {
        char stripSeed = (char) Gravity.getAbsoluteGravity(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Each decryptString call writes its result into slot 0 of the array passed as its last
        // argument.
        Object[] stripPattern = new Object[1];
        decryptString(stripSeed, "\0\0\0\0", "",
            -1734303145 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), "", stripPattern);
        Object[] separator = new Object[1];
        decryptString((char) (2089 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "\0\0\0\0", "",
            TextUtils.indexOf("", '0') + 1, "", separator);
        // Both replaceAll and split treat their argument as a regular expression, so the decoded
        // strings are regex syntax, not plain text.
        java.lang.String[] aArray = a.replaceAll(((String) stripPattern[0]).intern(), "")
            .split(((String) separator[0]).intern());
        char otherStripSeed = (char) (TextUtils.indexOf("", '0') + 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] otherStripPattern = new Object[1];
        decryptString(otherStripSeed, "\0\0\0\0", "",
            -1734303145 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "",
            otherStripPattern);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char otherSeparatorSeed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2089);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] otherSeparator = new Object[1];
        decryptString(otherSeparatorSeed, "\0\0\0\0", "",
            -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), "", otherSeparator);
        // Integer.valueOf in the return expression throws NumberFormatException if the first
        // differing part is not a decimal integer.
        String[] bArray = b.replaceAll(((String) otherStripPattern[0]).intern(), "")
            .split(((String) otherSeparator[0]).intern());
        int i = 0;
        while (i < aArray.length) {
            int flow = stateSlot + 79;
            stateCounter = flow % 128;
            if (flow % 2 != 0) {
                int length = bArray.length;
                int trap = 18 / 0;
                if (!(i < length)) {
                    break;
                }
            } else {
                if (i >= bArray.length) {
                    break;
                }
            }

            if (!aArray[i].equals(bArray[i])) {
                break;
            }
            flow = stateCounter + 39;
            stateSlot = flow % 128;
            i = flow % 2 == 0 ? i + 124 : i + 1;
        }
        // The numeric comparison is used only when both arrays still have a part at index i;
        // otherwise the result depends only on the part counts.
        return i < aArray.length && i < bArray.length ? Integer.signum(Integer.valueOf(aArray[i])
            .compareTo(Integer.valueOf(bArray[i]))) : Integer.signum(aArray.length - bArray.length);
    }

    /**
     * Whether only the first match is collected depends on the parity of stateCounter + 125, that
     * is, on whether stateCounter is odd when the call starts.
     */
    public static List<String> findMatches(String text, String pattern) {
        int flow = stateCounter + 125;
        stateSlot = flow % 128;
        boolean shouldReturnFirstMatch = flow % 2 == 0;
        List<String> matches = findAllMatches(text, pattern, shouldReturnFirstMatch);
        flow = stateSlot + 101;
        stateCounter = flow % 128;
        if (flow % 2 != 0) {
            throw new NullPointerException();
        }
        return matches;
    }

    /**
     * Concatenates the matches of every pattern in array order, so results from pattern 0 come
     * before those from pattern 1. An empty array gives an empty list. An invalid pattern throws
     * PatternSyntaxException from Pattern.compile.
     */
    public static List<String> findMatchesInArray(String toMatch, JSONArray patterns) {
        List<String> results = new ArrayList<>();
        int flow = stateCounter + 97;
        stateSlot = flow % 128;
        int i = 0;
        while (i < patterns.length()) {
            flow = stateCounter + 23;
            stateSlot = flow % 128;
            if (flow % 2 == 0) {
                results.addAll(findAllMatches(toMatch,
                    patterns.optString(i), false));
                i = i + 57;
            } else {
                results.addAll(findAllMatches(toMatch,
                    patterns.optString(i), false));
                i = i + 1;
            }
        }
        return results;
    }

    /**
     * Compiles the pattern for each call. A pattern without groups contributes each whole match; a
     * pattern with groups contributes groups 1..groupCount of every match, and a group that did
     * not take part is added as null. For example, "(\\d)-(\\d)" on "1-2 3-4" yields [1, 2, 3, 4],
     * and with firstOnly it yields [1].
     */
    private static List<String> findAllMatches(final String str, String pattern,
                                               final boolean firstOnly) {
        List<String> matches = new ArrayList<>();
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(str);
        int flow;
        while (m.find()) {
            if (m.groupCount() == 0) {
                matches.add(m.group());
                // firstOnly stops after the first element is added, so the list then holds at most
                // one entry.
                if (firstOnly) {
                    flow = stateCounter + 65;
                    stateSlot = flow % 128;
                    return matches;
                }
                continue;
            }
            int i = 1;
            while (i <= m.groupCount()) {
                matches.add(m.group(i));
                if (firstOnly) {
                    flow = stateSlot + 85;
                    stateCounter = flow % 128;
                    return matches;
                }
                i++;
            }
            flow = stateCounter + 81;
            stateSlot = flow % 128;
        }
        return matches;
    }

    /**
     * Returns the first collected element, or null when nothing matched. With strict set, the
     * pattern is first wrapped by normalizeBoundaries. A null result can also come from an
     * unmatched first capture group, so null does not always mean there was no match.
     */
    public static String findFirst(String str, String pattern, boolean strict) {
        int flow = stateCounter + 97;
        stateSlot = flow % 128;
        pattern = strict ? normalizeBoundaries(pattern) : pattern;
        List<String> matches = findAllMatches(str, pattern, true);
        if (matches.size() > 0) {
            String first = matches.get(0);
            flow = stateCounter + 61;
            stateSlot = flow % 128;
            if (flow % 2 == 0) {
                throw new NullPointerException();
            }
            return first;
        }
        return null;
    }

    /**
     * Uses only the suffix's length, not its content. For example, trimSuffix("abcdef", "xy")
     * returns "abcd". A suffix longer than the string makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public static String trimSuffix(final String trimmableString, final String suffix) {
        int flow = stateSlot + 117;
        stateCounter = flow % 128;
        int trimmableStringSize = trimmableString.length();
        int suffixSize = suffix.length();
        if (flow % 2 != 0) {
            return trimmableString.substring(1, trimmableStringSize % suffixSize);
        }
        return trimmableString.substring(0, trimmableStringSize - suffixSize);
    }

    /**
     * Returns false for null or empty input. Otherwise String.matches requires the whole string to
     * match the run-time regex, not just a substring of it.
     */
    public static boolean matchesPattern(
        final String string) {
        int flow = stateCounter + 71;
        stateSlot = flow % 128;
        if (flow % 2 == 0) {
            throw new NullPointerException();
        }
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char seed = (char) (62489 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] regex = new Object[1];
        decryptString(seed, "\0\0\0\0", "", Color.red(0), "", regex);
        boolean matches = string.matches(((String) regex[0]).intern());
        flow = stateSlot + 43;
        stateCounter = flow % 128;
        if (flow % 2 != 0) {
            throw new NullPointerException();
        }
        return matches;
    }

    /**
     * Adds a run-time leading fragment when the pattern does not start with a run-time check
     * string, and a trailing fragment when it does not end with another. A fragment already
     * present is therefore not added twice. Null or empty patterns are returned unchanged.
     */
    private static String normalizeBoundaries(String pattern) {
        int flow = stateSlot + 93;
        stateCounter = flow % 128;
        if (flow % 2 != 0) {
            throw new NullPointerException();
        }
        if (!TextUtils.isEmpty(pattern)) {
            // The start check string and the leading fragment come from separate decodes, so the
            // text being checked need not be the same as the text that is prepended.
            char startSeed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 55401);
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] startCheck = new Object[1];
            decryptString(startSeed, "\0\0\0\0", "",
                1326692782 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "", startCheck);
            if (!pattern.startsWith(((String) startCheck[0]).intern())) {
                Object[] leading = new Object[1];
                decryptString((char) (ViewConfiguration.getTapTimeout() >> 16), "\0\0\0\0", "",
                    ExpandableListView.getPackedPositionType(0L), "", leading);
                pattern = ((String) leading[0]).intern() + pattern;
                flow = stateCounter + 119;
                stateSlot = flow % 128;
            }

            char endSeed = (char) (34848 - TextUtils.getCapsMode("", 0, 0));
            float minVolume = AudioTrack.getMinVolume();
            Object[] endCheck = new Object[1];
            decryptString(endSeed, "\0\0\0\0", "",
                1796105923 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "", endCheck);
            if (!pattern.endsWith(((String) endCheck[0]).intern())) {
                Object[] trailing = new Object[1];
                decryptString((char) View.resolveSize(0, 0), "\0\0\0\0", "",
                    -545687632 - (KeyEvent.getMaxKeyCode() >> 16), "", trailing);
                pattern = pattern + ((String) trailing[0]).intern();
            }
        }
        return pattern;
    }

    /**
     * Unpacks the dispatch arguments. maxSize may be any Number, since intValue is applied. The
     * method returns true only when value is non-empty and its length is at most maxSize: "abc"
     * with maxSize 3 gives true, with 2 gives false, and a null value gives false.
     */
    private static Object isLengthWithin(Object[] objects) {
        final String value = (String) objects[0];
        final int maxSize = ((Number) objects[1]).intValue();
        int flow = stateSlot + 101;
        stateCounter = flow % 128;
        if (!TextUtils.isEmpty(value)) {
            flow = stateCounter + 3;
            stateSlot = flow % 128;
            if (flow % 2 == 0) {
                throw new NullPointerException();
            }
            if (value.length() > 0 && value.length() <= maxSize) {
                flow = stateCounter + 87;
                stateSlot = flow % 128;
                if (flow % 2 == 0) {
                    throw new NullPointerException();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Tries each pattern from the JSON array in order through findFirst, passing full as the
     * strict flag. It returns the first non-null result, or null when no pattern produced one.
     * optString yields a string for every index, so non-string entries are converted rather than
     * skipped.
     */
    private static Object findFirstInList(Object[] objects) {
        final String str = (String) objects[0];
        final JSONArray pattern = (JSONArray) objects[1];
        final boolean full = (boolean) objects[2];
        int flow = stateSlot + 49;
        stateCounter = flow % 128;
        int i = 0;
        while (i < pattern.length()) {
            flow = stateCounter + 97;
            stateSlot = flow % 128;
            if (flow % 2 == 0) {
                final String match = findFirst(str, pattern.optString(i), full);
                int trap = 82 / 0;
                if (match != null) {
                    return match;
                }
            } else {
                final String match = findFirst(str, pattern.optString(i), full);
                if (match != null) {
                    return match;
                }
            }
            i++;
            flow = stateSlot + 17;
            stateCounter = flow % 128;
        }
        flow = stateCounter + 51;
        stateSlot = flow % 128;
        if (flow % 2 == 0) {
            int trap = 89 / 0;
        }
        return null;
    }

    /**
     * The arithmetic reduces to n + n2 with 32-bit wraparound, and n3 cancels out. When the sum is
     * 1, isLengthWithin runs; any other sum selects findFirstInList. The caller must pack o in the
     * layout the chosen worker expects.
     */
    public static Object dispatch(final Object[] o, final int n, final int n2, final int n3) {
        final int notN2 = ~n2;
        final int mask = ~(notN2 | n | n3);
        if (n * 477 + n2 * -475 + (~(~n | n2) | mask) * -476 + mask * 952
            + ~(n | (notN2 | ~n3)) * 476 != 1) {
            return findFirstInList(o);
        }
        return isLengthWithin(o);
    }

    // Opaque control-flow counters; branches depend on their parity
    private static int guardA = 0;
    /**
     * guardA and guardB are updated only by decryptString, separately from the counters used by
     * the public methods.
     */
    private static int guardB = 1;
    private static int stateSlot = 1;
    private static int stateCounter = 0;
    /**
     * The three key fields are each XORed with the same fixed mask and folded into every output
     * character.
     */
    private static long keyLong = 1069180598616781560L;
    private static int keyInt = -179637512;
    private static char keyChar = '\u9af9';

    /**
     * Throws any Throwable without a checked declaration; the cast to T is erased, so the original
     * exception propagates unchanged. It never returns normally, and callers write throw
     * rethrow(e) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable physical) throws T {
        throw (T) physical;
    }

    // Decodes an obfuscated string constant into r[0]
    private static void decryptString(char seed, String suffix, String prefix, int junk, String encrypted, Object[] r) {
        try {
            int flow;
            char[] enc;
            if (encrypted != null) {
                flow = guardA + 105;
                guardB = flow % 128;
                enc = encrypted.toCharArray();
                if (flow % 2 == 0) {
                    int trap = 90 / 0;
                }
            } else {
                enc = null;
            }
            char[] suf = suffix != null ? suffix.toCharArray() : null;
            char[] pre;
            if (prefix != null) {
                flow = guardB + 113;
                guardA = flow % 128;
                pre = prefix.toCharArray();
            } else {
                pre = null;
            }
            CipherCursor h = new CipherCursor();
            // Working copies keep the caller's arrays untouched. key1 is then perturbed by the
            // seed at index 0, and key2 by junk at index 2, so suffix needs at least three
            // characters.
            char[] key1 = new char[enc.length];
            char[] key2 = new char[suf.length];
            System.arraycopy(enc, 0, key1, 0, enc.length);
            System.arraycopy(suf, 0, key2, 0, suf.length);
            key1[0] ^= seed;
            key2[2] += junk;
            // The output has exactly as many characters as prefix; each output character is
            // produced from the prefix character at the same index.
            char[] result = new char[pre.length];
            for (h.index = 0; h.index < pre.length; h.index++) {
                flow = guardA + 107;
                guardB = flow % 128;
                try {
                    // Each reflected method is looked up once and stored in ReflectionCache.cache
                    // under a fixed integer key, so later iterations and calls skip the class
                    // loading and getMethod lookup.
                    Object firstMethod = ReflectionCache.cache.get(-2099713118);
                    if (firstMethod == null) {
                        firstMethod = ((Class<?>) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                            (char) (-1 - MotionEvent.axisFromString("")),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41)).getMethod("", Object.class);
                        ReflectionCache.cache.put(-2099713118, firstMethod);
                    }
                    // k1 and k2 come from methods that read the shared CipherCursor; they select
                    // which entries of key1 and key2 are read and updated at this step.
                    int k1 = (Integer) ((Method) firstMethod).invoke(null, new Object[]{h});

                    Object secondMethod = ReflectionCache.cache.get(-1888362205);
                    if (secondMethod == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        secondMethod = ((Class<?>) ReflectionCache.loadClass(View.resolveSize(0, 0),
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41)).getMethod("", Object.class);
                        ReflectionCache.cache.put(-1888362205, secondMethod);
                    }
                    int k2 = (Integer) ((Method) secondMethod).invoke(null, new Object[]{h});

                    int mixedKey = key1[h.index % 4] * 32718;
                    char keyStep = key2[k1];
                    Object stepMethod = ReflectionCache.cache.get(1613970820);
                    if (stepMethod == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        stepMethod = ((Class<?>) ReflectionCache.loadClass(
                            1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.cache.put(1613970820, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, new Object[]{h, mixedKey, (int) keyStep});

                    int nextKey = key1[k2] * 32718;
                    char nextChar = key2[k1];
                    Object charMethod = ReflectionCache.cache.get(2005388625);
                    if (charMethod == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char pressedSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        charMethod = ((Class<?>) ReflectionCache.loadClass(
                            1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            pressedSeed,
                            41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(2005388625, charMethod);
                    }
                    char mixed = (Character) ((Method) charMethod).invoke(null, new Object[]{nextKey, (int) nextChar});

                    // Writing the mixed values back into key2 and key1 makes each output character
                    // depend on all the steps before it, so characters must be produced in index
                    // order.
                    key2[k2] = mixed;
                    key1[k2] = h.value;
                    int position = h.index;
                    char cipherChar = pre[h.index];
                    result[position] = (char) (int) (key1[k2] ^ cipherChar ^ (keyLong ^ 0x0ED67E16F54AF2F8L)
                            ^ (int) (keyInt ^ 0x0ED67E16F54AF2F8L) ^ (char) (int) (keyChar ^ 0x0ED67E16F54AF2F8L));
                } catch (Throwable thrown) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // unwrapping the cause lets the underlying exception propagate.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // The decoded string is returned through r[0], which is why every caller passes a
            // one-element Object array.
            r[0] = new String(result);
        } catch (Throwable e) {
            // The outer catch hands every failure, checked or not, to rethrow, so decryptString
            // needs no throws clause.
            throw rethrow(e);
        }
    }
}
