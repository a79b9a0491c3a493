// Stand-in for the Yahoo Mobile SDK's VASTController: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.vastcontroller;

public class VASTController {
    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    public interface VASTControllerListener {
    }
}
