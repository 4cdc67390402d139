/*
 * Script assignment: evaluates the value expression, stores the value in the scope under the
 * target variable's name, and yields that same result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Sets a variable to the value of an expression.
 */
public final class AssignmentExpression extends ScriptNode {
    private final VariableExpression target;
    private final ScriptNode value;

    public AssignmentExpression(VariableExpression target, ScriptNode value) {
        this.target = target;
        this.value = value;
    }

    final VariableExpression getTarget() {
        return target;
    }

    @Override
    public EvalResult evaluate(Scope scope, ScriptContext script) {
        EvalResult result = value.route(scope, script);
        scope.assign(target.getName(), result.getValue());
        // The assigned result is returned, so the assignment's value can feed an enclosing
        // expression.
        return result;
    }
}
