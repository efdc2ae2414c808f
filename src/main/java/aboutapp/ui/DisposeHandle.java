package aboutapp.ui;

import app.analytics.WelredorTracker;

import y0.u0_2;

/**
 * Closes the tracker's current page when its effect is disposed.
 */
public final class DisposeHandle implements u0_2 {
    public final WelredorTracker tracker;

    public DisposeHandle(WelredorTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void dispose() {
        tracker.closeCurrentPage();
    }
}
