/*
 * Object whose single value field serves three roles, each method casting it to the type it needs.
 * It acts as a list monoid, as a pa.h_2 via g and as a y.v_2 via get. The field must hold the type
 * a method expects, or that method throws ClassCastException.
 */
package engine;

import java.util.Collection;
import java.util.List;

public final class PaddingReducer implements Monoid, pa.h_2, y.v_2 {
    public final Object value;

    public PaddingReducer(Object value) {
        this.value = value;
    }

    public PaddingReducer(float f, float epsilon) {
        // Builds the y.i0_2 that get returns, with 0.01f as its third argument.
        this.value = new y.i0_2(f, epsilon, 0.01f);
    }

    @Override
    public Object empty() {
        return bo.a0_2.a;
    }

    @Override
    public Object combine(Object p1, Object p2) {
        List b = (List) p2;
        List a = (List) p1;
        // The value is read as a count n. Example: with n = 5 and a of size 3, b is passed to
        // bo.y_2.m0 with 2. Once a already has n or more elements it is returned as is and b is
        // ignored.
        int n = ((Number) value).intValue();
        if (n > a.size()) {
            return bo.y_2.d0((Collection) a, (Iterable) bo.y_2.m0((Iterable) b, n - a.size()));
        }
        return a;
    }

    @Override
    public y.h0_2 get(int n) {
        // The argument n is not consulted; every index returns the same stored object.
        return (y.i0_2) value;
    }

    @Override
    public Object g(ea.k p1) {
        nr.r1_2 flow = ((fa.g_2) value).h;
        return nr.i_2.h(new fa.j_2(flow), p1);
    }
}
