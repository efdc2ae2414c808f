/*
 * Checks that the number read along path with longAt is at most a fixed bound. Both sides are
 * compared as longs.
 */
package engine;

import java.util.List;

public final class LessOrEqualLongPredicate extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> accessor;
    public final Number bound;
    public final List<? extends String> path;

    public LessOrEqualLongPredicate(PropertyAccessor<Object> accessor, List<? extends String> list, Number number) {
        super(1);
        this.accessor = accessor;
        this.path = list;
        this.bound = number;
    }

    @Override
    public final Object invoke(Object obj) {
        Number value = PropertyAccessor.longAt(this.accessor, this.path, obj);
        Number number = this.bound;
        // A missing value acts as 0, so bound 5 gives true and bound -1 gives false. Decimals are
        // truncated first, so 2.9 against bound 2 passes.
        boolean longValue = value != null ? value.longValue() <= number.longValue() : number.longValue() >= 0;
        return Boolean.valueOf(longValue);
    }
}
