// Stand-in for the Moloco ad SDK's VastActivity, which no registry here serves: the bridges name it only as a type.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class VastActivity {
}
