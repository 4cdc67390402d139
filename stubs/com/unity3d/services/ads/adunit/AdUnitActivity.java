// Stand-in for the Unity Ads ad SDK's AdUnitActivity, which no registry here serves: the bridges name it only as a type.
package com.unity3d.services.ads.adunit;

public class AdUnitActivity {
}
