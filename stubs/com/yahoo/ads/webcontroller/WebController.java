// Stand-in for the Yahoo Mobile SDK's WebController: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {
    }
}
