// Stand-in for the Facebook Audience Network SDK's CircularProgressView: only what the SDK calls; loads and shows nothing.
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
