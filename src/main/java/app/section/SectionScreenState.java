package app.section;

import com.r7.domain.model.ArcNewsItem;
import com.r7.domain.model.Interest;
import com.r7.domain.model.SectionCategory;

import java.util.List;

import p6.o1_2;

/**
 * Immutable screen state: categories, the current selection and two paging flows.
 */
public final class SectionScreenState {
    public final List<SectionCategory> categories;
    public final nr.g_2<o1_2<ArcNewsItem>> newsListState;
    public final nr.g_2<o1_2<ArcNewsItem>> subCategoryPager;
    public final SectionCategory selectedCategory;
    public final Interest selectedInterest;

    /**
     * Empty default: no categories, nothing selected, and both flows are the shared empty flow.
     */
    public SectionScreenState() {
        this(0);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionScreenState)) {
            return false;
        }
        SectionScreenState sectionScreenState = (SectionScreenState) other;
        if (!qo.k.b(this.categories, sectionScreenState.categories)) {
            return false;
        }
        if (!qo.k.b(this.selectedCategory, sectionScreenState.selectedCategory)) {
            return false;
        }
        if (!qo.k.b(this.selectedInterest, sectionScreenState.selectedInterest)) {
            return false;
        }
        if (!qo.k.b(this.newsListState, sectionScreenState.newsListState)) {
            return false;
        }
        if (!qo.k.b(this.subCategoryPager, sectionScreenState.subCategoryPager)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash mixes fields in the same order as equals checks them; null selections add 0 before
        // the ×31 step.
        int hashCode = this.categories.hashCode() * 31;
        SectionCategory sectionCategory = this.selectedCategory;
        int i = 0;
        int hashCode2 = (hashCode + (sectionCategory == null ? 0 : sectionCategory.hashCode())) * 31;
        Interest interest = this.selectedInterest;
        if (interest != null) {
            i = interest.hashCode();
        }
        // Both flows take part in equality, so two states that differ only by a new flow instance
        // are not equal.
        int hashCode3 = (this.newsListState.hashCode() + (hashCode2 + i) * 31) * 31;
        return this.subCategoryPager.hashCode() + hashCode3;
    }

    public final String toString() {
        return "SectionScreenState(categories=" + this.categories + ", selectedCategory=" + this.selectedCategory + ", selectedInterest=" + this.selectedInterest + ", newsListState=" + this.newsListState + ", subCategoryPager=" + this.subCategoryPager + ")";
    }

    public SectionScreenState(int i) {
        this(bo.a0_2.a, (SectionCategory) null, (Interest) null, (nr.g_2<o1_2<ArcNewsItem>>) nr.f_2.a, (nr.g_2<o1_2<ArcNewsItem>>) nr.f_2.a);
    }

    /**
     * Categories and both flows must be non-null; the category and interest may be null when
     * nothing is selected.
     */
    public SectionScreenState(List<SectionCategory> categories, SectionCategory sectionCategory, Interest interest, nr.g_2<o1_2<ArcNewsItem>> newsListState, nr.g_2<o1_2<ArcNewsItem>> subCategoryPager) {
        qo.k.g(categories, "categories");
        qo.k.g(newsListState, "newsListState");
        qo.k.g(subCategoryPager, "subCategoryPager");
        this.categories = categories;
        this.selectedCategory = sectionCategory;
        this.selectedInterest = interest;
        this.newsListState = newsListState;
        this.subCategoryPager = subCategoryPager;
    }
}
