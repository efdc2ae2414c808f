/*
 * Merges two Number values through w0_2.c. If the MarkerPrimitive operation has a bound, it
 * returns w0_2.d(bound, result), with the bound as the first argument.
 */
package app.formula;

import analytics.w0_2;

public final class MinFunction extends qo.m_2 implements po.p_2 {
    public final Operation operation;

    public MinFunction(Operation operation) {
        super(2);
        this.operation = operation;
    }

    @Override
    public final Object z(Object p1, Object p2) {
        Number aValue = (Number) p1;
        Number bValue = (Number) p2;
        // Requires a MarkerPrimitive operation, or this cast throws ClassCastException.
        Number boundValue = ((Operation.MarkerPrimitive) operation).bound;
        Comparable value = w0_2.c(aValue, bValue);
        if (boundValue != null) {
            return (Number) w0_2.d(boundValue, value);
        }
        return (Number) value;
    }
}
