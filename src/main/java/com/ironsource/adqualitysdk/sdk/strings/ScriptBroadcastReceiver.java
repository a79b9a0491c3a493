/*
 * Forwards each received broadcast to a script action. The stored argument list is joined with
 * this receiver, the context and the intent, and the CachedResult is evaluated with the held scope
 * and request. When flag is true this happens inside onReceive; otherwise a ReportingRunnable
 * making the same call is posted to the SDK worker thread through Scheduler.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ScriptBroadcastReceiver
  extends BroadcastReceiver
{
private ListenerBridge bridge;
/**
 * True to evaluate in onReceive on the receiving thread, false to defer the evaluation to the SDK
 * worker thread.
 */
private boolean flag;
final CachedResult action;
final Scope scope;
final BridgeRequest request;
final List args;

ScriptBroadcastReceiver(ListenerBridge paramListenerBridge, boolean paramBoolean, CachedResult paramActionRunner, Scope paramScope, BridgeRequest paramBridgeRequest, List paramList)
{
  bridge = paramListenerBridge;
  flag = paramBoolean;
  action = paramActionRunner;
  scope = paramScope;
  request = paramBridgeRequest;
  args = paramList;
}

@Override
public final void onReceive(final Context context, final Intent intent)
{
  if (flag)
  {
    dispatchReceive(action, scope, request, args, context, intent);
  }
  else
  {
    Scheduler.post(new ReportingRunnable()
    {
      @Override
      public final void doWork()
      {
        dispatchReceive(action, scope, request, args, context, intent);
      }
    });
  }
}

private void dispatchReceive(CachedResult paramActionRunner, Scope paramScope, BridgeRequest paramBridgeRequest, List<Object> paramList, Context paramContext, Intent paramIntent)
{
  paramActionRunner.evaluate(paramScope, paramBridgeRequest, ListenerBridge.joinArgs(paramList, new Object[] { this, paramContext, paramIntent }));
}
}
