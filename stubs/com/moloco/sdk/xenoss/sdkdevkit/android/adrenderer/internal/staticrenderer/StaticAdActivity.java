// Stand-in for the Moloco ad SDK's StaticAdActivity, which no registry here serves: the bridges name it only as a type.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer;

public class StaticAdActivity {
}
