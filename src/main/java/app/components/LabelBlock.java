/*
 * Function that composes TitledRow with the captured modifier, label, selection, trailing modifier
 * and click action, using flags from kf.c_2.g(1).
 */
package app.components;

import ao.h0_2;

public final class LabelBlock implements po.p_2 {
    public final m1.h_2 $modifier;
    public final String $label;
    public final boolean $selected;
    public final m1.h_2 $trailing;
    public final po.a_2 $onClick;

    public LabelBlock(m1.h_2 $modifier, String $label, boolean $selected, m1.h_2 $trailing, po.a_2 $onClick, int $dirty) {
        this.$modifier = $modifier;
        this.$label = $label;
        this.$selected = $selected;
        this.$trailing = $trailing;
        this.$onClick = $onClick;
    }

    @Override
    public final Object z(Object p0, Object p1) {
        y0.q_2 composer = (y0.q_2) p0;
        // The value returned by kf.c_2.g(1) is passed to TitledRow as its changed argument.
        int flags = kf.c_2.g(1);
        TitledRowKt.TitledRow(this.$modifier, this.$label, this.$selected, this.$trailing, this.$onClick, composer, flags);
        return h0_2.a;
    }
}
