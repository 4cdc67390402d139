// Stand-in for the Ogury Presage ad SDK's InterstitialActivity, which no registry here serves: the bridges name it only as a type.
package io.presage.interstitial;

public class InterstitialActivity {
}
