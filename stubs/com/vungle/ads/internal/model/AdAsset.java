// Stand-in for the Vungle ad SDK's AdAsset, which no registry here serves: the bridges name it only as a type.
package com.vungle.ads.internal.model;

public class AdAsset {
}
