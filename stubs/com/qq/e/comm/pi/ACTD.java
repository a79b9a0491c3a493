// Stand-in for the Tencent GDT ad SDK's ACTD: only what the SDK calls; loads and shows nothing.
package com.qq.e.comm.pi;

public interface ACTD {
}
