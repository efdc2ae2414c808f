/*
 * Implements MetricsRepository over WelredorDb_Impl. Each operation wraps its SQL step in a small
 * function object and passes it, with two boolean flags, to d_2.d. The observe methods instead
 * pass a query and the table names to c_2.c. Every read method here passes true, false and every
 * write method passes false, true. removeMetrics and recordMetric route back into the base-class
 * logic through callRemoveMetrics and callRecordMetric, so their several steps run inside a single
 * outer d_2.d call.
 */
package app.metrics;

import actions.InsertAction;
import actions.QueryAction;

import ao.h0_2;

import batch.BatchAction;

import com.welredor.android.common.room.WelredorDb_Impl;

import dp.d_2;

import entities.Metric;
import entities.MetricContext;

import java.util.Date;
import java.util.List;
import java.util.Map;

import app.cache.permission.c_2;

import queries.ContextsQueryAction;

public final class RoomMetricsRepository extends MetricsRepository {
    public final WelredorDb_Impl database;
    public final MetricInsertAdapter metricInsertAdapter;
    public final MetricContextInsertAdapter metricContextInsertAdapter;
    public final MetricDeleteAdapter metricDeleteAdapter;
    public final MetricContextDeleteAdapter metricContextDeleteAdapter;

    /**
     * The four adapters are created once per repository and reached by the actions through these
     * public fields.
     */
    public RoomMetricsRepository(WelredorDb_Impl database) {
        this.database = database;
        this.metricInsertAdapter = new MetricInsertAdapter();
        this.metricContextInsertAdapter = new MetricContextInsertAdapter();
        this.metricDeleteAdapter = new MetricDeleteAdapter();
        this.metricContextDeleteAdapter = new MetricContextDeleteAdapter();
    }

    public final h0_2 callRemoveMetrics(MetricContext metricContext, List<Metric> list) {
        // super is needed because this class overrides removeMetrics to wrap the call in d_2.d;
        // calling removeMetrics here would build another MetricsFlushAction and recurse without
        // end.
        super.removeMetrics(metricContext, list);
        return h0_2.a;
    }

    public final h0_2 callRecordMetric(
        int eventCount,
        int segmentCount,
        String referrer,
        String name,
        double value,
        Map<String, ?> dimensions,
        Date time
    ) {
        // super is needed for the same reason as in callRemoveMetrics: the override of
        // recordMetric would create a new RecordMetricAction and recurse.
        super.recordMetric(eventCount, segmentCount, referrer, name, value, dimensions, time);
        return h0_2.a;
    }

    @Override
    public int countContexts() {
        return ((Number) d_2.d(
            this.database,
            true,
            false,
            new QueryAction(1)
        )).intValue();
    }

    @Override
    public void removeMetrics(MetricContext metricContext, List<Metric> list) {
        d_2.d(
            this.database,
            false,
            true,
            new MetricsFlushAction(this, metricContext, list)
        );
    }

    @Override
    public int deleteContext(MetricContext metricContext) {
        qo.k.g(metricContext, "context");
        // The delete adapter's result is read as a Number and narrowed to int.
        return ((Number) d_2.d(
            this.database,
            false,
            true,
            new ContextTransactionAction(this, 0, metricContext)
        ))
            .intValue();
    }

    @Override
    public int deleteMetrics(Metric... metrics) {
        qo.k.g(metrics, "metrics");
        return ((Number) d_2.d(
            this.database,
            false,
            true,
            new BatchAction(this, 1, metrics)
        ))
            .intValue();
    }

    @Override
    public List<MetricContext> queryContexts(int segmentCount, int eventCount, String referrer) {
        // The action returns an ArrayList; this raw cast is unchecked against List<MetricContext>.
        return (List) d_2.d(
            this.database,
            true,
            false,
            new QueryMetricContexts(segmentCount, eventCount, referrer)
        );
    }

    @Override
    public io.reactivex.g_2<List<Metric>> observeMetrics(long contextId) {
        // Only "metrics" is passed with the query here, while observeContexts passes
        // "metric_contexts".
        String[] tableNames = {"metrics"};
        return c_2.c(
            this.database,
            true,
            tableNames,
            new QueryMetricsByContext(contextId)
        );
    }

    @Override
    public int countMetrics(long contextId) {
        return ((Number) d_2.d(
            this.database,
            true,
            false,
            new CountMetricsByContext(contextId)
        ))
            .intValue();
    }

    @Override
    public void recordMetric(
        int eventCount,
        int segmentCount,
        String referrer,
        String name,
        double value,
        Map<String, ?> dimensions,
        Date time
    ) {
        // The whole find-or-create-context and insert sequence runs inside this one call, and each
        // inner queryContexts and insert call goes through d_2.d again.
        d_2.d(
            this.database,
            false,
            true,
            new RecordMetricAction(
                this,
                eventCount,
                segmentCount,
                referrer,
                name,
                value,
                dimensions,
                time
            )
        );
    }

    @Override
    public long insertContextReturningId(MetricContext metricContext) {
        // The returned long becomes the contextId that recordMetric gives the new Metric.
        return ((Number) d_2.d(
            this.database,
            false,
            true,
            new InsertAction(this, 1, metricContext)
        ))
            .longValue();
    }

    @Override
    public long insertMetricReturningId(Metric metric) {
        // Kind 0 of MetricTransactionAction inserts through metricInsertAdapter, and its result is
        // read here as a long.
        return ((Number) d_2.d(
            this.database,
            false,
            true,
            new MetricTransactionAction(this, 0, metric)
        ))
            .longValue();
    }

    @Override
    public io.reactivex.g_2<List<MetricContext>> observeContexts() {
        String[] tableNames = {"metric_contexts"};
        return c_2.c(
            this.database,
            true,
            tableNames,
            new ContextsQueryAction(1)
        );
    }
}
