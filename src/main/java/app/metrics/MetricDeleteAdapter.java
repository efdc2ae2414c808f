/*
 * Supplies the delete statement for one metrics row and fills its placeholder with the metric's
 * id.
 */
package app.metrics;

import entities.Metric;

/**
 * Only the id is bound, so a Metric whose other fields are stale still deletes its row.
 */
public final class MetricDeleteAdapter extends a7.e_2 {
    @Override
    public final String S() {
        return "DELETE FROM `metrics` WHERE `id` = ?";
    }

    @Override
    public final void Q(j7.c_2 statement, Object obj) {
        statement.d(1, ((Metric) obj).id);
    }
}
