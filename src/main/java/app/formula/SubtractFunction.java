/*
 * Subtracts the second Number from the first for element-wise merging. When the MarkerPrimitive
 * has a non-null bound, it returns w0_2.d(difference, bound) instead.
 */
package app.formula;

import analytics.w0_2;

public final class SubtractFunction extends qo.m_2 implements po.p_2 {
    public final Operation operation;

    public SubtractFunction(Operation operation) {
        super(2);
        this.operation = operation;
    }

    @Override
    public final Object z(Object p1, Object p2) {
        Number aValue = (Number) p1;
        Number bValue = (Number) p2;
        // Requires a MarkerPrimitive operation, or this cast throws ClassCastException.
        Number boundValue = ((Operation.MarkerPrimitive) operation).bound;
        Number value = aValue.subtract(bValue);
        if (boundValue != null) {
            return (Number) w0_2.d(value, boundValue);
        }
        return value;
    }
}
