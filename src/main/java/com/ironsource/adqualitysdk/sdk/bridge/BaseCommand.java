package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A set of script functions: each public method of the subclass is a function of that name, and its parameters
 * take the running script, the arguments, the call context and the scope by their types.
 */
public abstract class BaseCommand implements Command {

    // The argument at the index if it has the type, else null.
    public static <T> T getArg(List<Object> args, int index, Class<T> type) {
        // Null both when the argument is missing and when it has another type; a null result
        // cannot tell those apart.
        return argIsType(args, index, type) ? type.cast(args.get(index)) : null;
    }

    public static boolean argIsType(List<Object> args, int index, Class<?> type) {
        // A null list or an index past the end gives false; a negative index makes get throw.
        return args != null && index < args.size() && type.isInstance(args.get(index));
    }

    // The arguments from the index on, in a list the caller may change.
    public static List<Object> subArgs(List<Object> args, int from) {
        // A start past the end is clamped, which gives an empty list; a negative start makes
        // subList throw.
        return new ArrayList<>(args.subList(Math.min(from, args.size()), args.size()));
    }

    final Method findFunction(String name) {
        // getDeclaredMethods lists only the subclass's own methods, not inherited ones, in no set
        // order. When a name is overloaded, whichever public one comes first is used.
        for (Method method : getClass().getDeclaredMethods()) {
            if (method.getName().equals(name) && Modifier.isPublic(method.getModifiers())) {
                return method;
            }
        }
        return null;
    }

    @Override
    public Object execute(ScriptContext script, String name, List<Object> args, CallContext callContext, Scope scope) {
        Method method = findFunction(name);
        if (method == null) {
            // An unknown name, or a name with only non-public methods, throws with the name as the
            // message.
            throw new UnsupportedOperationException(name);
        }
        return call(method, script, args, callContext, scope);
    }

    final Object call(Method method, ScriptContext script, List<Object> args, CallContext callContext, Scope scope) {
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Each parameter is filled by its declared type: ScriptContext, List, CallContext, and
            // the scope for any other type.
            values[i] = types[i] == ScriptContext.class ? script : types[i] == List.class ? args
                    : types[i] == CallContext.class ? callContext : scope;
        }
        try {
            return method.invoke(this, values);
        } catch (InvocationTargetException e) {
            // Rethrows the function's own exception, wrapped once, instead of the reflection
            // wrapper.
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
