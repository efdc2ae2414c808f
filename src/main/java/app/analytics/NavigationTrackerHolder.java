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
}
