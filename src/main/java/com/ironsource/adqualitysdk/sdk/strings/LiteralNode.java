package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A literal node of the script engine: it evaluates to its constant value.
 */
class LiteralNode<T> extends ResolvableNode {
    private final T value;

    LiteralNode(T value, Settings settings) {
        super(settings);
        this.value = value;
    }

    /**
     * Ignores scope and request, so every resolve yields the same constant.
     */
    @Override
    public Result resolveNode(Scope scope, BridgeRequest request) {
        return new Result(value);
    }

    /**
     * A null value prints as "null".
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
