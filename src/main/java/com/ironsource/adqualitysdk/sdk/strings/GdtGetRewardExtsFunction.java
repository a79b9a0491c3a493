/*
 * Script function that casts the first argument to RewardVideoAD and returns
 * GdtAdapter.readRewardExts for it; other arguments and the context are not read.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;

final class GdtGetRewardExtsFunction implements ScriptBridge.ScriptFunction {
	private GdtAdapter adapter;

	GdtGetRewardExtsFunction(GdtAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return GdtAdapter.readRewardExts((RewardVideoAD) list.get(0));
	}
}
