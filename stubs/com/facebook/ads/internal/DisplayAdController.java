// Stand-in for the Facebook Audience Network SDK's DisplayAdController: only what the SDK calls; loads and shows nothing.
package com.facebook.ads.internal;

public class DisplayAdController {
}
