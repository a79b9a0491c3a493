package com.ironsource.adqualitysdk.sdk.strings;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.List;

final class ChClosure10 implements ScriptBridge.Handler2 {
	private GdtAdapter adapter;

	ChClosure10(GdtAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return GdtAdapter.access$18200((UnifiedInterstitialAD) list.get(0));
	}
}
