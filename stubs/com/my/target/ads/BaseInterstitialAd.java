// Stand-in for the myTarget SDK's BaseInterstitialAd: only what the SDK calls; loads and shows nothing.
package com.my.target.ads;

public class BaseInterstitialAd {
}
