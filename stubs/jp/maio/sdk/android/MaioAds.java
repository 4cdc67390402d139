// Stand-in for the maio ad SDK's MaioAds, which no registry here serves: the bridges name it only as a type.
package jp.maio.sdk.android;

public class MaioAds {
}
