// Stand-in for the Tapjoy SDK's TJPlacement: only what the SDK calls; loads and shows nothing.
package com.tapjoy;

public class TJPlacement {
    private String name;
    private TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;

    /**
     * Always null in this stub, since nothing sets the name; a Tapjoy placement returns the name
     * it was created with.
     */
    public String getName() {
        return name;
    }

    public TJPlacementListener getListener() {
        return listener;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }
}
