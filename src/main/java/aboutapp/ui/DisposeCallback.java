package aboutapp.ui;

import app.analytics.WelredorTracker;
import y0.u0_2;

/**
 * Closes the tracker's current page when the effect leaves the composition.
 */
public final class DisposeCallback implements u0_2 {
    public final WelredorTracker $tracker;

    public DisposeCallback(WelredorTracker welredorTracker) {
        this.$tracker = welredorTracker;
    }

    @Override
    public final void dispose() {
        this.$tracker.closeCurrentPage();
    }
}
