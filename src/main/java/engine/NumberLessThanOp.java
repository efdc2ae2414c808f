/*
 * Strict counterpart of NumberLessEqualOp: true only when the first Number's double value is below
 * the second's, so equal values such as 3 and 3.0 give false.
 */
package engine;

public final class NumberLessThanOp extends qo.m_2 implements po.p_2 {
    public static final NumberLessThanOp INSTANCE = new NumberLessThanOp(2);

    public NumberLessThanOp(int i) {
        super(i);
    }

    @Override
    public final Object z(Object obj, Object obj2) {
        return Boolean.valueOf(((Number) obj).doubleValue() < ((Number) obj2).doubleValue());
    }
}
