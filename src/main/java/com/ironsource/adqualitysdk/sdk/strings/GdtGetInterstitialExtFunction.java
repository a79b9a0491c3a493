/*
 * Script function returning GdtAdapter.readInterstitialExt for the first argument cast to
 * UnifiedInterstitialAD; a wrong type throws ClassCastException before the adapter runs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.List;

final class GdtGetInterstitialExtFunction implements ScriptBridge.ScriptFunction {
	private GdtAdapter adapter;

	GdtGetInterstitialExtFunction(GdtAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return GdtAdapter.readInterstitialExt((UnifiedInterstitialAD) list.get(0));
	}
}
