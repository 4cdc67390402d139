package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An operator that computes a number from two numbers.
 */
public abstract class ArithmeticExpression extends BinaryExpression {

    ArithmeticExpression(ScriptNode left, ScriptNode right) {
        super(left, right);
    }

    public abstract Number divide(Number left, Number right);

    @Override
    public EvalResult evaluate(Scope scope, ScriptContext script) {
        return new EvalResult(divide(getLeft().route(scope, script).asNumber(), getRight().route(scope, script).asNumber()));
    }
}
