// Stand-in for the Verizon Ads SDK's VASTController: only what the SDK calls; loads and shows nothing.
package com.verizon.ads.vastcontroller;

public class VASTController {
    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    public interface VASTControllerListener {
    }
}
