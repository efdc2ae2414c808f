/*
 * Adds two Number values for element-wise merging. When the AddOperation has a non-null bound, it
 * returns w0_2.d(sum, bound) instead of the raw sum.
 */
package app.formula;

import analytics.w0_2;

public final class AddFunction extends qo.m_2 implements po.p_2 {
    public final Operation operation;

    public AddFunction(Operation operation) {
        super(2);
        this.operation = operation;
    }

    @Override
    public final Object z(Object p1, Object p2) {
        Number aValue = (Number) p1;
        Number bValue = (Number) p2;
        // Throws ClassCastException unless operation is an AddOperation.
        Number boundValue = ((Operation.AddOperation) operation).bound;
        Number value = aValue.add(bValue);
        if (boundValue != null) {
            return (Number) w0_2.d(value, boundValue);
        }
        return value;
    }
}
