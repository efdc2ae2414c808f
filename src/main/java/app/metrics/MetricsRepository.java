/*
 * Defines metric storage, where each metric belongs to a context keyed by event count, segment
 * count and referrer. Subclasses supply the queries, inserts and deletes. The two concrete methods
 * combine them: recordMetric finds or creates the matching context and then inserts the metric
 * under its id. removeMetrics deletes metrics and then drops the context once none remain.
 */
package app.metrics;

import ao.o_2;

import bo.y_2;

import analytics.f_2;

import entities.Metric;
import entities.MetricContext;

import java.util.Date;
import java.util.List;
import java.util.Map;

import n8.c_2;
import n8.d_2;
import n8.e_2;

public abstract class MetricsRepository {
    public abstract int countContexts();

    public abstract int deleteContext(MetricContext context);

    public abstract int deleteMetrics(Metric... metrics);

    /**
     * segmentCount comes before eventCount here, the reverse of recordMetric and the MetricContext
     * constructor, so keep the order straight at call sites.
     */
    public abstract List<MetricContext> queryContexts(int segmentCount, int eventCount, String referrer);

    public abstract io.reactivex.g_2<List<Metric>> observeMetrics(long contextId);

    public abstract int countMetrics(long contextId);

    public abstract long insertContextReturningId(MetricContext context);

    public abstract long insertMetricReturningId(Metric metric);

    public abstract io.reactivex.g_2<List<MetricContext>> observeContexts();

    public void removeMetrics(MetricContext metricContext, List<Metric> list) {
        qo.k.g(metricContext, "context");
        qo.k.g(list, "metrics");
        // An empty list becomes an empty array, so the count check below still runs.
        deleteMetrics(list.toArray(new Metric[0]));
        // the context goes once no metric refers to it anymore
        if (countMetrics(metricContext.id) == 0) {
            deleteContext(metricContext);
        }
    }

    public void recordMetric(int eventCount, int segmentCount, String referrer, String name, double value, Map<String, ? extends Object> dimensions, Date time) {
        qo.k.g(name, "name");
        qo.k.g(dimensions, "dimensions");
        qo.k.g(time, "time");
        // A null referrer is searched for as "": in SQL, referrer = ? never matches NULL, so
        // storing and searching with "" lets a second call with null find the first context.
        d_2 existing = f_2.d(y_2.P(queryContexts(segmentCount, eventCount, referrer == null ? "" : referrer)));
        long unsetId = 0;
        Long contextId;
        // reuse the stored context or store a new one
        if (existing instanceof c_2) {
            // The id of 0 reaches the insert's nullif(?, 0) and goes in as NULL; the id returned
            // by the insert becomes the metric's contextId.
            MetricContext metricContext = new MetricContext(eventCount, segmentCount, unsetId, referrer == null ? "" : referrer);
            contextId = Long.valueOf(insertContextReturningId(metricContext));
        } else if (existing instanceof e_2) {
            // A matching stored context is reused, so metrics with equal counts and referrer share
            // one context row.
            contextId = ((MetricContext) ((e_2) existing).a).id;
        } else {
            throw new o_2();
        }
        // The metric's id is also 0, so the metrics insert writes it as NULL.
        Metric metric = new Metric(unsetId, name, value, time, contextId.longValue(), dimensions);
        insertMetricReturningId(metric);
    }
}
