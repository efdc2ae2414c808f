package app.section;

import com.r7.domain.model.SectionCategory;

import java.util.List;

/**
 * Recomposition wrapper for a category section with its items.
 */
public final class CategoryListContent implements po.p_2 {
    public final m1.h_2 modifier;
    public final SectionCategory category;
    public final List items;
    public final po.l_2 onClick;

    public CategoryListContent(m1.h_2 modifier, SectionCategory category, List items, po.l_2 onClick, int i) {
        this.modifier = modifier;
        this.category = category;
        this.items = items;
        this.onClick = onClick;
    }

    @Override // po.p_2
    public final Object z(Object composerArg, Object changedArg) {
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // Flags 7 are fixed and do not come from the caller.
        SectionComposablesKt.showSectionCategory(this.modifier, this.category, this.items, this.onClick, composer, kf.c_2.g(7));
        return ao.h0_2.a;
    }
}
