/*
 * Holds a code location and prints it in the same shape as a stack trace line.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Where in the SDK's code an error happened.
 */
public final class ErrorInfo {
    private final String className;
    private final String methodName;
    private final String fileName;
    private final int lineNumber;

    public ErrorInfo(String className, String methodName, String fileName, int lineNumber) {
        this.className = className;
        this.methodName = methodName;
        this.fileName = fileName;
        this.lineNumber = lineNumber;
    }

    @Override
    public String toString() {
        return className + "." + methodName + "(" + fileName + ":" + lineNumber + ")";
    }
}
