// Stand-in for the Moloco ad SDK's Moloco, which no registry here serves: only the members the bridges call.
package com.moloco.sdk.publisher;

public class Moloco {
    public static final Moloco INSTANCE = new Moloco();
}
