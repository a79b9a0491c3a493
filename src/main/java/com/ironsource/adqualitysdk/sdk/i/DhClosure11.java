package com.ironsource.adqualitysdk.sdk.i;

import android.view.View;

final class DhClosure11
  implements ViewEvents.Listener
{
  private WebViewBridge2 bridge;
  final ViewEvents.Listener listener;

  DhClosure11(WebViewBridge2 paramWebViewBridge2, ViewEvents.Listener paramListener)
  {
    bridge = paramWebViewBridge2;
    listener = paramListener;
  }
  
  @Override
  public final void onEvent(ViewEvents paramViewEvents, View paramView)
  {
    TaskRunner.post(new DhClosure11x2(this, paramViewEvents, paramView));
  }
}
