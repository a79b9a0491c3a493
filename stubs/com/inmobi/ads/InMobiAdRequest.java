// Stand-in for the InMobi SDK's InMobiAdRequest: only what the SDK calls; loads and shows nothing.
package com.inmobi.ads;

public class InMobiAdRequest {
}
