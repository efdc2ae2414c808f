package detail

import com.r7.feature.content.videodetail.VideoDetailFragment
import com.r7.feature.content.videodetail.VideoVo

/** When a cast session becomes available while the video screen is open, the video is cast. */
class CastConnectListener(private val fragment: VideoDetailFragment, private val video: VideoVo) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        // isAdded stops a cast after the fragment has left its activity, since the callback can
        // still fire then.
        if (connected && fragment.isAdded) fragment.castVideo(video)
    }
}
