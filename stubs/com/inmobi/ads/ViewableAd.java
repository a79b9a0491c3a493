// Stand-in for the InMobi SDK's ViewableAd: only what the SDK calls; loads and shows nothing.
package com.inmobi.ads;

public class ViewableAd {
}
