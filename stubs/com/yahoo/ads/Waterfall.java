// Stand-in for the Yahoo Mobile SDK's Waterfall: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads;

public class Waterfall {
}
