/*
 * Parcelable playback events: five singleton markers and a heartbeat that carries an integer
 * percentage, so they can travel in bundles or intents.
 */
package br.com.drarafen.player.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class VideoEvent : Parcelable {
  @Parcelize
  object EventStart : VideoEvent()

  @Parcelize
  object EventPlay : VideoEvent()

  @Parcelize
  object EventPause : VideoEvent()

  @Parcelize
  object EventSeek : VideoEvent()

  @Parcelize
  object EventEnd : VideoEvent()

  @Parcelize
  data class HeartBeat(val heartbeatPercentage: Int) : VideoEvent()
}
