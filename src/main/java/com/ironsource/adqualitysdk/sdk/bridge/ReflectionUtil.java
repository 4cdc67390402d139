package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Makes objects of an interface whose calls a ReflectionCallback hears, and tells a value's truth.
 */
final class ReflectionUtil {
    private ReflectionUtil() {
    }

    // An object of the interface: each call goes to the callback, with the object it wraps.
    static Object createProxy(Class<?> type, final Object target, final ReflectionCallback callback) {
        // The interface's own class loader is used, so the proxy type is visible wherever that
        // interface is.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                return callback.call(target, method, args);
            }
        });
    }

    static boolean isTrue(Object value) {
        // Truth follows EvalResult's rules, so scripts and Java agree on what counts as true.
        return new EvalResult(value).isTrue();
    }
}
