package app.analytics;

/**
 * Owns the single NavigationTracker built for this tracker; the listener reaches the tracker and
 * its screen stack through this holder.
 */
public final class NavigationTrackerHolder {
    public final WelredorTracker tracker;
    public final NavigationTracker navigationTracker;

    public NavigationTrackerHolder(WelredorTracker tracker) {
        this.tracker = tracker;
        this.navigationTracker = new NavigationTracker(this);
    }

    /** Starts pushing the controller's destination changes onto the tracker's screen stack. */
    public final void startTracking(androidx.navigation.NavController navController) {
        navController.addOnDestinationChangedListener(navigationTracker);
    }

    /** Stops following the controller (HomeActivity calls it when it is destroyed). */
    public final void stopTracking(androidx.navigation.NavController navController) {
        navController.removeOnDestinationChangedListener(navigationTracker);
    }
}
