package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Finds the Java method a script calls on an object.
 */
public final class MethodLookup {
    private MethodLookup() {
    }

    // The public method with these parameter types, or null.
    public static Method findMethod(Object target, String name, List<Class> paramTypes) {
        try {
            return target.getClass().getMethod(name, paramTypes.toArray(new Class[0]));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    // The public method that takes these arguments, or null.
    public static Method findExactMethod(Object target, String name, List<Object> args) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                return method;
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] types, List<Object> args) {
        if (types.length != args.size()) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            if (arg == null ? types[i].isPrimitive() : !MethodType.methodType(types[i]).wrap().returnType().isInstance(arg)) {
                return false;
            }
        }
        return true;
    }
}
