package tracking

import logging.AppLog

/** Reports which content the reader is on: its URL and title, section and the screen's title. */
class ContentTracker {

    /** The URL of the content reported last. */
    var currentUrl: String? = null
        private set

    fun trackContentChanged(url: String?, title: String?, sectionTitle: String?, contentTitle: String?) {
        // A null URL clears the current one.
        currentUrl = url
        // Only logs, at debug level; every argument may be null.
        AppLog.debug("Content: url=$url title=$title section=$sectionTitle screen=$contentTitle")
    }
}
