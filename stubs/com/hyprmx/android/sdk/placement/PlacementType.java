// Stand-in for the HyprMX ad SDK's PlacementType, which no registry here serves: the bridges name it only as a type.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
}
