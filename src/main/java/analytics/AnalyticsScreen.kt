package analytics

/** A screen (an activity) whose user actions are reported to analytics under its name. */
interface AnalyticsScreen {
    /**
     * Defaults to the class's simple name, so renaming the class changes what gets reported.
     */
    val analyticsScreenName: String get() = javaClass.simpleName
}
