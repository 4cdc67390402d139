/*
 * Evaluates a call of a named method on a target expression, with an optional list of expressions
 * that give explicit parameter types. After the arguments are evaluated, a target that is a
 * variable with one decoded name sends the call straight to the registry. Any other target is
 * evaluated and dispatched on its value: a Command executes the name, a ScriptContext runs its own
 * callback while its monitor is held, and other values go through reflective lookup via
 * MethodLookup, with the fallback command taking over when no method is found. describe, equals
 * and hashCode extend the parent's name and arguments with the target and the parameter types.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodCallExpression extends CallExpression {
    /**
     * Key mixed into every decoded character by decodeChars.
     */
    private static long cipherKey = -8505703831577167465L;
    private static int cycle;
    private static int phase = 1;
    /**
     * Expression that produces the receiver object; evaluate runs it after the arguments.
     */
    private final ScriptNode target;
    /**
     * Stays null when the constructor gets no type list; null selects matching on the argument
     * values, non-null selects lookup by the listed types.
     */
    private ScriptNode[] paramTypes;

    public MethodCallExpression(ScriptNode target, String name, List<ScriptNode> paramTypes,
                                  List<ScriptNode> atoms) {
        super(name, atoms);
        this.target = target;
        if (paramTypes != null) {
            this.paramTypes = new ScriptNode[paramTypes.size()];
            paramTypes.toArray(this.paramTypes);
        }
    }

    @Override
    public final EvalResult evaluate(Scope ctx, ScriptContext script) {
        List<Object> evArg = evalArgs(ctx, script);
        // Only a VariableExpression whose name equals the decoded constant is routed to the
        // registry; every other target, including other variables, is evaluated as an object.
        if (!(target instanceof VariableExpression) || !((VariableExpression) target).getName()
                .equals(decodeChars("", TextUtils.indexOf("", "") + 1).intern())) {
            Object targetObj = target.evaluate(ctx, script).getValue();
            if (targetObj instanceof Command) {
                Command targetCm = (Command) targetObj;
                return new EvalResult(targetCm.execute(script, getName(), evArg, script.getCallContext(),
                        ctx));
            }
            if (targetObj instanceof ScriptContext) {
                // Holds the target context's monitor while its callback is found and run, so
                // callers on this path run callbacks of the same ScriptContext one at a time.
                synchronized (targetObj) {
                    ScriptContext targetPrg = (ScriptContext) targetObj;
                    CallbackRef cb = targetPrg.findCallback(getName());
                    if (cb != null) {
                        return cb.invoke(targetPrg.getScope(), targetPrg, evArg).finish(false);
                    } else {
                        // When no callback exists, the error is logged and control continues into
                        // the reflective lookup below with the ScriptContext itself as receiver.
                        SdkLog.logError(script.getTag(), new StringBuilder()
                                .append(decodeChars("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1).intern()).append(getName())
                                .toString(), new NoSuchMethodException());
                    }
                }
            }
            Method m;
            try {
                if (paramTypes != null) {
                    // Type expressions are evaluated to Class objects, so the overload is chosen
                    // by the listed classes instead of by the argument values.
                    List<Class> argClasses = argTypes(paramTypes, ctx, script);
                    m = MethodLookup.findMethod(targetObj, getName(), argClasses);
                } else {
                    // Without explicit types, the method is chosen from the evaluated argument
                    // values.
                    m = MethodLookup.findExactMethod(targetObj, getName(), evArg);
                }
                if (m != null) {
                    // Arguments are passed by position; if their count or types do not fit m,
                    // invoke throws IllegalArgumentException, which is handled below.
                    return new EvalResult(m.invoke(targetObj, evArg.toArray()));
                } else {
                    // Prepends the receiver so the fallback gets it as the first argument, e.g.
                    // obj.f(a, b) reaches it as f with [obj, a, b].
                    evArg.add(0, targetObj);
                    return new EvalResult(script.getFallback().execute(script, getName(), evArg,
                            script.getCallContext(), ctx));
                }
            } catch (IllegalAccessException ex) {
                // Access and argument errors are logged with this expression's text, and the
                // method then returns null instead of a result.
                SdkLog.logError(script.getTag(), new StringBuilder()
                        .append(decodeChars("", 1 - ExpandableListView.getPackedPositionType(0L)).intern()).append(this)
                        .toString(), ex);
            } catch (IllegalArgumentException ex) {
                SdkLog.logError(script.getTag(), new StringBuilder()
                        .append(decodeChars("", ((android.os.Process.myPid() >> 22) + 1)).intern()).append(this)
                        .toString(), ex);
            } catch (Exception ex) {
                // Any other failure, including an exception thrown inside the invoked method or a
                // bad type cast in argTypes, is rethrown wrapped in RuntimeException.
                throw new RuntimeException(ex);
            }
        } else {
            // Calls the registry function of the same name with the current scope, without
            // evaluating the target.
            return script.getRegistry().find(getName()).invoke(ctx, script, evArg).finish(false);
        }
        return null;
    }

    /**
     * Evaluates each parameter-type node and casts its value to Class, keeping the order; a node
     * that yields a non-Class value raises ClassCastException, which evaluate wraps in
     * RuntimeException.
     */
    private static List<Class> argTypes(ScriptNode[] argExprs, Scope ctx,
                                        ScriptContext script) {
        List<Class> types = new ArrayList<Class>();
        int length = argExprs.length;
        int i = 0;
        while (i < length) {
            int step = cycle + 107;
            phase = step % 128;
            if (step % 2 == 0) {
                types.add((Class) argExprs[i].evaluate(ctx, script).getValue());
                i += 92;
                continue;
            }
            types.add((Class) argExprs[i].evaluate(ctx, script).getValue());
            i++;
        }
        int step = phase + 77;
        cycle = step % 128;
        if (step % 2 == 0) {
            return types;
        }
        int crash = 52 / 0;
        return types;
    }

    @Override
    public final String toString() {
        int step = cycle + 35;
        phase = step % 128;
        // Passes the parent's argument nodes, so the text shows target, name, parameter types and
        // arguments together.
        String s = describe(getArgs());
        int next = cycle + 67;
        phase = next % 128;
        if (next % 2 != 0) {
            return s;
        }
        throw null;
    }

    @Override
    final String describe(Object[] atoms) {
        // Layout is the target, a decoded separator, the name, the parameter-type text, then
        // formatArgs of the values between decoded delimiters.
        String s = new StringBuilder()
                .append(target)
                .append(decodeChars("", (1 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern()).append(getName())
                .append(paramTypesText())
                .append(decodeChars("", (1 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern()).append(formatArgs(atoms))
                .append(decodeChars("", ((1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))).intern()).toString();
        int step = phase + 113;
        cycle = step % 128;
        if (step % 2 != 0) {
            int crash = 82 / 0;
            return s;
        }
        return s;
    }

    /**
     * Returns the parameter types between decoded delimiters, or an empty string when no types
     * were supplied, so describe needs no null check.
     */
    private String paramTypesText() {
        int step = cycle + 53;
        int next = step % 128;
        phase = next;
        if (paramTypes != null) {
            String s2 = new StringBuilder().append(decodeChars("", (ViewConfiguration.getTapTimeout() >> 16) + 1).intern()).append(formatArgs(paramTypes))
                    .append(decodeChars("", (1 - (ViewConfiguration.getScrollBarSize() >> 8))).intern()).toString();
            int after = phase + 45;
            cycle = after % 128;
            if (after % 2 == 0) {
                return s2;
            }
            throw null;
        }
        next += 115;
        cycle = next % 128;
        if (next % 2 == 0) {
            return "";
        }
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        int step = cycle + 33;
        phase = step % 128;
        if (step % 2 != 0) {
            if (this != obj) {
                if (obj != null && getClass() == obj.getClass()) {
                    // The parent compares the name and the argument nodes first; the target and
                    // parameter types are checked only when those match.
                    if (!super.equals(obj)) {
                        int next = phase + 117;
                        cycle = next % 128;
                        return false;
                    }
                    MethodCallExpression other = (MethodCallExpression) obj;

                    // Two null targets count as equal, and a null target never equals a non-null
                    // one.
                    if (target != null ? !target.equals(other.target) : other.target != null) {
                        return false;
                    }

                    if (paramTypes != null) {
                        int next = phase + 43;
                        cycle = next % 128;
                        // Arrays.equals returns false when the other side's types are null, so a
                        // typed call never equals an untyped one.
                        boolean same = Arrays.equals(paramTypes, other.paramTypes);
                        int after = cycle + 15;
                        phase = after % 128;
                        return same;
                    }
                    // When this side has no types, equality requires that the other side has none
                    // either.
                    if (other.paramTypes == null) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        throw null;
    }

    @Override
    public final int hashCode() {
        // Folds the parent hash, target hash and parameter-type hash with multiplier 31, e.g.
        // parent p, target t and types y give (31*p + t)*31 + y; a null target or null types add
        // 0, which keeps the hash in line with equals.
        int result = super.hashCode() * 31;
        int argsHash = 0;
        int targetHash;
        if (target != null) {
            int step = phase + 39;
            cycle = step % 128;
            targetHash = target.hashCode();
        } else {
            targetHash = 0;
        }
        result = (result + targetHash) * 31;
        if (paramTypes != null) {
            int step = phase + 61;
            cycle = step % 128;
            if (step % 2 != 0) {
                argsHash = 1;
            }
            if (argsHash == 1) {
                paramTypes.hashCode();
                throw null;
            }
            argsHash = Arrays.hashCode(paramTypes);
        }
        result = result + argsHash;
        int next = phase + 95;
        cycle = next % 128;
        return result;
    }

    /**
     * Each character after the first four is XORed with the char at index % 4 and with
     * offset*cipherKey cut to 16 bits; the four leading chars come from CharCipher.prepare and are
     * left out of the result.
     */
    private static String decodeChars(String encoded, int size) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // CharCipher.index and offset are static fields, so the lock stops concurrent decodes from
        // changing them mid-loop.
        synchronized (CharCipher.lock) {
            char[] buffer = CharCipher.prepare(cipherKey, chars, size);
            CharCipher.index = 4;
            while (CharCipher.index < buffer.length) {
                CharCipher.offset = CharCipher.index - 4;
                buffer[CharCipher.index] = (char) (int) (buffer[CharCipher.index] ^ buffer[CharCipher.index % 4] ^ CharCipher.offset * cipherKey);
                CharCipher.index++;
            }
            decoded = new String(buffer, 4, buffer.length - 4);
        }
        return decoded;
    }
}
