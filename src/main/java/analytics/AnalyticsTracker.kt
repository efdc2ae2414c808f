package analytics

import logging.AppLog

/** The app's analytics: [tracker] records events per screen in the app log. */
class AnalyticsTracker(val tracker: EventLog = EventLog()) {

    /** A video screen was shown: the video's URL, title, duration (s) and section, and where the user came from. */
    fun trackVideoScreen(url: String, title: String, duration: Int, sectionTitle: String, previousScreen: String?) =
        tracker.log("video", AnalyticsEvent("view url=$url title=$title duration=$duration section=$sectionTitle from=$previousScreen"))

    /** The video [title] was sent to a cast device. */
    fun trackCastConnect(title: String) = tracker.log("video", AnalyticsEvent("cast title=$title"))

    /**
     * Only writes to the app log. Both video events use screen "video", and a null previous screen
     * prints as "null".
     */
    class EventLog {
        /** Records [event] on [screen]. */
        fun log(screen: String, event: AnalyticsEvent) = AppLog.debug("Analytics: screen=$screen event=${event.name}")
    }
}
