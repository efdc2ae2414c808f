package castcontrols

import castlistener.ExpandedControlsCallback
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * The cast player of a screen: the remote media client of the current session (set as
 * [sessionManager]); when remote playback starts it opens the expanded controls.
 */
class CastMiniController(private val callback: ExpandedControlsCallback) {

    var sessionManager: RemoteMediaClient? = null
        set(value) {
            // Leaves the old client before switching, so status updates from a replaced client no
            // longer reach this controller.
            field?.unregisterCallback(statusCallback)
            field = value
            value?.registerCallback(statusCallback)
        }

    val remoteMediaClient: RemoteMediaClient? get() = sessionManager

    private var playing = false

    private val statusCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            val nowPlaying = sessionManager?.isPlaying == true
            // Opens the expanded controls only when playback goes from not playing to playing, not
            // on every update while it plays.
            if (nowPlaying && !playing) callback.openExpandedControls()
            playing = nowPlaying
        }
    }
}
