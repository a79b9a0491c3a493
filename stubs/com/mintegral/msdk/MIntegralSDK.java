// Stand-in for the Mintegral SDK's MIntegralSDK: only what the SDK calls; loads and shows nothing.
package com.mintegral.msdk;

public class MIntegralSDK {
}
