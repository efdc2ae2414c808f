/*
 * Filter that reads the input as a number through source and accepts it when it is at most
 * threshold.
 */
package engine;

public final class PropertyLessEqualFilter extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> source;
    public final Number threshold;

    public PropertyLessEqualFilter(PropertyAccessor<Object> source, Number threshold) {
        super(1);
        this.source = source;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean z = false;
        Number number = PropertyAccessor.numberValue(source, p1);
        if (number != null) {
            Number n = threshold;
            // Both sides are truncated to long, so 5.9 <= 5 holds. A missing number always fails,
            // unlike the greater-than filters.
            if (number.longValue() <= n.longValue()) {
                z = true;
            }
        }
        return z;
    }
}
