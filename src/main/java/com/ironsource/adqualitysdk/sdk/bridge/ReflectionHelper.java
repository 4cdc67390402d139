package com.ironsource.adqualitysdk.sdk.bridge;

/** Reads what a network's SDK holds in its classes, such as its version constant. */
public final class ReflectionHelper {
    /** The value of the class's static field of that name. */
    public String getStaticFieldValue(Class<?> type, String fieldName) throws ReflectiveOperationException {
        // The null receiver means only static fields work. A value that is not a String throws
        // ClassCastException.
        return (String) type.getDeclaredField(fieldName).get(null);
    }
}
