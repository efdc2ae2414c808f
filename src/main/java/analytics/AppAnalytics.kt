package analytics

import android.content.Context
import android.os.Bundle
import app.analytics.WelredorTracker
import com.google.firebase.analytics.FirebaseAnalytics
import logging.AppLog
import tracking.TrackingParams

/** The about screens' analytics: Firebase Analytics ([firebase]) and the audience SDK's tracker ([welredor]). */
class AppAnalytics(context: Context, tracker: WelredorTracker) {
    @JvmField
    val firebase = Firebase(FirebaseAnalytics.getInstance(context))

    @JvmField
    val welredor = Welredor(tracker)

    class Firebase(@JvmField val analytics: FirebaseAnalytics) {
        /** Logs event [name] with the params' event as its "event" parameter. */
        fun logEvent(name: String, params: TrackingParams) {
            // Only the params' event goes along, under the key "event".
            analytics.logEvent(name, Bundle().apply { putString("event", params.event) })
            // Firebase drops events whose names break its naming rules without an error, so this
            // line can show events that were never recorded.
            AppLog.debug("Firebase: $name event=${params.event}")
        }
    }

    class Welredor(@JvmField val tracker: WelredorTracker)
}
