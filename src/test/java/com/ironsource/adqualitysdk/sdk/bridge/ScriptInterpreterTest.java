/*
 * Tests the script evaluator using node trees built by hand and routed against one ScriptContext
 * and its root Scope. It covers arithmetic, comparison and logical operators, equality, variable
 * lookup, method calls on commands, other scripts and plain Java objects, loops and branches, and
 * the array helpers. newScript is shared with the other tests as the way to make a context whose
 * named functions come from a given map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScriptInterpreterTest {
    private final Map<String, CallbackRef> callbacks = new HashMap<>();
    /**
     * The map stays live inside the script, so functions added in a test can be looked up by name.
     */
    private final ScriptContext script = newScript(callbacks);
    private final Scope scope = script.getScope();

    static ScriptContext newScript(Map<String, CallbackRef> callbacks) {
        return new ScriptContext(RuntimeEnvironment.getApplication(), null, null, "test", callbacks, new ScriptRegistry());
    }

    // A literal: the parser that makes them is not part of this code.
    static ScriptNode value(Object value) {
        return new ScriptNode() {
            @Override
            public EvalResult evaluate(Scope scope, ScriptContext script) {
                return new EvalResult(value);
            }
        };
    }

    private static VariableExpression var(String name) {
        return new VariableExpression(name);
    }

    private Object eval(ScriptNode node) {
        // Goes through route, not evaluate, and unwraps the EvalResult's value.
        return node.route(scope, script).getValue();
    }

    @Test
    public void operatorsEvaluate() {
        // Addition promotes like Java: 2 + 3 stays an int, an int plus a long gives 5L, and a
        // string operand turns the addition into concatenation, so "a" + 1 is "a1".
        assertEquals(5, eval(new AdditionExpression(value(2), value(3))));
        assertEquals(5L, eval(new AdditionExpression(value(2), value(3L))));
        assertEquals("a1", eval(new AdditionExpression(value("a"), value(1))));
        // Two ints divide with truncation, so 7 / 2 = 3; a double operand gives 3.5.
        assertEquals(3, eval(new DivideExpression(value(7), value(2))));
        assertEquals(3.5, eval(new DivideExpression(value(7.0), value(2))));
        assertEquals(true, eval(new GreaterEqualExpression(value(2), value(2))));
        // Comparison works across number types: 1 >= 2.5 is false.
        assertEquals(false, eval(new GreaterEqualExpression(value(1), value(2.5))));
        assertEquals(false, eval(new NotExpression(value(true))));
        // OR returns the left value when it counts as true and otherwise the right value; a null
        // left gives "right".
        assertEquals("left", eval(new LogicalOrExpression(value("left"), value("right"))));
        assertEquals("right", eval(new LogicalOrExpression(value(null), value("right"))));
        assertNull(eval(NullExpression.getInstance()));
    }

    @Test
    public void andShortCircuits() {
        List<String> evaluated = new ArrayList<>();
        ScriptNode right = new ScriptNode() {
            @Override
            public EvalResult evaluate(Scope scope, ScriptContext script) {
                evaluated.add("right");
                return new EvalResult(true);
            }
        };
        // With a false left side the right node is never evaluated. With a true left side the
        // right node's value true is returned.
        assertEquals(false, eval(new AndExpression(value(false), right)));
        assertTrue(evaluated.isEmpty());
        assertEquals(true, eval(new AndExpression(value(true), right)));
        assertEquals(List.of("right"), evaluated);
    }

    @Test
    public void equalityComparesNumbersByValueStringsByTextAndOthersByReference() {
        Object object = new Object();
        // Numbers are equal by value, so 1 equals 1.0, and a fresh String equals "a" by its text.
        assertEquals(true, eval(new EqualsExpression(value(1), value(1.0))));
        assertEquals(false, eval(new EqualsExpression(value(1), value(2))));
        assertEquals(true, eval(new EqualsExpression(value("a"), value(new String("a")))));
        assertEquals(false, eval(new EqualsExpression(value("a"), value("b"))));
        assertEquals(true, eval(new EqualsExpression(value(object), value(object))));
        assertEquals(false, eval(new EqualsExpression(value(object), value(null))));
    }

    @Test
    public void variablesComeFromTheScopeThenFromTheScriptsFunctions() {
        CallbackRef function = new CallbackRef(List.of(), value(1));
        callbacks.put("f", function);
        callbacks.put("x", function);
        scope.assign("x", 7);
        // The inner scope has no bindings of its own, so both lookups go through to the parent
        // scope.
        Scope inner = new Scope(scope);

        // The scope's 7 wins over the function that is also named x.
        assertEquals(7, var("x").route(inner, script).getValue());
        // A name missing from the scope resolves to the script's CallbackRef itself, not to the
        // result of calling it.
        assertSame(function, var("f").route(inner, script).getValue());
    }

    @Test
    public void methodCallsReachCommandsScriptsJavaAndTheFallback() {
        // A Command receives the method name and the evaluated arguments, so "run" plus [1] gives
        // "run[1]".
        Command command = (s, name, args, call, ctx) -> name + args;
        assertEquals("run[1]", eval(new MethodCallExpression(value(command), "run", null, List.of(value(1)))));

        Map<String, CallbackRef> otherFunctions = new HashMap<>();
        otherFunctions.put("twice", new CallbackRef(List.of("n"), new AdditionExpression(var("n"), var("n"))));
        ScriptContext other = newScript(otherFunctions);
        // Calling a function on another ScriptContext runs that script's function: twice(4) = 4 +
        // 4 = 8.
        assertEquals(8, eval(new MethodCallExpression(value(other), "twice", null, List.of(value(4)))));

        assertEquals(1, eval(new MethodCallExpression(value("abc"), "indexOf", null, List.of(value("b")))));
        // An explicit type list of int.class chooses charAt(int), so index 2 of "abc" gives 'c'. A
        // null type list leaves the choice to the arguments.
        assertEquals('c', eval(new MethodCallExpression(value("abc"), "charAt", List.of(value(int.class)),
                List.of(value(2)))));
        assertEquals(3, eval(new MethodCallExpression(value(List.of(1, 2, 3)), "size", null, List.of())));
        // An empty type list selects the size method that takes no arguments.
        assertEquals(1, eval(new MethodCallExpression(value(new HashMap<>(Map.of("k", 1)).keySet()), "size",
                List.of(), List.of())));

        CallbackRef increment = new CallbackRef(List.of("n"), new AdditionExpression(var("n"), value(1)));
        // List has no map method, so the call is handled by the fallback, which applies increment
        // to each element: [1, 2] becomes [2, 3].
        assertEquals(List.of(2, 3), eval(new MethodCallExpression(value(List.of(1, 2)), "map", null,
                List.of(value(increment)))));
    }

    @Test
    public void statementsRunLoopsBranchesAndDeclarations() {
        scope.assign("sum", 0);
        // Trace: i starts at 0 and the loop runs while 10 >= i. The body breaks once i >= 3,
        // otherwise it adds i to sum. sum goes 0, 1, 3, and i stops at 3 without being incremented
        // again.
        ScriptNode loop = new ForStatement(new AssignmentExpression(var("i"), value(0)),
                new GreaterEqualExpression(value(10), var("i")),
                new AssignmentExpression(var("i"), new AdditionExpression(var("i"), value(1))),
                new IfStatement(new GreaterEqualExpression(var("i"), value(3)), new BreakStatement(),
                        new ExpressionStatement(new AssignmentExpression(var("sum"),
                                new AdditionExpression(var("sum"), var("i")))), (byte) 1));
        EvalResult result = loop.route(scope, script);
        // A break ends the loop without marking the result as a stop.
        assertFalse(result.isStop());
        assertEquals(3, scope.lookup("sum"));
        assertEquals(3, scope.lookup("i"));

        // The init and update parts may be null; a return inside the body makes the loop's result
        // a stop.
        ScriptNode returning = new ForStatement(null, value(true), null,
                new IfStatement(value(true), new ReturnStatement(), null, (byte) 1));
        assertTrue(returning.route(scope, script).isStop());

        Scope block = new Scope(scope);
        // A declaration without an initializer binds null, and both names go into the block's own
        // scope.
        new VarStatement(Arrays.asList(var("a"), new AssignmentExpression(var("b"), value(5)))).route(block, script);
        assertNull(block.lookup("a"));
        assertEquals(5, block.lookup("b"));
        // An if with a false condition and no else returns the condition's value.
        assertEquals(Boolean.FALSE, new IfStatement(value(false), new BreakStatement(), null, (byte) 1)
                .route(scope, script).getValue());
    }

    @Test
    public void arrayFunctionsRunAScriptFunctionOnEachElement() {
        List<Object> seen = new ArrayList<>();
        CallbackRef record = new CallbackRef(List.of("n"), new ScriptNode() {
            @Override
            public EvalResult evaluate(Scope scope, ScriptContext script) {
                seen.add(scope.lookup("n"));
                return new EvalResult(null);
            }
        });
        CallbackRef atLeastTwo = new CallbackRef(List.of("n"), new GreaterEqualExpression(var("n"), value(2)));
        CallbackRef plus = new CallbackRef(List.of("n", "k"), new AdditionExpression(var("n"), var("k")));
        ArrayFunctions functions = new ArrayFunctions();

        // map passes each element followed by the extra arguments, so n + k with k = 10 gives 11
        // and 12.
        assertEquals(List.of(11, 12), functions.map(script, new ArrayList<>(List.of(List.of(1, 2), plus, 10))));
        // forEach calls the function on each element in order and returns null.
        assertNull(functions.forEach(script, new ArrayList<>(List.of(List.of(1, 2), record))));
        assertEquals(List.of(1, 2), seen);
        // filter keeps the elements whose function result is true, so n >= 2 keeps 2 and 3.
        assertEquals(List.of(2, 3), functions.filter(script, new ArrayList<>(List.of(List.of(1, 2, 3), atLeastTwo))));
    }
}
