// Stand-in for the Tapjoy SDK's MraidView: only what the SDK calls; loads and shows nothing.
package com.tapjoy.mraid.view;

public class MraidView {
}
