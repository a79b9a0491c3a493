/*
 * Parses a token list from the top down, with one method per precedence level. The levels, loosest
 * first, are assignment, ||, &&, equality, comparison, additive, multiplicative, unary, postfix
 * access and primaries. All methods share one cursor over the tokens. The cursor moves only
 * through accept, expect, expectKind or explicit increments. Each node gets Settings built from
 * the script name and the line of the token where it starts. Every syntax error is an
 * IllegalArgumentException naming tag, name, problem and token.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the statement tree of a script from ScriptTokenizer's tokens, by recursive descent over
 * blocks, expression statements and expressions. Keywords are told apart only by ScriptTokenizer's
 * stripped tables, so a KEYWORD token is reported as an error here rather than guessed.
 */
final class ScriptParser {
    private final String tag;
    private final String name;
    /**
     * Cursor state read by every parsing method; parse resets it, so one parser works on one token
     * list at a time.
     */
    private List<ScriptToken> tokens;
    private int position;

    ScriptParser(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    /** The whole token list as one block; a token that does not fit throws. */
    BaseHandler parse(List<ScriptToken> events) {
        tokens = events;
        position = 0;
        List<BaseHandler> statements = new ArrayList<BaseHandler>();
        // An empty token list yields an empty block, and the null returned for a lone semicolon is
        // dropped.
        while (position < tokens.size()) {
            BaseHandler statement = statement();
            if (statement != null) {
                statements.add(statement);
            }
        }
        return new ChainedHandler(statements);
    }

    private BaseHandler statement() {
        // A brace at statement start always opens a block, so a map literal can appear only inside
        // an expression; an unclosed block throws when accept runs off the end.
        if (accept("{")) {
            List<BaseHandler> statements = new ArrayList<BaseHandler>();
            while (!accept("}")) {
                BaseHandler statement = statement();
                if (statement != null) {
                    statements.add(statement);
                }
            }
            return new ChainedHandler(statements);
        }
        if (accept(";")) {
            return null;
        }
        ResolvableNode expression = expression();
        expect(";");
        return new DelegatingHandler(expression);
    }

    private ResolvableNode expression() {
        int start = position;
        ResolvableNode target = or();
        // Assignment is right-associative: a = b = c parses as a = (b = c), because the value is
        // parsed by a recursive call.
        if (!at("=")) {
            return target;
        }
        Settings settings = settingsAt(start);
        position++;
        ResolvableNode value = expression();
        // Only a name or an indexed target can be assigned; for 1 = 2 the error points at the
        // token where the left side began.
        if (target instanceof VariableReference) {
            return new AssignmentNode((VariableReference) target, value, settings);
        }
        if (target instanceof IndexTarget) {
            IndexTarget index = (IndexTarget) target;
            return new JsonValueSetter(index.receiver, index.key, value, settings);
        }
        throw error(start, "not assignable");
    }

    private ResolvableNode or() {
        ResolvableNode left = and();
        // Left-associative: a || b || c builds Or(Or(a, b), c). The settings record the operator
        // token's line.
        while (at("||")) {
            Settings settings = settingsAt(position++);
            left = new OrExpression(left, and(), settings);
        }
        return left;
    }

    private ResolvableNode and() {
        ResolvableNode left = equality();
        // For a && b && c the result is CombinedCondition(c, CombinedCondition(b, a)).
        while (at("&&")) {
            Settings settings = settingsAt(position++);
            // CombinedCondition tests its second operand first, so the left one goes second.
            left = new CombinedCondition(equality(), left, settings);
        }
        return left;
    }

    private ResolvableNode equality() {
        ResolvableNode left = relation();
        while (at("==") || at("!=")) {
            // The operator is checked before the cursor moves past it, so settings and node kind
            // both refer to the same token.
            boolean equal = at("==");
            Settings settings = settingsAt(position++);
            ResolvableNode right = relation();
            left = equal ? new EqualsExpression(left, right, settings) : new NotEqualExpression(left, right, settings);
        }
        return left;
    }

    private ResolvableNode relation() {
        ResolvableNode left = sum();
        // at compares the whole token text, so <= and >= must reach the parser as single tokens.
        while (at("<") || at(">") || at("<=") || at(">=")) {
            String operator = tokens.get(position).getText();
            Settings settings = settingsAt(position++);
            ResolvableNode right = sum();
            if (operator.equals("<")) {
                left = new LessThanExpression(left, right, settings);
            } else if (operator.equals(">")) {
                left = new GreaterThanExpression(left, right, settings);
            } else if (operator.equals("<=")) {
                left = new LessOrEqualExpression(left, right, settings);
            } else {
                left = new GreaterOrEqualExpression(left, right, settings);
            }
        }
        return left;
    }

    private ResolvableNode sum() {
        ResolvableNode left = product();
        while (at("+") || at("-")) {
            boolean plus = at("+");
            Settings settings = settingsAt(position++);
            ResolvableNode right = product();
            left = plus ? new AddExpression(left, right, settings) : new SubtractExpression(left, right, settings);
        }
        return left;
    }

    private ResolvableNode product() {
        ResolvableNode left = unary();
        while (at("*") || at("/") || at("%")) {
            String operator = tokens.get(position).getText();
            Settings settings = settingsAt(position++);
            ResolvableNode right = unary();
            if (operator.equals("*")) {
                left = new MultiplyExpression(left, right, settings);
            } else if (operator.equals("/")) {
                left = new DivideExpression(left, right, settings);
            } else {
                left = new RemainderExpression(left, right, settings);
            }
        }
        return left;
    }

    private ResolvableNode unary() {
        // Prefix operators nest, so !!a is Not(Not(a)) and -5 becomes Subtract(0, 5) with an
        // Integer zero.
        if (at("!")) {
            Settings settings = settingsAt(position++);
            return new NotExpression(unary(), settings);
        }
        if (at("-")) {
            Settings settings = settingsAt(position++);
            return new SubtractExpression(new LiteralNode<Number>(0, settings), unary(), settings);
        }
        return postfix();
    }

    private ResolvableNode postfix() {
        ResolvableNode node = primary();
        while (true) {
            int start = position;
            if (accept(".")) {
                String member = expectKind(ScriptToken.TokenType.IDENTIFIER);
                if (accept("(")) {
                    node = new InvokeNode(node, member, null, arguments(")"), settingsAt(start));
                } else {
                    node = new FieldExpression(node, member, settingsAt(start));
                }
            } else if (node instanceof VariableReference && accept("(")) {
                node = new FunctionCall(((VariableReference) node).getName(), arguments(")"), settingsAt(start));
            } else if (accept("[")) {
                ResolvableNode key = expression();
                expect("]");
                // Indexing is accepted only as an assignment target: a[0] = 1 parses, while a
                // plain read such as a[0] throws.
                if (!at("=")) {
                    throw error(start, "index read");
                }
                node = new IndexTarget(node, key, settingsAt(start));
            } else {
                return node;
            }
        }
    }

    private ResolvableNode primary() {
        if (position >= tokens.size()) {
            throw error(position, "end of script");
        }
        int start = position;
        ScriptToken token = tokens.get(position);
        Settings settings = settingsAt(start);
        if (accept("(")) {
            ResolvableNode inner = expression();
            expect(")");
            return new DelegatingResolver(inner, settings);
        }
        if (accept("[")) {
            return new CompositeResolver(arguments("]"), settings);
        }
        if (accept("{")) {
            Map<String, ResolvableNode> entries = new LinkedHashMap<String, ResolvableNode>();
            // Each key is the text of whatever token precedes the colon. LinkedHashMap keeps the
            // written order, and a repeated key keeps its first place but takes the later value.
            while (!accept("}")) {
                if (!entries.isEmpty()) {
                    expect(",");
                }
                ScriptToken key = tokens.get(position++);
                expect(":");
                entries.put(key.getText(), expression());
            }
            return new JsonMapSerializer(entries, settings);
        }
        // Any other token is consumed and becomes a leaf by its type. A CHAR token's text must
        // parse as an int. A type without a case, or text that is not a number, is reported at the
        // token.
        position++;
        try {
            switch (token.getType()) {
                case STRING:
                    return new EncodedString(token.getText(), settings);
                case CHAR:
                    return new LiteralNode<Number>(Integer.valueOf(token.getText()), settings);
                case NUMBER:
                    return new LiteralNode<Number>(number(token.getText()), settings);
                case IDENTIFIER:
                    return new VariableReference(token.getText(), settings);
                case TYPE:
                    return new NamedClassRef(token.getText(), settings);
                default:
                    break;
            }
        } catch (NumberFormatException e) {
            throw error(start, "not a number");
        }
        throw error(start, "unexpected");
    }

    private static Number number(String text) {
        // Examples: 3.5 gives a Double, 42 an Integer, 3000000000 a Long because it changes when
        // cast to int; text beyond long range, or 1e5 without a dot, throws NumberFormatException.
        if (text.indexOf('.') >= 0) {
            return Double.valueOf(text);
        }
        long value = Long.parseLong(text);
        if (value == (int) value) {
            return (int) value;
        }
        return value;
    }

    /** Comma-separated expressions up to the closing text, which is consumed. */
    private List<ResolvableNode> arguments(String close) {
        List<ResolvableNode> nodes = new ArrayList<ResolvableNode>();
        // An empty list such as () is allowed; a trailing comma makes expression reach the closing
        // token, which primary reports as unexpected.
        while (!accept(close)) {
            if (!nodes.isEmpty()) {
                expect(",");
            }
            nodes.add(expression());
        }
        return nodes;
    }

    private boolean at(String text) {
        if (position >= tokens.size()) {
            return false;
        }
        ScriptToken token = tokens.get(position);
        ScriptToken.TokenType type = token.getType();
        // Only OPERATOR and BRACE tokens match, so a STRING token whose text is + never counts as
        // an operator.
        return (type == ScriptToken.TokenType.OPERATOR || type == ScriptToken.TokenType.BRACE)
                && text.equals(token.getText());
    }

    private boolean accept(String text) {
        if (at(text)) {
            position++;
            return true;
        }
        // A probe past the end throws instead of returning false, so every construct needs a
        // following token; parse's loop checks the size itself.
        if (position >= tokens.size()) {
            throw error(position, "end of script");
        }
        return false;
    }

    private void expect(String text) {
        if (!accept(text)) {
            throw error(position, "expected " + text);
        }
    }

    private String expectKind(ScriptToken.TokenType type) {
        if (position >= tokens.size() || tokens.get(position).getType() != type) {
            throw error(position, "expected " + type);
        }
        return tokens.get(position++).getText();
    }

    private Settings settingsAt(int index) {
        // A position past the last token gets line -1.
        int line = index < tokens.size() ? tokens.get(index).getLine() : -1;
        return Settings.create(name, line);
    }

    private IllegalArgumentException error(int index, String problem) {
        // Produces messages such as "tag name: expected ; at <token>", or "end" in place of the
        // token past the last one.
        String at = index < tokens.size() ? String.valueOf(tokens.get(index)) : "end";
        return new IllegalArgumentException(tag + " " + name + ": " + problem + " at " + at);
    }

    /** The receiver and key of an indexed assignment target, before its value is parsed. */
    private static final class IndexTarget extends ResolvableNode {
        final ResolvableNode receiver;
        final ResolvableNode key;

        IndexTarget(ResolvableNode receiver, ResolvableNode key, Settings settings) {
            super(settings);
            this.receiver = receiver;
            this.key = key;
        }

        @Override
        public Result resolveNode(Scope scope, BridgeRequest request) {
            // This node exists only between postfix and expression, which replaces it with a
            // JsonValueSetter, so resolving it is an error.
            throw new UnsupportedOperationException("index read");
        }
    }
}
