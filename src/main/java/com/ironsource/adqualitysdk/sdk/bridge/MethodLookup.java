package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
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
            // getMethod also finds public methods inherited from superclasses and interfaces.
            // NoSuchMethodException becomes null, and the caller then uses the script fallback.
            return publicDeclaration(target.getClass().getMethod(name, paramTypes.toArray(new Class[0])));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    // The public method that takes these arguments, or null.
    public static Method findExactMethod(Object target, String name, List<Object> args) {
        // The first match in getMethods order wins. That order is unspecified, so overloads that
        // accept the same arguments may resolve to either one.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                return publicDeclaration(method);
            }
        }
        return null;
    }

    // The method as a public class or interface above its own declares it, so that it can be invoked on an object
    // whose class is not public; the method itself where its class is public or no public type declares it.
    private static Method publicDeclaration(Method method) {
        // Breadth-first over superclasses and interfaces, so nearer types are tried before farther
        // ones. A shared interface may be visited more than once.
        Deque<Class<?>> types = new ArrayDeque<>();
        types.add(method.getDeclaringClass());
        while (!types.isEmpty()) {
            Class<?> type = types.poll();
            if (Modifier.isPublic(type.getModifiers())) {
                try {
                    Method declared = type.getMethod(method.getName(), method.getParameterTypes());
                    // getMethod on a public type can still return a method declared in a
                    // non-public ancestor, so the declaring class is checked again.
                    if (Modifier.isPublic(declared.getDeclaringClass().getModifiers())) {
                        return declared;
                    }
                } catch (NoSuchMethodException e) {
                    // not declared here: look further up
                }
            }
            if (type.getSuperclass() != null) {
                types.add(type.getSuperclass());
            }
            Collections.addAll(types, type.getInterfaces());
        }
        return method;
    }

    /**
     * Argument count must equal parameter count exactly; there is no varargs handling.
     */
    private static boolean accepts(Class<?>[] types, List<Object> args) {
        if (types.length != args.size()) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            // A null argument fits any reference parameter but no primitive one. A primitive
            // parameter is matched through its wrapper, so an Integer fits int. There is no
            // widening: an Integer does not fit long.
            if (arg == null ? types[i].isPrimitive() : !MethodType.methodType(types[i]).wrap().returnType().isInstance(arg)) {
                return false;
            }
        }
        return true;
    }
}
