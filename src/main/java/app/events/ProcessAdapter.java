/*
 * Adapts SegmentsCombiner.combine to the four-argument Rx function interface, passing the
 * arguments in order.
 */
package app.events;

import io.reactivex.functions.Function4;

public final class ProcessAdapter implements Function4 {
    public final SegmentsCombiner combiner;

    public ProcessAdapter(SegmentsCombiner combiner) {
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2, Object p3) {
        return combiner.combine(p0, p1, p2, p3);
    }
}
