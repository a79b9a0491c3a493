package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.List;

final class BsClosure15 implements ScriptBridge.Handler2 {
	private FairBidBridge bridge;

	BsClosure15(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		FairBidBridge.access$44200((InterstitialListener) list.get(0));
		return null;
	}
}
