/*
 * Base of script operators that map two numbers to one: evaluate runs each operand, converts it to
 * a number and passes both to compute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An operator that computes a number from two numbers.
 */
public abstract class ArithmeticExpression extends BinaryExpression {

    ArithmeticExpression(ScriptNode left, ScriptNode right) {
        super(left, right);
    }

    public abstract Number compute(Number left, Number right);

    @Override
    public EvalResult evaluate(Scope scope, ScriptContext script) {
        // The left operand runs before the right one, so their side effects keep source order.
        return new EvalResult(compute(getLeft().route(scope, script).asNumber(), getRight().route(scope, script).asNumber()));
    }
}
