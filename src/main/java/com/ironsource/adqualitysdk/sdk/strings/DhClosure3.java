package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class DhClosure3
  implements PreparedListenerWrapper.Listener
{
  private WebViewBridge2 bridge;
  final PreparedListenerWrapper.Listener listener;

  DhClosure3(WebViewBridge2 paramWebViewBridge2, PreparedListenerWrapper.Listener paramListener)
  {
    bridge = paramWebViewBridge2;
    listener = paramListener;
  }
  
  @Override
  public final void onPrepared(PreparedListenerWrapper paramMediaPlayerWrapper, MediaPlayer paramMediaPlayer)
  {
    Scheduler.post(new DhClosure3x1(this, paramMediaPlayerWrapper, paramMediaPlayer));
  }
}
