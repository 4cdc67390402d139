package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A statement that an if statement prints without a line break of its own.
 */
public abstract class LeafRule extends BaseNode {
}
