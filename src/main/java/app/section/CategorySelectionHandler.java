/*
 * Handles a category pick by passing it to onCategorySelected first and then sending a
 * CategorySelected event through onEvent, in that order.
 */
package app.section;

import com.r7.domain.model.SectionCategory;

public final class CategorySelectionHandler implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 onCategorySelected;
    public final kotlin.jvm.functions.Function1 onEvent;

    public CategorySelectionHandler(kotlin.jvm.functions.Function1 onCategorySelected, kotlin.jvm.functions.Function1 onEvent) {
        this.onCategorySelected = onCategorySelected;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        SectionCategory sectionCategory = (SectionCategory) value;
        // A null category throws here, before either callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionCategory, "it");
        this.onCategorySelected.invoke(sectionCategory);
        this.onEvent.invoke(new SectionEvent.CategorySelected(sectionCategory));
        return kotlin.Unit.INSTANCE;
    }
}
