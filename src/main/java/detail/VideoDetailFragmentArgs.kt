package detail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.r7.feature.content.videodetail.VideoVo

/** The argument of VideoDetailFragment: the video it shows. */
data class VideoDetailFragmentArgs(val video: VideoVo) : NavArgs {

    fun toBundle() = Bundle().apply { putParcelable("video", video) }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): VideoDetailFragmentArgs {
            // The class loader is set before getParcelable so that VideoVo can be unparceled by a
            // loader that sees app classes.
            bundle.classLoader = VideoVo::class.java.classLoader
            return VideoDetailFragmentArgs(
                bundle.getParcelable("video") ?: throw IllegalArgumentException("Argument \"video\" is missing")
            )
        }
    }
}
