/*
 * Filter that reads a number at path in the input through source and accepts it when it exceeds
 * threshold.
 */
package engine;

import java.util.List;

public final class PropertyGreaterThanFilter extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> source;
    public final List<? extends String> path;
    public final Number threshold;

    public PropertyGreaterThanFilter(PropertyAccessor<Object> source, List<? extends String> path, Number threshold) {
        super(1);
        this.source = source;
        this.path = path;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object p1) {
        Number i = PropertyAccessor.numberAt(source, path, p1);
        Number b = threshold;
        // Both sides are truncated to long, so 3.7 > 3 is false. A missing number acts like zero,
        // passing only when threshold is negative, such as -1.
        return i != null ? i.longValue() > b.longValue() : b.longValue() < 0L;
    }
}
