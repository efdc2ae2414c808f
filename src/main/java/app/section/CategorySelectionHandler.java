package app.section;

import com.r7.domain.model.SectionCategory;

/**
 * Chip click handler: the caller's callback runs first, then the screen gets a CategorySelected
 * event.
 */
public final class CategorySelectionHandler implements po.l_2 {
    public final po.l_2 onCategorySelected;
    public final po.l_2 onEvent;

    public CategorySelectionHandler(po.l_2 onCategorySelected, po.l_2 onEvent) {
        this.onCategorySelected = onCategorySelected;
        this.onEvent = onEvent;
    }

    @Override // po.l_2
    public final Object invoke(Object value) {
        SectionCategory sectionCategory = (SectionCategory) value;
        qo.k.g(sectionCategory, "it");
        this.onCategorySelected.invoke(sectionCategory);
        this.onEvent.invoke(new SectionEvent.CategorySelected(sectionCategory));
        return ao.h0_2.a;
    }
}
