/*
 * Receives a wrapped media player's seek-complete event and posts a SeekCompleteDispatchTask built
 * from this object, the wrapper and the player to Scheduler, so onSeekComplete returns once the
 * task is queued rather than after handling it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class AsyncSeekCompleteListener
  implements SeekCompleteListenerWrapper.Listener
{
  private ListenerBridge bridge;
  final SeekCompleteListenerWrapper.Listener listener;

  AsyncSeekCompleteListener(ListenerBridge paramListenerBridge, SeekCompleteListenerWrapper.Listener paramListener)
  {
    bridge = paramListenerBridge;
    listener = paramListener;
  }
  
  @Override
  public final void onSeekComplete(SeekCompleteListenerWrapper paramPlayerSeekEvents, MediaPlayer paramMediaPlayer)
  {
    Scheduler.post(new SeekCompleteDispatchTask(this, paramPlayerSeekEvents, paramMediaPlayer));
  }
}
