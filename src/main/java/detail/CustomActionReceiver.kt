package detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.r7.feature.content.videodetail.VideoVo
import logging.AppLog

/**
 * Receives the cast notification's custom action (local broadcast `CUSTOM_ACTION`) for the video
 * on screen ([video]), and logs it with that video.
 */
class CustomActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        AppLog.debug("Cast custom action ${intent.action} for video=${video?.title} (${video?.url})")
    }

    /**
     * Static, so the last screen to register sets it for every broadcast. A null video logs as
     * "null".
     */
    companion object {
        /** The video of the screen that registered the receiver last. */
        var video: VideoVo? = null
    }
}
