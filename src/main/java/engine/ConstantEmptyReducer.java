/*
 * Monoid over ao.h0_2 whose empty element is the value given at construction, and whose combine
 * always yields ao.h0_2.a whatever its operands are.
 */
package engine;

public final class ConstantEmptyReducer implements Monoid {
    public final Object value;

    public ConstantEmptyReducer(Object value) {
        this.value = value;
    }

    @Override
    public final Object empty() {
        return value;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        // The casts throw ClassCastException when either operand isn't an ao.h0_2, so only that
        // type may be combined.
        p1 = (ao.h0_2) p1;
        p2 = (ao.h0_2) p2;
        return ao.h0_2.a;
    }
}
