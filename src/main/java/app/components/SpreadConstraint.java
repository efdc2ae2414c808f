/*
 * Constrain lambda that sets the g dimension to "spread" and links e to the parent's c and f to
 * the parent's d, both with zero margins, while d is linked to the captured reference's d through
 * y_2.a.
 */
package app.components;

import ao.h0_2;

import p3.y_2;

public final class SpreadConstraint implements po.l_2 {
    public final p3.d_2 $ref;

    public SpreadConstraint(p3.d_2 $ref) {
        this.$ref = $ref;
    }

    @Override
    public final Object invoke(Object p0) {
        p3.c_2 constrainAs = (p3.c_2) p0;
        qo.k.g(constrainAs, "$this$constrainAs");
        p3.q_2 spread = new p3.q_2(null, "spread");
        // Stored through the delegate held in g, using the first entry of p3.c_2.h.
        constrainAs.g.d(spread, p3.c_2.h[0]);
        p3.s_2 start = constrainAs.e;
        p3.d_2 parent = constrainAs.c;
        start.a(parent.c, 0, 0);
        y_2.a(constrainAs.d, this.$ref.d);
        constrainAs.f.a(parent.d, 0, 0);
        return h0_2.a;
    }
}
