// Stand-in for the Tencent GDT ad SDK's ADEvent: only what the SDK calls; loads and shows nothing.
package com.qq.e.comm.adevent;

public class ADEvent {
}
