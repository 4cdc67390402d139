// Stand-in for the Vungle ad SDK's RewardedAdListener, which no registry here serves: the bridges name it only as a type.
package com.vungle.ads;

public interface RewardedAdListener {
}
