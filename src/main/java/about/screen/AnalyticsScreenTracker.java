package about.screen;

import android.app.Activity;

import analytics.AppAnalytics;

import ao.h0_2;

import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Effect that reports the "menu-mais" screen once to Firebase Analytics.
 */
public final class AnalyticsScreenTracker implements po.a_2 {
    public final Activity $activity;
    public final AppAnalytics $analytics;

    public AnalyticsScreenTracker(AppAnalytics analytics, Activity activity) {
        this.$analytics = analytics;
        this.$activity = activity;
    }

    @Override
    public final Object a() {
        AppAnalytics appAnalytics = this.$analytics;
        FirebaseAnalytics firebaseAnalytics = appAnalytics.firebase.analytics;
        ci.a_2 params = new ci.a_2();
        params.a("screen_name", "menu-mais");
        params.a("page_title_1", "menu-mais");
        // This key takes a leading slash, unlike the other two names.
        params.a("screen_name_gau", "/menu-mais");
        h0_2 unit = h0_2.a;
        b3_2 measurement = firebaseAnalytics.a;
        // Logs the "screen_view" event with the collected parameters
        measurement.c(new o2_2(measurement, null, null, "screen_view", params.a, false, true));
        // The current screen is also set on the activity, so later events are tied to this screen.
        firebaseAnalytics.setCurrentScreen(this.$activity, "menu-mais", "menu-mais");
        return h0_2.a;
    }
}
