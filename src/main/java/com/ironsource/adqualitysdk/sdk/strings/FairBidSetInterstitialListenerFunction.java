/*
 * Script function that hands the first argument, cast to InterstitialListener, to
 * FairBidBridge.setInterstitialListener and then returns null in place of a result.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.List;

final class FairBidSetInterstitialListenerFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidSetInterstitialListenerFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		FairBidBridge.setInterstitialListener((InterstitialListener) list.get(0));
		return null;
	}
}
