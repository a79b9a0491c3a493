/*
 * Public script function, built with a MyTargetBridge from another package, that casts the first
 * argument to Reward and returns MyTargetBridge.getRewardType for it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.i.MyTargetBridge;
import com.my.target.ads.Reward;

import java.util.List;

public final class MyTargetGetRewardTypeFunction implements ScriptBridge.ScriptFunction {
	private MyTargetBridge resolver;

	public MyTargetGetRewardTypeFunction(MyTargetBridge resolver) {
		this.resolver = resolver;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return MyTargetBridge.getRewardType((Reward) list.get(0));
	}
}
