/*
 * Script function returning GdtAdapter.readAppId for the first argument cast to APPStatus; an
 * empty argument list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.List;

final class GdtGetAppIdFunction implements ScriptBridge.ScriptFunction {
	private GdtAdapter adapter;

	GdtGetAppIdFunction(GdtAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return GdtAdapter.readAppId((APPStatus) list.get(0));
	}
}
