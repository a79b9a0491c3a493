package com.ironsource.adqualitysdk.sdk.strings;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.List;

final class ChClosure2 implements ScriptBridge.Handler2 {
	private GdtAdapter adapter;

	ChClosure2(GdtAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return GdtAdapter.access$17100((APPStatus) list.get(0));
	}
}
