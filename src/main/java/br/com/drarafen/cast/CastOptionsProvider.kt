package br.com.drarafen.cast

import android.content.Context

import br.com.drarafen.cast.ui.ExpandedControlsActivity

import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions

/**
 * Cast framework entry point that builds the session, notification and expanded-controller options
 * used when a cast session starts.
 */
class CastOptionsProvider : OptionsProvider {
    /**
     * Provides the receiver application ID here.
     */
    override fun getCastOptions(context: Context): CastOptions {
        /**
         * Media button actions shown in the media notification.
         */
        val mediaButtonActions: MutableList<String?> = ArrayList()
        // Insertion order matters: the compact indices below refer to positions in this list, so
        // reordering these adds changes which buttons the compact view shows.
        mediaButtonActions.add(MediaIntentReceiver.ACTION_REWIND)
        mediaButtonActions.add(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK)
        mediaButtonActions.add(MediaIntentReceiver.ACTION_FORWARD)
        mediaButtonActions.add(MediaIntentReceiver.ACTION_STOP_CASTING)

        /**
         * Indices within mediaButtonActions of the actions shown in the compact notification view.
         */
        val compatButtonActionsIndicies = intArrayOf(
            1 /* index of play/pause button in mediaButtonActions */,
            3 /* index of stop casting button in mediaButtonActions */
        )
        // Tapping the media notification opens ExpandedControlsActivity, the same screen
        // configured as the expanded controller below.
        val notificationOptions = NotificationOptions.Builder()
            .setActions(mediaButtonActions, compatButtonActionsIndicies)
            .setTargetActivityClassName(ExpandedControlsActivity::class.java.getName())
            .build()

        // MediaIntentReceiver handles the notification button intents; its class name must match
        // the actions added above.
        val mediaOptions = CastMediaOptions.Builder()
            .setMediaIntentReceiverClassName(MediaIntentReceiver::class.java.getName())
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.getName())
            .build()

        // The app's own receiver ID is not part of the project: sessions use Cast's default media receiver.
        return CastOptions.Builder()
            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .setEnableReconnectionService(true)
            // the receiver application keeps running when the session ends
            .setStopReceiverApplicationWhenEndingSession(false)
            // allows a saved session to be resumed if MediaRouteButton appears within the lifetime of the host activity,
            // which is true for most apps. If disabled, will only resume during host activity start up cycle
            // (from onStart() to onStop())
            .setResumeSavedSession(true)
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Returning null registers no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
