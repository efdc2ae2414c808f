/*
 * Serves either as a property-match predicate or as an index lookup, depending on which
 * constructor built it. The first constructor keeps a PropertyAccessor and a predicate for
 * PropertyAccessor.matches. The second keeps a table and an array, and invoke tries table.a for
 * the integer argument before falling back to the array.
 */
package engine;

import java.io.Serializable;

public final class SafeLookupFunction extends qo.m_2 implements po.l_2 {
    // 0: property match, otherwise indexed lookup with a fallback value
    public final int variant;
    public final Object source;
    public final Serializable other;

    public SafeLookupFunction(PropertyAccessor accessor, po.l_2 predicate) {
        super(1);
        this.variant = 0;
        this.source = accessor;
        this.other = (qo.m_2) predicate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A null argument gives false without calling matches.
                return Boolean.valueOf(obj != null ? PropertyAccessor.matches((PropertyAccessor) this.source, obj, (po.l_2) (qo.m_2) this.other) : false);
            default:
                int intValue = ((Number) obj).intValue();
                xp.w_2 table = (xp.w_2) this.source;
                xp.g_2 cached;
                // With a null table, or no entry in table.a for the index, the lookup goes to the
                // array.
                if (table != null && (cached = (xp.g_2) table.a.get(intValue)) != null) {
                    return cached;
                }
                xp.g_2[] values = (xp.g_2[]) this.other;
                // An index outside the array, such as -1 or values.length, returns xp.g_2.e
                // instead of throwing.
                return (intValue < 0 || intValue > values.length - 1) ? xp.g_2.e : values[intValue];
        }
    }

    public SafeLookupFunction(xp.w_2 table, xp.g_2[] values) {
        super(1);
        this.variant = 1;
        this.source = table;
        this.other = values;
    }
}
