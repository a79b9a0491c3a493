// Stand-in for the maio SDK's MaioAdsListenerInterface: only what the SDK calls; loads and shows nothing.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
}
