// Stand-in for the Tencent GDT ad SDK's UnifiedBannerADListener: only what the SDK calls; loads and shows nothing.
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
}
