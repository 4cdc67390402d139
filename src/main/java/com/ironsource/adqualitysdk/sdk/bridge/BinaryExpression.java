/*
 * Base of two-operand script operators; each subclass gives its operator text through getSymbol.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An operator with two operands.
 */
public abstract class BinaryExpression extends BinaryNode {

    BinaryExpression(ScriptNode left, ScriptNode right) {
        super(left, right);
    }

    public abstract String getSymbol();
}
