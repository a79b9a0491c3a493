// Stand-in for the Tapjoy SDK's Browser: only what the SDK calls; loads and shows nothing.
package com.tapjoy.mraid.view;

public class Browser {
}
