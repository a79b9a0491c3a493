// Stand-in for the Ogury Presage SDK's PresageOptinVideo: only what the SDK calls; loads and shows nothing.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback optinVideoCallback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.optinVideoCallback = callback;
    }
}
