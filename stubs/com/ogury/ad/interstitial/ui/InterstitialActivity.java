// Stand-in for the Ogury ad SDK's InterstitialActivity, which no registry here serves: the bridges name it only as a type.
package com.ogury.ad.interstitial.ui;

public class InterstitialActivity {
}
