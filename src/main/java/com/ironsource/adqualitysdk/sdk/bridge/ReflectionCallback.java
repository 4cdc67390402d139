package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hears the calls of an object that ReflectionUtil made: the script gets each as its named event, with the method's
 * name and the call's arguments, on its own thread or on the main thread; the call then goes on to the wrapped object.
 */
final class ReflectionCallback {
    private final String name;
    private final boolean onMainThread;
    private final ScriptContext script;

    ReflectionCallback(ListenerBridge bridge, String name, boolean onMainThread, ScriptContext script) {
        this.name = name;
        this.onMainThread = onMainThread;
        this.script = script;
    }

    Object call(Object target, Method method, Object[] args) throws Throwable {
        // The method name comes first, then the arguments. A call with no arguments passes null
        // args, which adds nothing after the name.
        final List<Object> values = new ArrayList<>();
        values.add(method.getName());
        if (args != null) {
            values.addAll(Arrays.asList(args));
        }
        // The event is posted, not awaited, so the wrapped object may be called before the
        // script's handler has run.
        ScriptContext.postTask(script, new Task() {
            @Override
            public void run() {
                ScriptContext.dispatchEvent(script, name, false, onMainThread, values);
            }
        }, onMainThread);
        if (target != null) {
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                // The wrapped method's own exception is rethrown, not the reflection wrapper
                // around it.
                throw e.getCause();
            }
        }
        Class<?> type = method.getReturnType();
        // With no target, a primitive return gets its default (0, false) from a fresh one-slot
        // array, because a proxy returning null there throws. Void and object types give null.
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}
