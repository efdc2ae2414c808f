/*
 * Looks up metric_contexts rows matching a segment count, event count and referrer, using the
 * connection passed to invoke, and returns them as MetricContext objects.
 * RoomMetricsRepository.queryContexts runs it, and MetricsRepository.recordMetric uses the result
 * to decide whether a new context must be inserted.
 */
package app.metrics;

import entities.MetricContext;

import f7.n_2;

import java.util.ArrayList;

public final class QueryMetricContexts implements po.l_2 {

    public final int segmentCount;
    public final int eventCount;
    public final String referrer;

    public QueryMetricContexts(int segmentCount, int eventCount, String referrer) {
        this.segmentCount = segmentCount;
        this.eventCount = eventCount;
        this.referrer = referrer;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int segmentCount = this.segmentCount;
            int eventCount = this.eventCount;
            String referrer = this.referrer;
            // Because of LIMIT 1, the returned list holds at most one context even if duplicates
            // exist.
            j7.c_2 prepare = ((j7.a_2) obj)
                    .W0("\n        SELECT * from metric_contexts\n        WHERE segmentCount = ?\n        AND eventCount = ?\n        AND referrer = ?\n        LIMIT 1\n    ");
            ArrayList arrayList;
            try {
                prepare.d(1, segmentCount);
                prepare.d(2, eventCount);
                // Rows whose referrer is NULL never satisfy referrer = ?, which is why
                // recordMetric passes "" in place of null.
                prepare.R(3, referrer);
                // Column positions are found by name once, before the loop, so the column order of
                // SELECT * does not matter.
                int columnIndexOrThrow = n_2.f(prepare, "id");
                int columnIndexOrThrow2 = n_2.f(prepare, "eventCount");
                int columnIndexOrThrow3 = n_2.f(prepare, "segmentCount");
                int columnIndexOrThrow4 = n_2.f(prepare, "referrer");
                arrayList = new ArrayList<>();
                while (prepare.O0()) {
                    // The constructor takes eventCount, then segmentCount, then id, then referrer;
                    // the counts are narrowed from long to int.
                    MetricContext metricContext = new MetricContext(
                        (int) prepare.getLong(columnIndexOrThrow2),
                        (int) prepare.getLong(columnIndexOrThrow3),
                        prepare.getLong(columnIndexOrThrow),
                        prepare.isNull(columnIndexOrThrow4) ? null : prepare.i0(columnIndexOrThrow4)
                    );
                    arrayList.add(metricContext);
                }
            } finally {
                // Closing in finally releases the statement even when binding or reading throws.
                prepare.close();
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged; the unchecked cast to T lets checked exceptions
     * escape undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
