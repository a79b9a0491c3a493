// Stand-in for the Facebook Audience Network SDK's NativeBannerAd: only what the SDK calls; loads and shows nothing.
package com.facebook.ads;

public class NativeBannerAd {
}
