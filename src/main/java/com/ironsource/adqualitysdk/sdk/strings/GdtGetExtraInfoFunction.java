/*
 * Script function that casts the first argument to LiteAbstractAD and returns
 * GdtAdapter.readExtraInfo for it; any subclass of LiteAbstractAD passes the cast.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.qq.e.ads.LiteAbstractAD;

import java.util.List;

final class GdtGetExtraInfoFunction implements ScriptBridge.ScriptFunction {
	private GdtAdapter adapter;

	GdtGetExtraInfoFunction(GdtAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return GdtAdapter.readExtraInfo((LiteAbstractAD) list.get(0));
	}
}
