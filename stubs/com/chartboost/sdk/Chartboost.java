// Stand-in for the Chartboost SDK's Chartboost: only what the SDK calls; loads and shows nothing.
package com.chartboost.sdk;

public class Chartboost {
}
