package com.ironsource.adqualitysdk.sdk.strings;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;

final class ChClosure4 implements ScriptBridge.Handler2 {
	private GdtAdapter adapter;

	ChClosure4(GdtAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return GdtAdapter.access$21100((RewardVideoAD) list.get(0));
	}
}
