/*
 * Evaluates both operands, picks one of three comparisons by their runtime types, and lets
 * subclasses decide through three hooks how each comparison becomes the boolean result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An operator that tests two values for equality: numbers by value, strings by text, anything else by reference.
 */
public abstract class EqualityExpression extends BinaryExpression {

    EqualityExpression(ScriptNode left, ScriptNode right) {
        super(left, right);
    }

    /**
     * Receives Double.compare of the two numbers: 0 when they compare equal, a negative or
     * positive value otherwise.
     */
    abstract boolean isZero(int comparison);

    abstract boolean equalsStrings(String left, String right);

    abstract boolean sameReference(Object left, Object right);

    @Override
    public EvalResult evaluate(Scope scope, ScriptContext script) {
        // The left operand is evaluated before the right, so its side effects happen first.
        Object left = getLeft().route(scope, script).getValue();
        Object right = getRight().route(scope, script).getValue();
        if (left instanceof Number && right instanceof Number) {
            // Any Number type is widened to double first, so Integer 2 and Double 2.0 give a
            // comparison of 0.
            return new EvalResult(isZero(Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue())));
        }
        if (left instanceof String && right instanceof String) {
            return new EvalResult(equalsStrings((String) left, (String) right));
        }
        // Mixed types, such as a number and a string, and null operands all fall through to the
        // reference hook.
        return new EvalResult(sameReference(left, right));
    }
}
