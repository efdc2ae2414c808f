package detail

import android.content.Intent
import android.view.View
import br.com.drarafen.player.FullscreenVideoActivity
import com.r7.feature.content.videodetail.VideoDetailFragment
import com.r7.feature.content.videodetail.VideoVo

/**
 * The video's play button: with a cast session the video plays on the cast device, otherwise in
 * the fullscreen player.
 */
class PlayClickListener(private val fragment: VideoDetailFragment, private val video: VideoVo) : View.OnClickListener {
    override fun onClick(view: View) {
        // A cast session takes precedence. The return keeps the fullscreen player from starting as
        // well.
        if (fragment.isCasting()) {
            fragment.castVideo(video)
            return
        }
        // The player reads the URL under KEY_VIDEO_URL, so rename both sides together.
        fragment.startActivity(
            Intent(view.context, FullscreenVideoActivity::class.java).putExtra("KEY_VIDEO_URL", video.mediaUrl)
        )
    }
}
