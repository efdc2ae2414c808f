/*
 * Supplies the insert statement for metric_contexts and fills its four placeholders from a
 * MetricContext in column order.
 */
package app.metrics;

import entities.MetricContext;

public final class MetricContextInsertAdapter extends ue.g_2 {

    @Override
    public final void a(j7.c_2 statement, Object obj) {
        MetricContext metricContext = (MetricContext) obj;
        statement.d(1, metricContext.id);
        statement.d(2, metricContext.eventCount);
        statement.d(3, metricContext.segmentCount);
        String referrer = metricContext.referrer;
        // A null referrer takes its own branch for column 4.
        if (referrer == null) {
            statement.g(4);
        } else {
            statement.R(4, referrer);
        }
    }

    @Override
    public final String j() {
        // nullif(?, 0) writes an id of 0 as NULL; OR IGNORE means a conflicting row is skipped
        // rather than raising an error.
        return "INSERT OR IGNORE INTO `metric_contexts` (`id`,`eventCount`,`segmentCount`,`referrer`) VALUES (nullif(?, 0),?,?,?)";
    }
}
