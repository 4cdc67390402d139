// Stand-in for the Vungle ad SDK's FullscreenAd, which no registry here serves: the bridges name it only as a type.
package com.vungle.ads;

public class FullscreenAd {
}
