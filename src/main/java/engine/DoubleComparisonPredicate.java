/*
 * Tests one property against a fixed numeric bound. It resolves the value along path, converts it
 * with asDouble, and passes both numbers as doubles to the stored comparator. Any null along the
 * way yields false.
 */
package engine;

import java.util.List;

public final class DoubleComparisonPredicate extends qo.m_2 implements po.l_2 {
    public final qo.m_2 comparator;
    public final Number bound;
    public final PropertyAccessor<Object> accessor;
    public final List<? extends String> path;

    public DoubleComparisonPredicate(PropertyAccessor accessor, Number number, List list, po.p_2 comparator) {
        super(1);
        this.accessor = accessor;
        this.path = list;
        // The comparator is stored as qo.m_2 and cast back to po.p_2 when invoked, so it must
        // implement both.
        this.comparator = (qo.m_2) comparator;
        this.bound = number;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result = false;
        Boolean bool;
        Object resolved = this.accessor.resolve(obj, (List<String>) this.path);
        // A property that does not resolve counts as false and never reaches the comparator.
        if (resolved != null) {
            Number d = PropertyAccessor.asDouble(this.accessor, resolved);
            if (d != null) {
                bool = (Boolean) ((po.p_2) this.comparator).z(Double.valueOf(d.doubleValue()), Double.valueOf(this.bound.doubleValue()));
            } else {
                bool = null;
            }
            // A null from asDouble or from the comparator also counts as false.
            result = bool != null ? bool.booleanValue() : false;
        }
        return Boolean.valueOf(result);
    }
}
