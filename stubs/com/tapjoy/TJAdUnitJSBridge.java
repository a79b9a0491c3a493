// Stand-in for the Tapjoy SDK's TJAdUnitJSBridge: only what the SDK calls; loads and shows nothing.
package com.tapjoy;

public class TJAdUnitJSBridge {
}
