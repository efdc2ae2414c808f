/*
 * Binds one category to a click handler so a list entry can get a no-argument callback; invoke
 * forwards the stored category and returns Unit.
 */
package app.section;

import com.r7.domain.model.SectionCategory;

public final class CategoryClickCallback implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<SectionCategory, kotlin.Unit> onClick;
    public final SectionCategory category;

    /**
     * Parameter order is category first, then handler.
     */
    public CategoryClickCallback(SectionCategory category, kotlin.jvm.functions.Function1 onClick) {
        this.onClick = onClick;
        this.category = category;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke(this.category);
        return kotlin.Unit.INSTANCE;
    }
}
