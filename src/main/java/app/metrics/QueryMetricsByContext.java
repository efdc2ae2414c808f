/*
 * Reads every metrics row with the given contextId into Metric objects, using the connection
 * passed to invoke. RoomMetricsRepository.observeMetrics passes it to c_2.c together with the
 * table name "metrics". It undoes MetricInsertAdapter's encoding: the stored time Long goes back
 * through n_2.d, and the stored JSON text goes back through DimensionsJson.fromJson.
 */
package app.metrics;

import converters.DimensionsJson;

import entities.Metric;

import f7.n_2;

import java.util.ArrayList;

public final class QueryMetricsByContext implements po.l_2 {

    public final long contextId;

    public QueryMetricsByContext(long contextId) {
        this.contextId = contextId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long contextId = this.contextId;
            // There is no ORDER BY, so the list comes back in whatever order the database yields
            // the rows.
            j7.c_2 prepare = ((j7.a_2) obj).W0("\n        SELECT * from metrics\n        WHERE contextId = ?\n    ");
            ArrayList arrayList;
            try {
                prepare.d(1, contextId);
                // Columns are found by name once, before the loop, so the row shape can change
                // order without breaking the reads.
                int columnIndexOrThrow = n_2.f(prepare, "id");
                int columnIndexOrThrow2 = n_2.f(prepare, "name");
                int columnIndexOrThrow3 = n_2.f(prepare, "value");
                int columnIndexOrThrow4 = n_2.f(prepare, "time");
                int columnIndexOrThrow5 = n_2.f(prepare, "contextId");
                int columnIndexOrThrow6 = n_2.f(prepare, "dimensions");
                arrayList = new ArrayList<>();
                while (prepare.O0()) {
                    // NULL in name, time or dimensions is passed on as null, to the constructor,
                    // n_2.d and DimensionsJson.fromJson respectively.
                    Metric metric = new Metric(
                        prepare.getLong(columnIndexOrThrow),
                        prepare.isNull(columnIndexOrThrow2) ? null : prepare.i0(columnIndexOrThrow2),
                        prepare.getDouble(columnIndexOrThrow3),
                        n_2.d(
                            prepare.isNull(columnIndexOrThrow4) ? null : Long.valueOf(prepare.getLong(
                                columnIndexOrThrow4
                            ))
                        ),
                        prepare.getLong(columnIndexOrThrow5),
                        DimensionsJson.fromJson(
                            prepare.isNull(columnIndexOrThrow6) ? null : prepare.i0(
                                columnIndexOrThrow6
                            )
                        )
                    );
                    arrayList.add(metric);
                }
            } finally {
                // Closing in finally releases the statement even if decoding a row throws.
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
