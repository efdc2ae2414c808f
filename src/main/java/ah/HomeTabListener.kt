package ah

/** Remembers the home tab as the tracker's current screen once it was reported. */
class HomeTabListener(private val tracker: HeadlineTracker) : (String) -> Unit {
    override fun invoke(screen: String) {
        // Overwrites any earlier screen, so only the latest name is kept.
        tracker.currentScreen = screen
    }
}
