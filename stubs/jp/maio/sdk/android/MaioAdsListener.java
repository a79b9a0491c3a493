// Stand-in for the maio SDK's MaioAdsListener: only what the SDK calls; loads and shows nothing.
package jp.maio.sdk.android;

public class MaioAdsListener implements MaioAdsListenerInterface {
}
