/*
 * Unboxes a Long, which throws on null, and returns the result of the metrics helper's static b
 * method for it.
 */
package app.pipeline;

import functions.Function1;

public final class LongMetricMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        long value = (Long) obj;
        com.welredor.android.metrics.b_2.d.getClass();
        return com.welredor.android.metrics.b_2.a_2.b(value);
    }
}
