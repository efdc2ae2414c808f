package app.section;

public final class InterestsDisposable implements y0.u0_2 {
    public final nm.d_2 analytics;

    public InterestsDisposable(nm.d_2 analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void dispose() {
        // Called on leaving composition; pairs with the section screen's analytics effect.
        analytics.a();
    }
}
