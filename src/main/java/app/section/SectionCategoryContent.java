package app.section;

import com.r7.domain.model.SectionCategory;

/**
 * Recomposition wrapper for the animated category row, keeping the caller's changed bits.
 */
public final class SectionCategoryContent implements po.p_2 {
    public final m1.h_2 modifier;
    public final SectionCategory category;
    public final po.l_2 onClick;
    public final int changedBits;

    public SectionCategoryContent(m1.h_2 modifier, SectionCategory category, po.l_2 onClick, int changedBits) {
        this.modifier = modifier;
        this.category = category;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override // po.p_2
    public final Object z(Object composerArg, Object changedArg) {
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is OR-ed in to force recomposition of the inner call.
        SectionComposablesKt.animateCategoryVisibility(this.modifier, this.category, this.onClick, composer, kf.c_2.g(this.changedBits | 1));
        return ao.h0_2.a;
    }
}
