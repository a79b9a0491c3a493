// Stand-in for the Ogury Presage SDK's PresageOptinVideoCallback: only what the SDK calls; loads and shows nothing.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
