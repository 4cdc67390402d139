// Stand-in for the Fyber Inneractive ad SDK's InneractiveAdManager, which no registry here serves: the bridges name it only as a type.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
}
