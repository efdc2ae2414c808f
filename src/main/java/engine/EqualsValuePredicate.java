/*
 * Converts the tested object with asString and returns qo.k.b applied to that text and the stored
 * expected value, which is not cast.
 */
package engine;

public final class EqualsValuePredicate extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> accessor;
    public final Object expected;

    public EqualsValuePredicate(PropertyAccessor<Object> accessor, Object obj) {
        super(1);
        this.accessor = accessor;
        this.expected = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(qo.k.b(PropertyAccessor.asString(this.accessor, obj), this.expected));
    }
}
