package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A binary comparison node of the script engine. Numbers are compared by value and the sign of
 * the comparison goes to isSatisfied; two strings go to textMatches; any other pair to
 * objectsMatch.
 */
abstract class BaseComparator extends BinaryResolver {
    BaseComparator(ResolvableNode first, ResolvableNode second, Settings settings) {
        super(first, second, settings);
    }

    abstract boolean isSatisfied(int comparison);

    abstract boolean textMatches(String first, String second);

    abstract boolean objectsMatch(Object first, Object second);

    @Override
    public final Result resolveNode(Scope scope, BridgeRequest request) {
        // Both sides are resolved, left first, before any type is tested.
        Object left = getFirst().resolveChain(scope, request).getValue();
        Object right = getSecond().resolveChain(scope, request).getValue();
        if (left instanceof Number && right instanceof Number) {
            Number a = (Number) left;
            Number b = (Number) right;
            // A Double on either side compares both as doubles, else both as longs: 2.5 against 2
            // gives a positive sign, Integer 3 against Long 3 gives zero.
            int comparison = a instanceof Double || b instanceof Double
                    ? Double.compare(a.doubleValue(), b.doubleValue())
                    : Long.compare(a.longValue(), b.longValue());
            return new Result(isSatisfied(comparison));
        }
        if (left instanceof String && right instanceof String) {
            return new Result(textMatches((String) left, (String) right));
        }
        // Mixed pairs, such as a string against a number, and null values land here.
        return new Result(objectsMatch(left, right));
    }
}
