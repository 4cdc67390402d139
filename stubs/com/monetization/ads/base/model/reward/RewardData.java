// Stand-in for the Yandex Mobile Ads ad SDK's RewardData, which no registry here serves: the bridges name it only as a type.
package com.monetization.ads.base.model.reward;

public class RewardData {
}
