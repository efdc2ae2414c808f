/*
 * A Compose disposable-effect result whose dispose call closes the current page on the held
 * tracker.
 */
package aboutapp.ui;

import app.analytics.WelredorTracker;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeHandle implements DisposableEffectResult {
    public final WelredorTracker tracker;

    public DisposeHandle(WelredorTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void dispose() {
        tracker.closeCurrentPage();
    }
}
