package analytics

import logging.AppLog

/** Reports bookmark clicks: which screen, the headline, and whether it is now bookmarked. */
class BookmarkAnalytics {
    fun trackBookmarkClick(screen: AnalyticsScreen, bookmarked: Boolean, headlineTitle: String?, headlineType: String) {
        // bookmarked is the state after the click, so true reports an add.
        val action = if (bookmarked) "bookmark_add" else "bookmark_remove"
        AppLog.debug("Analytics: screen=${screen.analyticsScreenName} event=$action title=$headlineTitle type=$headlineType")
    }
}
