// Stand-in for the Moloco ad SDK's MraidActivity, which no registry here serves: the bridges name it only as a type.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public class MraidActivity {
}
