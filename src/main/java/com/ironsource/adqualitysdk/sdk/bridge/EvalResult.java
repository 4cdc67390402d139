package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The value of a script node, with the flags that a break or a return statement sets.
 */
public final class EvalResult {
    /**
     * The value is fixed at construction; only the break and return flags can change afterwards.
     */
    private final Object value;
    private boolean breaking;
    private boolean stopping;

    public EvalResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Throws ClassCastException when the value is not a Number; a null value gives null.
     */
    public Number asNumber() {
        return (Number) value;
    }

    // A Boolean is its own truth; any other value is true when it is there.
    public boolean isTrue() {
        return value instanceof Boolean ? (Boolean) value : value != null;
    }

    public boolean isBreak() {
        return breaking;
    }

    public boolean isStop() {
        return stopping;
    }

    // Sets or clears the return flag: a call clears it, so a return ends only the function it is in.
    public EvalResult finish(boolean stop) {
        stopping = stop;
        return this;
    }

    public EvalResult finish() {
        return finish(true);
    }

    /**
     * There is no way to clear the break flag, so once set it stays on this result.
     */
    public EvalResult markBreak() {
        breaking = true;
        return this;
    }
}
