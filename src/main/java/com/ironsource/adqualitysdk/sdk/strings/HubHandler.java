/*
 * Runs on the given Looper's thread. A message whose what is 1 makes it call
 * MessageHub.broadcastQueued with the owning hub; any other message goes to Handler's default
 * handling.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class HubHandler extends Handler {
	private MessageHub hub;

	HubHandler(MessageHub parent, Looper par){
		super(par);
		this.hub = parent;
		}

	@Override
	public final void handleMessage(final Message msg) {
		if (1 != msg.what) {
			super.handleMessage(msg);
		} else {
		MessageHub.broadcastQueued(hub);
		}
	}
}
