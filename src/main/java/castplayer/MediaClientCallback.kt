package castplayer

import castcontrols.CastMiniController
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import logging.AppLog

/** Follows the remote playback of a cast video and unregisters itself once it has ended. */
class MediaClientCallback(private val player: CastMiniController) : RemoteMediaClient.Callback() {
    override fun onStatusUpdated() {
        // Without a client this update does nothing, and the callback stays registered.
        val client = player.remoteMediaClient ?: return
        val state = client.playerState
        AppLog.debug("Cast: player state $state")
        if (state == com.google.android.gms.cast.MediaStatus.PLAYER_STATE_IDLE &&
            client.idleReason == com.google.android.gms.cast.MediaStatus.IDLE_REASON_FINISHED
        ) {
            // Only an idle player whose media finished drops this callback. Idle for any other
            // reason keeps it listening.
            client.unregisterCallback(this)
        }
    }
}
