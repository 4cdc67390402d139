package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * What ListenerBridge.createChain makes for a script from two functions, their arguments and a flag. Nothing in the
 * code reads them or runs it, so it holds nothing.
 */
final class ChainCallback {

    /**
     * Takes every argument and keeps none, so building one has no effect.
     */
    ChainCallback(ListenerBridge bridge, CallbackRef caller, CallbackRef callback, List<Object> args, boolean flag,
            Scope scope, ScriptContext script) {
    }
}
