// Stand-in for the Mintegral (MBridge) SDK's MBridgeSDK: only what the SDK calls; loads and shows nothing.
package com.mbridge.msdk;

public class MBridgeSDK {
}
