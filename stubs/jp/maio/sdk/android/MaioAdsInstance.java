// Stand-in for the maio SDK's MaioAdsInstance: only what the SDK calls; loads and shows nothing.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
