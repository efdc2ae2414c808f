package app.section;

/** The sub-category screen's dispose effect: ends its page view (AnalyticsDisposable) when it leaves. */
public final class SectionAnalyticsEffect implements kotlin.jvm.functions.Function1 {
    public final app.analytics.WelredorTracker analytics;

    public SectionAnalyticsEffect(app.analytics.WelredorTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object scope) {
        // Each start of the effect makes a new disposable. Its dispose ends the page view, so
        // every entry into the screen is matched by one end.
        return new AnalyticsDisposable(this.analytics);
    }
}
