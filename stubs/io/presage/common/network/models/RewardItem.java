// Stand-in for the Ogury Presage ad SDK's RewardItem, which no registry here serves: the bridges name it only as a type.
package io.presage.common.network.models;

public class RewardItem {
}
