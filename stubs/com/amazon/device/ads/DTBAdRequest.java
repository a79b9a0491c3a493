// Stand-in for the Amazon Publisher Services SDK's DTBAdRequest: only what the SDK calls; loads and shows nothing.
package com.amazon.device.ads;

public class DTBAdRequest {
}
