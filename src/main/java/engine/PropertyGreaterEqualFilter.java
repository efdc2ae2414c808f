/*
 * Filter that reads a number at keys in the input through source and accepts it when it is at
 * least threshold.
 */
package engine;

import java.util.List;

public final class PropertyGreaterEqualFilter extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> source;
    public final List<? extends String> keys;
    public final Number threshold;

    public PropertyGreaterEqualFilter(PropertyAccessor<Object> source, List<? extends String> keys, Number threshold) {
        super(1);
        this.source = source;
        this.keys = keys;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object p1) {
        Number a = PropertyAccessor.numberAt(source, keys, p1);
        Number b = threshold;
        // Both sides are compared as longs, so 2.9 against 3 is 2 >= 3, false. A missing number
        // acts like zero: threshold 0 accepts it, threshold 1 rejects it.
        return a != null ? a.longValue() >= b.longValue() : b.longValue() <= 0L;
    }
}
