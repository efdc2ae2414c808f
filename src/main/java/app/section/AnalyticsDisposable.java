/*
 * Disposable-effect result whose dispose step tells the stored tracker to close its current page
 * when the effect leaves composition.
 */
package app.section;

public final class AnalyticsDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final app.analytics.WelredorTracker analytics;

    public AnalyticsDisposable(app.analytics.WelredorTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void dispose() {
        analytics.closeCurrentPage();
    }
}
