// Stand-in for the Yahoo Mobile SDK's VASTVideoView: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.vastcontroller;

public class VASTVideoView {
}
