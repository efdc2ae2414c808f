/*
 * Two-argument comparison that returns whether the first Number's double value is less than or
 * equal to the second's; NaN on either side gives false.
 */
package engine;

public final class NumberLessEqualOp extends qo.m_2 implements po.p_2 {
    public static final NumberLessEqualOp INSTANCE = new NumberLessEqualOp(2);

    public NumberLessEqualOp(int i) {
        super(i);
    }

    @Override
    public final Object z(Object obj, Object obj2) {
        return Boolean.valueOf(((Number) obj).doubleValue() <= ((Number) obj2).doubleValue());
    }
}
