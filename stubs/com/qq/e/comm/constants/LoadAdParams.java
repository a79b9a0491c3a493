// Stand-in for the Tencent GDT ad SDK's LoadAdParams: only what the SDK calls; loads and shows nothing.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
