package player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView

/** Holds the ExoPlayer of a screen: set up for one stream, then follows the screen's lifecycle. */
class PlayerHolder {

    var player: ExoPlayer? = null
        private set

    /** Builds a player for [uri] (an HLS stream or any media ExoPlayer reads), shown in [playerView]. */
    fun setUpPlayer(context: Context, uri: Uri, playerView: StyledPlayerView) {
        // The previous player is released first, so a second call replaces the stream instead of
        // leaving two players.
        release()
        player = ExoPlayer.Builder(context).build().also {
            playerView.player = it
            it.setMediaItem(MediaItem.fromUri(uri))
            // Set before prepare so playback starts by itself once enough is buffered.
            it.playWhenReady = true
            it.prepare()
        }
    }

    fun resume() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    /**
     * Once released, player is null, so repeated calls and resume or pause do nothing.
     */
    fun release() {
        player?.release()
        player = null
    }
}
