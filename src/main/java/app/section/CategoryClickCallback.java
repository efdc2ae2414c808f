package app.section;

import com.r7.domain.model.SectionCategory;

/**
 * Zero-argument click that passes the captured category to the callback.
 */
public final class CategoryClickCallback implements po.a_2 {
    public final po.l_2<SectionCategory, ao.h0_2> onClick;
    public final SectionCategory category;

    public CategoryClickCallback(SectionCategory category, po.l_2 onClick) {
        this.onClick = onClick;
        this.category = category;
    }

    @Override // po.a_2
    public final Object a() {
        this.onClick.invoke(this.category);
        return ao.h0_2.a;
    }
}
