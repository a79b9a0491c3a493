/*
 * Receives a wrapped media player's prepared event and posts a PreparedDispatchTask built from
 * this object, the wrapper and the player to Scheduler, so onPrepared itself returns as soon as
 * the task is queued.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.MediaPlayer;

final class AsyncPreparedListener
  implements PreparedListenerWrapper.Listener
{
  private ListenerBridge bridge;
  final PreparedListenerWrapper.Listener listener;

  AsyncPreparedListener(ListenerBridge paramListenerBridge, PreparedListenerWrapper.Listener paramListener)
  {
    bridge = paramListenerBridge;
    listener = paramListener;
  }
  
  @Override
  public final void onPrepared(PreparedListenerWrapper paramMediaPlayerWrapper, MediaPlayer paramMediaPlayer)
  {
    Scheduler.post(new PreparedDispatchTask(this, paramMediaPlayerWrapper, paramMediaPlayer));
  }
}
