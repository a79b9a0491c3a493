// Stand-in for the Tencent GDT ad SDK's IGDTAdManager: only what the SDK calls; loads and shows nothing.
package com.qq.e.comm.managers;

public interface IGDTAdManager {
}
