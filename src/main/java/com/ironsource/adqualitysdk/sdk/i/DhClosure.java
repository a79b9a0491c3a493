package com.ironsource.adqualitysdk.sdk.i;

import android.media.MediaPlayer;

final class DhClosure
  implements PlayerSeekEvents.Listener
{
  private WebViewBridge2 bridge;
  final PlayerSeekEvents.Listener listener;

  DhClosure(WebViewBridge2 paramWebViewBridge2, PlayerSeekEvents.Listener paramListener)
  {
    bridge = paramWebViewBridge2;
    listener = paramListener;
  }
  
  @Override
  public final void onEvent(PlayerSeekEvents paramPlayerSeekEvents, MediaPlayer paramMediaPlayer)
  {
    TaskRunner.post(new DhClosure1x2(this, paramPlayerSeekEvents, paramMediaPlayer));
  }
}
