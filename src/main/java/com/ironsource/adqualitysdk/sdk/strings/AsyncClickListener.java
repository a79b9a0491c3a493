/*
 * Receives a wrapped view's click and, rather than handling it inline, posts a ClickDispatchTask
 * carrying this object, the wrapper and the view to Scheduler, then returns.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

final class AsyncClickListener
  implements ClickListenerWrapper.Listener
{
  private ListenerBridge bridge;
  final ClickListenerWrapper.Listener listener;

  AsyncClickListener(ListenerBridge paramListenerBridge, ClickListenerWrapper.Listener paramListener)
  {
    bridge = paramListenerBridge;
    listener = paramListener;
  }
  
  @Override
  public final void onClick(ClickListenerWrapper paramViewEvents, View paramView)
  {
    Scheduler.post(new ClickDispatchTask(this, paramViewEvents, paramView));
  }
}
