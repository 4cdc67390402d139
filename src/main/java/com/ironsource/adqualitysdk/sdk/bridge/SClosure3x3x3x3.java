package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The start-up chain's subscriber: each change of its topic sends the start-up event.
 */
final class SClosure3x3x3x3 implements ContextService.Subscriber {
    final SClosure3x3x3 parent;

    SClosure3x3x3x3(SClosure3x3x3 parent) {
        this.parent = parent;
    }

    @Override
    public void onChanged(boolean active) {
        new SClosure3x3x3x3x4(this, active).run();
    }
}
