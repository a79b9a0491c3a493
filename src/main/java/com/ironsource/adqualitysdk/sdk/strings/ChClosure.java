package com.ironsource.adqualitysdk.sdk.strings;

import com.qq.e.ads.LiteAbstractAD;

import java.util.List;

final class ChClosure implements ScriptBridge.Handler2 {
	private GdtAdapter adapter;

	ChClosure(GdtAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return GdtAdapter.access$22600((LiteAbstractAD) list.get(0));
	}
}
