package com.ironsource.adqualitysdk.sdk.strings;

/**
 * One token of a script, as ScriptTokenizer splits it: its kind, its text and its line.
 */
final class ScriptToken {
    /** The kinds of token ScriptTokenizer tells apart. */
    enum TokenType {
        STRING, CHAR, NUMBER, IDENTIFIER, KEYWORD, TYPE, BRACE, OPERATOR
    }

    private final TokenType type;
    private final String text;
    private final int line;

    /**
     * The line is zero-based, counted by the newlines the tokenizer has passed.
     */
    ScriptToken(TokenType type, String text, int line) {
        this.type = type;
        this.text = text;
        this.line = line;
    }

    TokenType getType() {
        return type;
    }

    String getText() {
        return text;
    }

    int getLine() {
        return line;
    }

    @Override
    public String toString() {
        // Only for debugging output, e.g. "STRING abc (3)".
        return type + " " + text + " (" + line + ")";
    }
}
