/*
 * Carries the arguments of one recordMetric call, so RoomMetricsRepository can hand them to d_2.d
 * as a single function. invoke ignores its argument and calls callRecordMetric, which runs the
 * base-class lookup and inserts.
 */
package app.metrics;

import java.util.Date;
import java.util.Map;

public final class RecordMetricAction implements po.l_2 {

    public final RoomMetricsRepository repository;
    public final int eventCount;
    public final int segmentCount;
    public final String referrer;
    public final String name;
    public final double value;
    public final Map dimensions;
    public final Date time;

    public RecordMetricAction(
        RoomMetricsRepository repository,
        int eventCount,
        int segmentCount,
        String referrer,
        String name,
        double value,
        Map dimensions,
        Date time
    ) {
        this.repository = repository;
        this.eventCount = eventCount;
        this.segmentCount = segmentCount;
        this.referrer = referrer;
        this.name = name;
        this.value = value;
        this.dimensions = dimensions;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj) {
        // Arguments keep the eventCount-then-segmentCount order of recordMetric; swapping them
        // would file the metric under a different context.
        return repository.callRecordMetric(
            eventCount,
            segmentCount,
            referrer,
            name,
            value,
            dimensions,
            time
        );
    }
}
