// Stand-in for the AppLovin SDK's AppLovinSdk: only what the SDK calls; loads and shows nothing.
package com.applovin.sdk;

public class AppLovinSdk {
}
