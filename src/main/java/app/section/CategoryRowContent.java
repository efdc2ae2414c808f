/*
 * Fills a LazyRow with one slot per category. invoke receives the row's LazyListScope and
 * registers the items, and leaves each slot's drawing to CategoryChipList, which gets the whole
 * list, the selected category and the click handler.
 */
package app.section;

import com.r7.domain.model.SectionCategory;

import java.util.List;

public final class CategoryRowContent implements kotlin.jvm.functions.Function1 {
    public final List categories;
    public final SectionCategory selectedCategory;
    public final kotlin.jvm.functions.Function1 onCategoryClick;

    public CategoryRowContent(List categories, SectionCategory selectedCategory, kotlin.jvm.functions.Function1 onCategoryClick) {
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.onCategoryClick = onCategoryClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        androidx.compose.foundation.lazy.LazyListScope LazyRow = (androidx.compose.foundation.lazy.LazyListScope) scope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        List list = this.categories;
        // The count is read once per run of this block, so a list that grows later shows its new
        // entries only when the block runs again.
        int size = list.size();
        ItemAccessor itemAccessor = new ItemAccessor(list);
        CategoryChipList categoryChipList = new CategoryChipList(list, this.selectedCategory, this.onCategoryClick);
        // A null key makes positions serve as keys, ItemAccessor gives the content type, and the
        // chip lambda is created tracked with a fixed key.
        LazyRow.items(size, null, itemAccessor, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, categoryChipList));
        return kotlin.Unit.INSTANCE;
    }
}
