// Stand-in for the Fyber SDK's Offer: only what the SDK calls; loads and shows nothing.
package com.fyber.ads.internal;

public class Offer {
}
