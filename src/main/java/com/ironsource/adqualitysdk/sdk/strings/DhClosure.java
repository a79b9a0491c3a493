package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class DhClosure
  implements SeekCompleteListenerWrapper.Listener
{
  private WebViewBridge2 bridge;
  final SeekCompleteListenerWrapper.Listener listener;

  DhClosure(WebViewBridge2 paramWebViewBridge2, SeekCompleteListenerWrapper.Listener paramListener)
  {
    bridge = paramWebViewBridge2;
    listener = paramListener;
  }
  
  @Override
  public final void onSeekComplete(SeekCompleteListenerWrapper paramPlayerSeekEvents, MediaPlayer paramMediaPlayer)
  {
    Scheduler.post(new DhClosure1x2(this, paramPlayerSeekEvents, paramMediaPlayer));
  }
}
