/*
 * Records one view of the menu screen. It builds a parameter bundle with three fixed keys, logs it
 * as a screen_view event on the FirebaseAnalytics instance reached through AppAnalytics, and then
 * also sets the current screen on the captured Activity. AboutAppScreenKt builds it and passes it
 * to g().
 */
package about.screen;

import android.app.Activity;

import analytics.AppAnalytics;

import kotlin.Unit;

import com.google.firebase.analytics.ParametersBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsScreenTracker implements kotlin.jvm.functions.Function0 {
    public final Activity $activity;
    public final AppAnalytics $analytics;

    public AnalyticsScreenTracker(AppAnalytics analytics, Activity activity) {
        this.$analytics = analytics;
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        AppAnalytics appAnalytics = this.$analytics;
        FirebaseAnalytics firebaseAnalytics = appAnalytics.firebase.analytics;
        ParametersBuilder params = new ParametersBuilder();
        params.param("screen_name", "menu-mais");
        params.param("page_title_1", "menu-mais");
        params.param("screen_name_gau", "/menu-mais");
        // Logs the "screen_view" event with the collected parameters
        firebaseAnalytics.logEvent("screen_view", params.getBundle());
        // The screen is reported twice, as the logged event above and through setCurrentScreen,
        // both using the same menu-mais name.
        firebaseAnalytics.setCurrentScreen(this.$activity, "menu-mais", "menu-mais");
        return Unit.INSTANCE;
    }
}
