/*
 * Converts the tested object with asDouble and returns qo.k.a applied to that value and the
 * expected number taken as a double.
 */
package engine;

public final class EqualsDoublePredicate extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> accessor;
    public final Object expected;

    public EqualsDoublePredicate(PropertyAccessor<Object> accessor, Object obj) {
        super(1);
        this.accessor = accessor;
        this.expected = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // expected must be a Number; any other type throws a ClassCastException.
        return Boolean.valueOf(qo.k.a(PropertyAccessor.asDouble(this.accessor, obj), ((Number) this.expected).doubleValue()));
    }
}
