// Stand-in for the Ogury ad SDK's OguryRewardedAdListener, which no registry here serves: the bridges name it only as a type.
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
