// Stand-in for the myTarget SDK's BaseAd: only what the SDK calls; loads and shows nothing.
package com.my.target.common;

public class BaseAd {
}
