// Stand-in for the Vungle ad SDK's VungleApiClient, which no registry here serves: the bridges name it only as a type.
package com.vungle.ads.internal.network;

public class VungleApiClient {
}
