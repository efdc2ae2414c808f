package events

/** Posted (sticky) on the EventBus when a headline was bookmarked or un-bookmarked. */
data class BookmarksChangedEvent(val headlineId: String? = null)
