package app.section;

import com.r7.domain.model.SectionCategory;

import java.util.List;

/**
 * Builds the horizontal category row, one chip per list entry.
 */
public final class CategoryRowContent implements po.l_2 {
    public final List categories;
    public final SectionCategory selectedCategory;
    public final po.l_2 onCategoryClick;

    public CategoryRowContent(List categories, SectionCategory selectedCategory, po.l_2 onCategoryClick) {
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.onCategoryClick = onCategoryClick;
    }

    @Override // po.l_2
    public final Object invoke(Object scope) {
        h0.f0_2 LazyRow = (h0.f0_2) scope;
        qo.k.g(LazyRow, "$this$LazyRow");
        List list = this.categories;
        int size = list.size();
        // The content type comes from reading the item, which throws on a bad index; the returned
        // value is always null.
        ItemAccessor itemAccessor = new ItemAccessor(list);
        CategoryChipList categoryChipList = new CategoryChipList(list, this.selectedCategory, this.onCategoryClick);
        LazyRow.b(size, null, itemAccessor, new g1.f_2(802480018, categoryChipList, true));
        return ao.h0_2.a;
    }
}
