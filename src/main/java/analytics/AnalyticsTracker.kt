package analytics

import logging.AppLog

/** The app's analytics: [tracker] records events per screen in the app log. */
class AnalyticsTracker {

    val tracker = EventLog()

    class EventLog {
        /** Records [event] on [screen]. */
        fun log(screen: String, event: AnalyticsEvent) = AppLog.debug("Analytics: screen=$screen event=${event.name}")
    }
}
