/*
 * Supplies the delete statement for one metric_contexts row and fills its single placeholder with
 * the context's id.
 */
package app.metrics;

import entities.MetricContext;

/**
 * Its only binding is the id, so the other fields of the MetricContext do not affect which row is
 * deleted.
 */
public final class MetricContextDeleteAdapter extends a7.e_2 {
    @Override
    public final String S() {
        return "DELETE FROM `metric_contexts` WHERE `id` = ?";
    }

    @Override
    public final void Q(j7.c_2 statement, Object obj) {
        statement.d(1, ((MetricContext) obj).id);
    }
}
