package com.ironsource.adqualitysdk.sdk.i;

import android.media.MediaPlayer;

final class DhClosure3
  implements MediaPlayerWrapper.Listener
{
  private WebViewBridge2 bridge;
  final MediaPlayerWrapper.Listener listener;

  DhClosure3(WebViewBridge2 paramWebViewBridge2, MediaPlayerWrapper.Listener paramListener)
  {
    bridge = paramWebViewBridge2;
    listener = paramListener;
  }
  
  @Override
  public final void onEvent(MediaPlayerWrapper paramMediaPlayerWrapper, MediaPlayer paramMediaPlayer)
  {
    TaskRunner.post(new DhClosure3x1(this, paramMediaPlayerWrapper, paramMediaPlayer));
  }
}
