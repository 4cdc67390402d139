// Stand-in for the Tencent GDT ad SDK's UnifiedBannerADListener, which no registry here serves: the bridges name it only as a type.
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
}
