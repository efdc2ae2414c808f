package analytics

/** An analytics event: what the user did, e.g. the tab chosen in the bottom bar. */
data class AnalyticsEvent(val name: String)
