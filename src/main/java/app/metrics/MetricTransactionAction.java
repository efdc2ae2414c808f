/*
 * Serves as a one-method callback whose kind picks one of two unrelated jobs. Kind 0 inserts a
 * Metric through the repository's insert adapter on the connection passed to invoke, and
 * insertMetricReturningId reads the result as a long. Any other kind handles a tap on a section
 * category. It logs a select_content event whose parameters carry "secoes:mais-de:" plus the
 * normalized title, and records a Welredor click named "mais-" plus the same normalized title. It
 * then writes a debug line and navigates to news_sub_category.
 */
package app.metrics;

import analytics.AnalyticsClient;

import ao.h0_2;

import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.r7.domain.model.SectionCategory;

import analytics.k2_2;

import entities.Metric;

import g6.a0_2;
import g6.v0_2;

import linktracking.WelredorEvents;
import linktracking.WelredorLinkClickTracker;

import navigation.Route;

import text.TextNormalizer;

import app.analytics.LinkClickTracker;

public final class MetricTransactionAction implements po.l_2 {

    public final int kind;
    public final Object owner;
    public final Object argument;

    public MetricTransactionAction(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    RoomMetricsRepository roomMetricsRepository = (RoomMetricsRepository) this.owner;
                    Metric metric = (Metric) this.argument;
                    j7.a_2 connection = (j7.a_2) obj;
                    // The connection is the object that d_2.d hands to this action when it is
                    // called from insertMetricReturningId.
                    return roomMetricsRepository.metricInsertAdapter.D(connection, metric);
                }
            default:
                {
                    LinkClickTracker linkClickTracker = (LinkClickTracker) this.owner;
                    v0_2 navController = (v0_2) this.argument;
                    SectionCategory sectionCategory = (SectionCategory) obj;
                    qo.k.g(sectionCategory, "it");
                    String title = sectionCategory.getTitle();
                    linkClickTracker.getClass();
                    qo.k.g(title, "sectionName");
                    AnalyticsClient analyticsClient = linkClickTracker.analytics;
                    ci.a_2 parameters = new ci.a_2();
                    // For a title that normalizes to "esportes", the parameter becomes
                    // "secoes:mais-de:esportes" and the Welredor event becomes "mais-esportes".
                    k2_2.h(parameters, "secoes:mais-de:".concat(TextNormalizer.normalize(title)));
                    h0_2 unit = h0_2.a;
                    // logs the select_content event straight on the measurement client
                    b3_2 measurement = analyticsClient.firebaseAnalytics.a;
                    measurement.getClass();
                    measurement.c(new o2_2(measurement, null, null, "select_content", parameters.a, false, true));
                    WelredorLinkClickTracker welredorTracker = linkClickTracker.welredorTracker;
                    // The Welredor event name uses the same normalized title with a different
                    // prefix.
                    String eventName = "mais-".concat(TextNormalizer.normalize(title));
                    WelredorEvents.trackClick(welredorTracker.tracker, eventName, null, 4);
                    // The logged line repeats the full event name, so the debug output matches
                    // what was tracked.
                    fu.a_2.a.a("WelredorLinkClickTracker: Tracked more click: ".concat(eventName));
                    Route[] routes = Route.$VALUES;
                    // Both tracking calls finish before navigation, so a failure in tracking stops
                    // the route change.
                    a0_2.c(navController, "news_sub_category");
                    return h0_2.a;
                }
        }
    }
}
