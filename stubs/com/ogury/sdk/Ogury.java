// Stand-in for the Ogury SDK's Ogury: only what the SDK calls; loads and shows nothing.
package com.ogury.sdk;

public class Ogury {
}
