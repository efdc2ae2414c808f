/*
 * True only when asLong yields a value whose long differs from expected. A null value gives false.
 */
package engine;

public final class LongNotEqualsPredicate extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> accessor;
    public final Number expected;

    public LongNotEqualsPredicate(PropertyAccessor<Object> accessor, Number number) {
        super(1);
        this.accessor = accessor;
        this.expected = number;
    }

    @Override
    public final Object invoke(Object obj) {
        Number value = PropertyAccessor.asLong(this.accessor, obj);
        // Both sides compare as longs, so an expected value of 3.9 truncates to 3 and matches a
        // value of 3.
        return Boolean.valueOf(value != null && value.longValue() != this.expected.longValue());
    }
}
