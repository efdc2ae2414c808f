/*
 * Counts the metrics rows whose contextId equals the stored id, using the connection passed to
 * invoke, and returns the count as an Integer for RoomMetricsRepository.countMetrics.
 */
package app.metrics;

public final class CountMetricsByContext implements po.l_2 {

    public final long contextId;

    public CountMetricsByContext(long contextId) {
        this.contextId = contextId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long contextId = this.contextId;
            j7.c_2 prepare = ((j7.a_2) obj).W0("\n        SELECT count(*) from metrics\n        WHERE contextId = ?\n    ");
            try {
                prepare.d(1, contextId);
                // When the O0 check fails, 0 is returned; otherwise the long count is narrowed to
                // int.
                if (prepare.O0()) {
                    return (int) prepare.getLong(0);
                }
                return 0;
            } finally {
                prepare.close();
            }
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
