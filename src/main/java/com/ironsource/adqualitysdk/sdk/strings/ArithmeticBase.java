package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A binary arithmetic node of the script engine: both operands must be numbers, and each
 * subclass gives the operation.
 */
abstract class ArithmeticBase extends BinaryResolver {
    ArithmeticBase(ResolvableNode first, ResolvableNode second, Settings settings) {
        super(first, second, settings);
    }

    /**
     * Only called with two non-null numbers; resolveNode rejects anything else first.
     */
    abstract Number compute(Number first, Number second);

    @Override
    public final Result resolveNode(Scope scope, BridgeRequest request) {
        // Both operands are resolved, left then right, before either is checked. Side effects of
        // both happen even when one is not a number.
        Result first = getFirst().resolveChain(scope, request);
        Result second = getSecond().resolveChain(scope, request);
        Number left = first.asNumber();
        Number right = second.asNumber();
        if (left == null || right == null) {
            throw new IllegalArgumentException("not numbers: " + first + ", " + second + " at " + getCount());
        }
        return new Result(compute(left, right));
    }
}
