package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

final class DhClosure11
  implements ClickListenerWrapper.Listener
{
  private WebViewBridge2 bridge;
  final ClickListenerWrapper.Listener listener;

  DhClosure11(WebViewBridge2 paramWebViewBridge2, ClickListenerWrapper.Listener paramListener)
  {
    bridge = paramWebViewBridge2;
    listener = paramListener;
  }
  
  @Override
  public final void onClick(ClickListenerWrapper paramViewEvents, View paramView)
  {
    Scheduler.post(new DhClosure11x2(this, paramViewEvents, paramView));
  }
}
