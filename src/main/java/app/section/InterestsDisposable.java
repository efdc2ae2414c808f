/*
 * Effect result that, on disposal, asks the stored tracker to close its current page; it holds no
 * other state.
 */
package app.section;

public final class InterestsDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final app.analytics.WelredorTracker analytics;

    public InterestsDisposable(app.analytics.WelredorTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void dispose() {
        analytics.closeCurrentPage();
    }
}
