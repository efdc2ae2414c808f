/*
 * Serves as a Compose DisposableEffect result. When the effect is disposed, it calls
 * closeCurrentPage() on the WelredorTracker given at construction.
 */
package aboutapp.ui;

import app.analytics.WelredorTracker;
import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeCallback implements DisposableEffectResult {
    public final WelredorTracker $tracker;

    public DisposeCallback(WelredorTracker welredorTracker) {
        this.$tracker = welredorTracker;
    }

    @Override
    public final void dispose() {
        this.$tracker.closeCurrentPage();
    }
}
