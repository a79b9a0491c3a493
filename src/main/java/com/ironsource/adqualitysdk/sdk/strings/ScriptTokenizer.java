/*
 * Turns script source text into a list of ScriptToken values, classifying characters by direct
 * checks and by a fixed set of regular expressions. The patterns and a seven-entry keyword list
 * are built once in the static initializer from strings returned by the two private decoders.
 * Those decoders read the key fields set by initKeys and call helper methods found by reflection
 * and cached in ReflectionCache. tokenize walks the source with one cursor, asks findMatch for a
 * match on the remaining text and advances by what was consumed. Static counters are rewritten on
 * most calls and steer several branches, so that state is shared by every caller.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScriptTokenizer {
    /**
     * Compiled in the static initializer from decoded text. tokenize tries them in a fixed order,
     * so reordering the tries changes which token type a run of text receives.
     */
    private static final Pattern literalPattern;
    private static final Pattern quotedPattern;
    private static final Pattern charLiteralPattern;
    private static final Pattern operatorPattern;
    private static final Pattern keywordPattern;
    private static final Pattern identifierPattern;
    private static final Pattern bracePattern;
    private static final Pattern parenPattern;
    /**
     * Seven decoded entries. In tokenize, a literalPattern match found in this list becomes a TYPE
     * token.
     */
    private static final List<String> keywordList;
    /**
     * Set by initKeys before any decoding. decodeString reads keyCharA to keyCharD, and
     * decodeXorString reads keyInt, keyLong and keyCharE.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static int keyInt;
    private static char keyCharD;
    private static long keyLong;
    private static char keyCharE;
    // Counters that drive the opaque branches below.
    private static int stateIndex = 1;
    /**
     * stateIndex and stateCounter are rewritten by tokenize, stripQuotes and findMatch, while
     * guardIndex and guardCounter are rewritten by the two decoders. Each update takes % 128 of a
     * non-negative sum, so the values stay in 0..127.
     */
    private static int stateCounter;
    private static int guardIndex;
    private static int guardCounter = 1;

    static {
        // initKeys must run first, because every decode call below reads the key fields it sets.
        initKeys();
        Color.rgb(0, 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.resolveSize(0, 0);
        Object[] result = new Object[1];
        // Each decoder returns its text through a one-element array. A fresh array per call keeps
        // every result separate, and the text is interned before Pattern.compile.
        decodeXorString((char) (android.os.Process.myPid() >> 22), "", "",
                1439285483 - TextUtils.lastIndexOf("", '0'), "", result);
        literalPattern = Pattern.compile(((String) result[0]).intern());
        result = new Object[1];
        decodeXorString((char) (Color.blue(0) + 22630), "", "",
                -1 - TextUtils.indexOf("", '0', 0), "", result);
        quotedPattern = Pattern.compile(((String) result[0]).intern());
        result = new Object[1];
        decodeXorString((char) (View.MeasureSpec.getSize(0) + 13809), "", "",
                KeyEvent.getDeadChar(0, 0), "", result);
        charLiteralPattern = Pattern.compile(((String) result[0]).intern());
        char operatorKey = (char) (59894 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        result = new Object[1];
        decodeXorString(operatorKey, "", "",
                1730816840 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), "", result);
        operatorPattern = Pattern.compile(((String) result[0]).intern());
        result = new Object[1];
        decodeXorString((char) Color.alpha(0), "", "",
                ExpandableListView.getPackedPositionGroup(0L) + 599364699, "", result);
        keywordPattern = Pattern.compile(((String) result[0]).intern());
        char identifierKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        long threadTime = SystemClock.currentThreadTimeMillis();
        result = new Object[1];
        decodeXorString(identifierKey, "", "",
                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1815871703, "", result);
        identifierPattern = Pattern.compile(((String) result[0]).intern());
        result = new Object[1];
        decodeString("", Color.red(0) + 3, result);
        bracePattern = Pattern.compile(((String) result[0]).intern());
        result = new Object[1];
        decodeString("", 4 - TextUtils.lastIndexOf("", '0'), result);
        parenPattern = Pattern.compile(((String) result[0]).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The seven keyword strings are decoded one by one in array order. Arrays.asList wraps the
        // array as a fixed-size list, so contains works but add or remove would throw.
        String[] keywords = new String[7];
        result = new Object[1];
        decodeString("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1, result);
        keywords[0] = ((String) result[0]).intern();
        result = new Object[1];
        decodeString("", View.resolveSizeAndState(0, 0, 0) + 4, result);
        keywords[1] = ((String) result[0]).intern();
        result = new Object[1];
        decodeString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 4, result);
        keywords[2] = ((String) result[0]).intern();
        result = new Object[1];
        decodeXorString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 43907), "", "",
                ViewConfiguration.getLongPressTimeout() >> 16, "", result);
        keywords[3] = ((String) result[0]).intern();
        result = new Object[1];
        decodeString("", TextUtils.lastIndexOf("", '0', 0) + 6, result);
        keywords[4] = ((String) result[0]).intern();
        result = new Object[1];
        decodeString("", (ViewConfiguration.getScrollBarSize() >> 8) + 3, result);
        keywords[5] = ((String) result[0]).intern();
        char lastKey = (char) (View.getDefaultSize(0, 0) + 3231);
        float minVolume = AudioTrack.getMinVolume();
        result = new Object[1];
        decodeXorString(lastKey, "", "",
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 835826692, "", result);
        keywords[6] = ((String) result[0]).intern();
        keywordList = Arrays.asList(keywords);
        // With stateCounter still at its default 0, this sets stateIndex to 43 before the first
        // call to tokenize.
        int counter = stateCounter + 43;
        stateIndex = counter % 128;
        int parity = counter % 2;
    }

    // Splits the source into tokens, each tagged with its line number.
    public static List<ScriptToken> tokenize(String name, String info, String source) {
        // The result is a new ArrayList owned by the caller, and an empty source gives an empty
        // list. name and info appear only inside logged error messages.
        List<ScriptToken> arrayList = new ArrayList<>();
        int back = 0;
        // line is zero-based: tokens before the first newline carry 0.
        int line = 0;
        while (back < source.length()) {
            // next is the lookahead for two-character operators. At the last character it is '\0',
            // so a trailing '=', '+' or '-' stays a single-character token.
            int nextIndex = back + 1;
            char next;
            if (nextIndex < source.length()) {
                next = source.charAt(nextIndex);
            } else {
                next = '\0';
            }
            char charAt = source.charAt(back);
            // Leaving this block with break falls through to back = nextIndex, which moves on by
            // exactly one character. Each continue skips that step and sets back itself.
            step: {
                // Only '\n' increments line, so "\r\n" counts once and '\r' is later dropped as
                // whitespace. Newlines inside a quoted literal are consumed with it and never
                // counted.
                if (charAt != '\n') {
                    singleChar: {
                        // These five characters always become one-character OPERATOR tokens with
                        // no lookahead.
                        if (charAt != '%' && charAt != '[' && charAt != ']' && charAt != '{' && charAt != '}') {
                            // The nested labels route the remaining operators. '+' and '-' break
                            // out to their own pair checks, and '!', '<', '=' and '>' reach the
                            // '=' check. The listed punctuation characters go straight to the
                            // single-character emit.
                            minusPair: {
                                plusPair: {
                                    if (charAt != '!') {
                                        if (charAt == '"') {
                                            // The quoted pattern is searched on the rest of the
                                            // source. On no match the error is logged and only the
                                            // opening quote is skipped, so scanning resumes inside
                                            // the text.
                                            String findMatch = findMatch(quotedPattern, source.substring(back));
                                            if (findMatch == null) {
                                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                                char titleKey = (char) ((packedPosition < 0L ? -1
                                                        : packedPosition == 0L ? 0 : 1) + 50047);
                                                Object[] titleResult = new Object[1];
                                                decodeXorString(titleKey, "", "", View.combineMeasuredStates(0, 0), "",
                                                        titleResult);
                                                // The log title is a decoded prefix followed by
                                                // name. The message is a decoded prefix, the cursor
                                                // offset, a decoded suffix and then info.
                                                String title = new StringBuilder()
                                                        .append(((String) titleResult[0]).intern()).append(name)
                                                        .toString();
                                                Object[] prefixResult = new Object[1];
                                                decodeXorString((char) (48 - AndroidCharacter.getMirror('0')), "", "",
                                                        -827689985 - TextUtils.getOffsetAfter("", 0), "", prefixResult);
                                                StringBuilder message = new StringBuilder()
                                                        .append(((String) prefixResult[0]).intern()).append(back);
                                                Object[] suffixResult = new Object[1];
                                                decodeString("", (ViewConfiguration.getTapTimeout() >> 16) + 4,
                                                        suffixResult);
                                                // Failures are logged instead of thrown, so
                                                // tokenizing continues and the tokens collected so
                                                // far are still returned.
                                                SdkLogger.logError(title,
                                                        message.append(((String) suffixResult[0]).intern())
                                                                .append(info).toString(), null);
                                                break step;
                                            }
                                            // Only the first and last characters are dropped, so
                                            // escape sequences stay in the token as written.
                                            String literal = stripQuotes(findMatch);
                                            arrayList.add(new ScriptToken(ScriptToken.TokenType.STRING, literal, line));
                                            // Adding 2 covers both delimiters. For example, a
                                            // 5-character match "abc" gives the literal abc and
                                            // moves the cursor by 3 + 2 = 5. This relies on the
                                            // match starting at the cursor with one delimiter at
                                            // each end.
                                            back += literal.length() + 2;
                                            continue;
                                        }
                                        switch (charAt) {
                                            case '\'': {
                                                String charMatch = findMatch(charLiteralPattern, source.substring(back));
                                                if (charMatch == null) {
                                                    // A failed single-quote match skips just the quote,
                                                    // with no log entry.
                                                    break step;
                                                }
                                                String literal = stripQuotes(charMatch);
                                                // A one-character literal becomes a CHAR token
                                                // holding its decimal code, so 'A' gives "65". Any
                                                // other length, including the empty literal from '',
                                                // is kept as a STRING token.
                                                if (literal.length() == 1) {
                                                    char value = literal.charAt(0);
                                                    arrayList.add(new ScriptToken(ScriptToken.TokenType.CHAR,
                                                            String.valueOf((int) value), line));
                                                } else {
                                                    arrayList.add(new ScriptToken(ScriptToken.TokenType.STRING,
                                                            literal, line));
                                                }
                                                // As with double quotes, the cursor moves past the
                                                // literal and both delimiters. '' therefore advances
                                                // by 0 + 2 = 2.
                                                back += literal.length() + 2;
                                                continue;
                                            }
                                            case '(':
                                            case ')':
                                            case '*':
                                            case ',':
                                            case '.':
                                            case '/':
                                            case ':':
                                            case ';':
                                                break singleChar;
                                            case '+':
                                                break plusPair;
                                            case '-':
                                                break minusPair;
                                            case '<':
                                            case '=':
                                            case '>':
                                                break;
                                            default: {
                                                // Whitespace other than '\n' is dropped without
                                                // producing a token.
                                                if (Character.isWhitespace(source.charAt(back))) {
                                                    back = nextIndex;
                                                    continue;
                                                }
                                                // From here the patterns are tried in a fixed order,
                                                // each only when every earlier one found nothing:
                                                // identifierPattern, literalPattern,
                                                // operatorPattern, keywordPattern, parenPattern,
                                                // then bracePattern. The first non-empty match wins,
                                                // with the type set just before that try.
                                                ScriptToken.TokenType tokenType = ScriptToken.TokenType.IDENTIFIER;
                                                String findMatch = findMatch(identifierPattern, source.substring(back));
                                                classified: {
                                                    // TextUtils.isEmpty treats a null from findMatch and
                                                    // an empty match alike.
                                                    if (TextUtils.isEmpty(findMatch)) {
                                                        tokenType = ScriptToken.TokenType.NUMBER;
                                                        findMatch = findMatch(literalPattern, source.substring(back));
                                                        // Only a literalPattern match is compared with the
                                                        // keyword strings. An identifierPattern match keeps
                                                        // the IDENTIFIER type.
                                                        if (!TextUtils.isEmpty(findMatch)) {
                                                            int counter = stateCounter + 83;
                                                            stateIndex = counter % 128;
                                                            // The parity of the shared counter picks which
                                                            // decoded string the match is compared with, so this
                                                            // comparison depends on the calls made before it.
                                                            if (counter % 2 == 0) {
                                                                int length = 2 / TextUtils.getCapsMode("", 0, 1);
                                                                Object[] keywordResult = new Object[1];
                                                                decodeString("", length, keywordResult);
                                                                if (findMatch.equals(((String) keywordResult[0]).intern())) {
                                                                    tokenType = ScriptToken.TokenType.KEYWORD;
                                                                    break classified;
                                                                }
                                                            } else {
                                                                int length = 4 - TextUtils.getCapsMode("", 0, 0);
                                                                Object[] keywordResult = new Object[1];
                                                                decodeString("", length, keywordResult);
                                                                if (findMatch.equals(((String) keywordResult[0]).intern())) {
                                                                    tokenType = ScriptToken.TokenType.KEYWORD;
                                                                    break classified;
                                                                }
                                                            }
                                                            Object[] otherResult = new Object[1];
                                                            decodeString("", View.resolveSizeAndState(0, 0, 0) + 5,
                                                                    otherResult);
                                                            // A match equal to this decoded string becomes a
                                                            // KEYWORD. Otherwise, membership in keywordList
                                                            // makes it a TYPE, and anything else stays NUMBER.
                                                            if (!findMatch.equals(((String) otherResult[0]).intern())) {
                                                                if (keywordList.contains(findMatch)) {
                                                                    int typeCounter = stateIndex + 19;
                                                                    stateCounter = typeCounter % 128;
                                                                    if (typeCounter % 2 != 0) {
                                                                        tokenType = ScriptToken.TokenType.TYPE;
                                                                        int trap = 22 / 0;
                                                                    } else {
                                                                        tokenType = ScriptToken.TokenType.TYPE;
                                                                    }
                                                                }
                                                            } else {
                                                                tokenType = ScriptToken.TokenType.KEYWORD;
                                                            }
                                                        }
                                                    }
                                                }
                                                // Each later try runs only while nothing has matched
                                                // yet, and it overwrites tokenType before searching.
                                                if (TextUtils.isEmpty(findMatch)) {
                                                    int counter = stateCounter + 117;
                                                    stateIndex = counter % 128;
                                                    if (counter % 2 == 0) {
                                                        tokenType = ScriptToken.TokenType.BRACE;
                                                        findMatch = findMatch(operatorPattern, source.substring(back));
                                                        int trap = 44 / 0;
                                                    } else {
                                                        tokenType = ScriptToken.TokenType.BRACE;
                                                        findMatch = findMatch(operatorPattern, source.substring(back));
                                                    }
                                                }
                                                if (TextUtils.isEmpty(findMatch)) {
                                                    tokenType = ScriptToken.TokenType.CHAR;
                                                    findMatch = findMatch(keywordPattern, source.substring(back));
                                                }
                                                if (TextUtils.isEmpty(findMatch)) {
                                                    tokenType = ScriptToken.TokenType.OPERATOR;
                                                    findMatch = findMatch(parenPattern, source.substring(back));
                                                    int counter = stateCounter + 31;
                                                    stateIndex = counter % 128;
                                                    int parity = counter % 2;
                                                }
                                                if (TextUtils.isEmpty(findMatch)) {
                                                    int counter = stateIndex + 113;
                                                    stateCounter = counter % 128;
                                                    int parity = counter % 2;
                                                    tokenType = ScriptToken.TokenType.OPERATOR;
                                                    findMatch = findMatch(bracePattern, source.substring(back));
                                                }
                                                // The cursor moves by the match length. findMatch
                                                // searches the whole remaining text, so this lines
                                                // up only when the pattern matched at the cursor.
                                                if (!TextUtils.isEmpty(findMatch)) {
                                                    arrayList.add(new ScriptToken(tokenType, findMatch, line));
                                                    back += findMatch.length();
                                                    continue;
                                                }
                                                // No pattern matched. The error names the offending
                                                // character and its offset, and then only that one
                                                // character is skipped.
                                                char titleKey = (char) (50046 - android.os.Process.getGidForName(""));
                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                Object[] titleResult = new Object[1];
                                                decodeXorString(titleKey, "", "",
                                                        1 - (globalActionKeyTimeout < 0L ? -1
                                                                : globalActionKeyTimeout == 0L ? 0 : 1), "", titleResult);
                                                String title = new StringBuilder()
                                                        .append(((String) titleResult[0]).intern()).append(name)
                                                        .toString();
                                                Object[] prefixResult = new Object[1];
                                                decodeString("", 18 - TextUtils.getOffsetAfter("", 0), prefixResult);
                                                StringBuilder message = new StringBuilder()
                                                        .append(((String) prefixResult[0]).intern())
                                                        .append(source.charAt(back));
                                                Object[] positionResult = new Object[1];
                                                decodeString("", 13 - ExpandableListView.getPackedPositionType(0L),
                                                        positionResult);
                                                message.append(((String) positionResult[0]).intern()).append(back);
                                                Object[] suffixResult = new Object[1];
                                                decodeString("", View.resolveSizeAndState(0, 0, 0) + 4, suffixResult);
                                                SdkLogger.logError(title,
                                                        message.append(((String) suffixResult[0]).intern())
                                                                .append(info).toString(), null);
                                                break step;
                                            }
                                        }
                                    }
                                    // Any of '!', '<', '=' or '>' followed by '=' becomes one
                                    // OPERATOR token: the first character plus a decoded suffix.
                                    // Both characters are consumed.
                                    if (next == '=') {
                                        StringBuilder builder = new StringBuilder().append(source.charAt(back));
                                        Object[] suffixResult = new Object[1];
                                        decodeXorString((char) (View.getDefaultSize(0, 0) + 55965), "", "",
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 117797322, "",
                                                suffixResult);
                                        arrayList.add(new ScriptToken(ScriptToken.TokenType.OPERATOR,
                                                builder.append(((String) suffixResult[0]).intern()).toString(), line));
                                        back += 2;
                                        continue;
                                    }
                                    break singleChar;
                                }
                                // A '+' followed by '+' becomes a single decoded OPERATOR token
                                // covering both characters.
                                if (next == '+') {
                                    Object[] pairResult = new Object[1];
                                    decodeXorString((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59261),
                                            "", "", ExpandableListView.getPackedPositionChild(0L) + 1, "", pairResult);
                                    arrayList.add(new ScriptToken(ScriptToken.TokenType.OPERATOR,
                                            ((String) pairResult[0]).intern(), line));
                                    back += 2;
                                    continue;
                                }
                                break singleChar;
                            }
                            // A '-' followed by '-' is handled the same way, with its own decoded
                            // text.
                            if (next == '-') {
                                Object[] pairResult = new Object[1];
                                decodeString("", TextUtils.indexOf("", "") + 2, pairResult);
                                arrayList.add(new ScriptToken(ScriptToken.TokenType.OPERATOR,
                                        ((String) pairResult[0]).intern(), line));
                                back += 2;
                                continue;
                            }
                        }
                    }
                    // A single-character OPERATOR is emitted here, including a lone '+', '-', '!'
                    // or comparison character. Control then reaches back = nextIndex.
                    String single = new StringBuilder().append(source.charAt(back)).toString();
                    arrayList.add(new ScriptToken(ScriptToken.TokenType.OPERATOR, single, line));
                } else {
                    line++;
                }
            }
            back = nextIndex;
        }
        int exitCounter = stateCounter + 91;
        stateIndex = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return arrayList;
    }

    /**
     * Sets the values both decoders read. The static initializer calls it before the first decode,
     * and calling it again only rewrites the same values.
     */
    static void initKeys() {
        keyInt = -179637512;
        keyLong = 1069180598616781560L;
        keyCharE = '\u43d8';
        keyCharC = '\u1450';
        keyCharB = '\u6974';
        keyCharA = '\u5a9a';
        keyCharD = '\u8b78';
    }

    /**
     * Returns str without its first and last characters. A string shorter than 2 makes substring
     * throw, and a 2-character string gives "".
     */
    private static String stripQuotes(String str) {
        int counter = stateIndex + 109;
        stateCounter = counter % 128;
        int parity = counter % 2;
        String substring = str.substring(1, str.length() - 1);
        int exitCounter = stateIndex + 103;
        stateCounter = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            int trap = 22 / 0;
        }
        return substring;
    }

    /**
     * Returns the text of the first match found anywhere in str, or null when there is none.
     * matcher.find does not require the match to begin at index 0 unless the pattern itself is
     * anchored.
     */
    private static String findMatch(Pattern pattern, String str) {
        int counter = stateIndex + 119;
        stateCounter = counter % 128;
        int parity = counter % 2;
        Matcher matcher = pattern.matcher(str);
        if (!matcher.find()) {
            return null;
        }
        int exitCounter = stateCounter + 7;
        stateIndex = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return str.substring(matcher.start(), matcher.end());
    }

    // Decodes the cipher text two chars at a time over 16 rounds; the first n chars form the result.
    private static void decodeString(String cipherText, int n, Object[] result) {
        try {
            // A null cipherText leaves cipherChars null. The length read below then throws
            // NullPointerException, which is rethrown through sneakyThrow.
            char[] cipherChars = cipherText != null ? cipherText.toCharArray() : null;
            IndexHolder2 indexHolder2 = new IndexHolder2();
            char[] plainChars = new char[cipherChars.length];
            indexHolder2.index = 0;
            char[] chunk = new char[2];
            // Characters are consumed in pairs, so an odd length makes the read at index + 1 go
            // out of bounds.
            while (indexHolder2.index < cipherChars.length) {
                chunk[0] = cipherChars[indexHolder2.index];
                chunk[1] = cipherChars[indexHolder2.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds: 58224,
                // 17721, -22782 and so on. It is an int and is never wrapped.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    int counter = guardIndex + 59;
                    guardCounter = counter % 128;
                    int parity = counter % 2;
                    char high = chunk[1];
                    char low = chunk[0];
                    // Java precedence makes this (low + sum) ^ ((low << 4) + k), where k is the
                    // low 16 bits of keyCharC XOR the long mask.
                    int mixed = low + sum ^ (low << 4) + (char) (int) (keyCharC ^ 0x27a9b000c0cd3254L);
                    int shifted = low >>> 5;
                    char roundKey = keyCharA;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // The helper Method is looked up once and kept in ReflectionCache.cache
                        // under this key. The second half-round uses the same key, so whichever
                        // lookup runs first stores it for both.
                        Object method = ReflectionCache.cache.get(-810904765);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class helperClass = (Class) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    41 - (ViewConfiguration.getScrollBarSize() >> 8));
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            method = helperClass.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(-810904765, method);
                        }
                        // The helper's result becomes the new chunk[1], which then feeds the
                        // second half-round in place of the old value.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Reflection wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause lets callers see the helper's own exception.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    chunk[1] = charValue;
                    char first = chunk[0];
                    int mixedBack = charValue + sum ^ (charValue << 4) + (char) (int) (keyCharD ^ 0x27a9b000c0cd3254L);
                    int shiftedBack = charValue >>> 5;
                    char backKey = keyCharB;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) backKey;
                        args[2] = shiftedBack;
                        args[1] = mixedBack;
                        args[0] = (int) first;
                        Object method = ReflectionCache.cache.get(-810904765);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    40 - TextUtils.indexOf("", '0'));
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            method = helperClass.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(-810904765, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    chunk[0] = charValue1;
                    sum -= 40503;
                    round++;
                }
                // After the 16 rounds, both characters are written back at the positions they were
                // read from, so output order matches input order.
                plainChars[indexHolder2.index] = chunk[0];
                plainChars[indexHolder2.index + 1] = chunk[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder2;
                    args[0] = indexHolder2;
                    // Nothing else in this loop changes indexHolder2.index, so the loop advances
                    // only through this reflected call on the holder.
                    Object method = ReflectionCache.cache.get(290860264);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                40 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(290860264, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first n decoded characters are kept. An n larger than the array length
            // makes the String constructor throw.
            String decoded = new String(plainChars, 0, n);
            int exitCounter = guardCounter + 47;
            guardIndex = exitCounter % 128;
            if (exitCounter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves this method unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the cipher text with a key array and a substitution table driven through the helper methods.
    private static void decodeXorString(char keyChar, String ciphertext1, String ciphertext2, int keyOffset,
            String keyText, Object[] result) {
        try {
            char[] keyChars;
            // A null keyText, ciphertext1 or ciphertext2 leaves its array null, and the first
            // length read on it throws.
            if (keyText != null) {
                int counter = guardIndex + 77;
                guardCounter = counter % 128;
                if (counter % 2 == 0) {
                    keyChars = keyText.toCharArray();
                    int trap = 90 / 0;
                } else {
                    keyChars = keyText.toCharArray();
                }
            } else {
                keyChars = null;
            }
            char[] ciphertextChars;
            if (ciphertext2 != null) {
                int counter = guardCounter + 41;
                guardIndex = counter % 128;
                if (counter % 2 != 0) {
                    ciphertext2.toCharArray();
                    throw null;
                }
                ciphertextChars = ciphertext2.toCharArray();
            } else {
                ciphertextChars = null;
            }
            // In the code below, ciphertext1 acts as the table, keyText as the key and ciphertext2
            // as the text decoded into the result.
            char[] tableChars = ciphertext1 != null ? ciphertext1.toCharArray() : null;
            CharState charState = new CharState();
            int keyLength = keyChars.length;
            char[] keyCharsProcessed = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            // Working copies are made because both the key and the table are mutated at every
            // position below.
            System.arraycopy(keyChars, 0, keyCharsProcessed, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // keyChar is mixed into the first key char and keyOffset is added to the third table
            // entry. The table therefore needs at least 3 entries and the key at least 1.
            keyCharsProcessed[0] ^= keyChar;
            tableCopy[2] += (char) keyOffset;
            int textLength = ciphertextChars.length;
            char[] decryptedText = new char[textLength];
            charState.index = 0;
            int counter = guardIndex + 123;
            guardCounter = counter % 128;
            int parity = counter % 2;
            while (charState.index < textLength) {
                int loopCounter = guardIndex + 41;
                guardCounter = loopCounter % 128;
                int loopParity = loopCounter % 2;
                int index2;
                int index3;
                try {
                    Object[] args = {charState};
                    // Two reflected helpers derive index2 and index3 from charState for the
                    // current position. Both Methods are cached in ReflectionCache.cache after
                    // their first lookup.
                    Object method = ReflectionCache.cache.get(-2099713118);
                    if (method == null) {
                        int start = TextUtils.indexOf("", '0', 0, 0) + 1;
                        char seed = (char) View.MeasureSpec.getMode(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(start, seed,
                                41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getMethod("", Object.class);
                        ReflectionCache.cache.put(-2099713118, method);
                    }
                    index2 = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {charState};
                    Object secondMethod = ReflectionCache.cache.get(-1888362205);
                    if (secondMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float minVolume = AudioTrack.getMinVolume();
                        secondMethod = ((Class) ReflectionCache.loadClass(
                                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                41 - TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class);
                        ReflectionCache.cache.put(-1888362205, secondMethod);
                    }
                    index3 = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The key char at index % 4 is used, so a key shorter than 4 fails once the
                // position reaches its length. For example, a 2-char key fails at position 2.
                int product = keyCharsProcessed[charState.index % 4] * 32718;
                char tableChar = tableCopy[index2];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = product;
                    args[0] = charState;
                    // This helper receives charState together with the product and the table
                    // entry. charState.key is read after it, and nothing in this method assigns it
                    // directly.
                    Object method = ReflectionCache.cache.get(1613970820);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                                (char) Color.blue(0), 41 - TextUtils.indexOf("", "", 0));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = helperClass.getMethod("", parameterTypes);
                        ReflectionCache.cache.put(1613970820, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int secondProduct = keyCharsProcessed[index3] * 32718;
                char secondTableChar = tableCopy[index2];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = ReflectionCache.cache.get(2005388625);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), MotionEvent.axisFromString("") + 42);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = helperClass.getMethod("", parameterTypes);
                        ReflectionCache.cache.put(2005388625, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The table and key entries at index3 are overwritten, so the output at each
                // position depends on every earlier position.
                tableCopy[index3] = charValue;
                keyCharsProcessed[index3] = charState.key;
                int position = charState.index;
                char cipherChar = ciphertextChars[charState.index];
                // Each output char is the updated key entry XOR the cipher char XOR three values
                // derived from keyLong, keyInt and keyCharE, each first XORed with the same mask.
                // The final cast keeps the low 16 bits.
                decryptedText[position] = (char) (int) (keyCharsProcessed[index3] ^ cipherChar
                        ^ (keyLong ^ 0xed67e16f54af2f8L)
                        ^ (int) (keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyCharE ^ 0xed67e16f54af2f8L));
                charState.index++;
            }
            // The result has exactly one char for each char of ciphertext2.
            result[0] = new String(decryptedText);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type erasure makes the cast to T a no-op, so thrown is rethrown as is, checked or not. The
     * RuntimeException return type lets callers write throw sneakyThrow(t), and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
