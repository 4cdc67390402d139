package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An operator that orders two numbers or two strings and tests the result of the comparison.
 */
public abstract class ComparisonExpression extends BinaryExpression {

    ComparisonExpression(ScriptNode left, ScriptNode right) {
        super(left, right);
    }

    /**
     * Subclasses turn the comparison's sign into true or false.
     */
    abstract boolean isNonNegative(int comparison);

    @Override
    public EvalResult evaluate(Scope scope, ScriptContext script) {
        Object left = getLeft().route(scope, script).getValue();
        Object right = getRight().route(scope, script).getValue();
        // A number on the left is compared as a double, so 2 and 2.0 are equal. Any other left
        // side is cast to String, and a number against a string throws ClassCastException.
        int comparison = left instanceof Number
                ? Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue())
                : ((String) left).compareTo((String) right);
        return new EvalResult(isNonNegative(comparison));
    }
}
