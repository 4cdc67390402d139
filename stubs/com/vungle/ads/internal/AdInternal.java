// Stand-in for the Vungle ad SDK's AdInternal, which no registry here serves: the bridges name it only as a type.
package com.vungle.ads.internal;

public class AdInternal {
}
