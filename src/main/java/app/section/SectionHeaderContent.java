package app.section;

import java.util.List;

/**
 * Recomposition wrapper for the interests row; the trailing int constructor argument is unused.
 */
public final class SectionHeaderContent implements po.p_2 {
    public final List items;
    public final po.l_2 onSelect;

    public SectionHeaderContent(List items, po.l_2 onSelect, int i) {
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override // po.p_2
    public final Object z(Object composerArg, Object changedArg) {
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only bit 1 is passed, so the caller's changed bits are not forwarded.
        SectionComposablesKt.showInterests(this.items, this.onSelect, composer, kf.c_2.g(1));
        return ao.h0_2.a;
    }
}
