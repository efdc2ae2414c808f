package app.section;

public final class AnalyticsDisposable implements y0.u0_2 {
    public final nm.d_2 analytics;

    public AnalyticsDisposable(nm.d_2 analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void dispose() {
        // Runs when the effect leaves composition, ending the analytics state begun by this
        // screen.
        analytics.a();
    }
}
