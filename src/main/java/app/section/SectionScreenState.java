/*
 * Immutable snapshot of the section screen: the category list, the chosen category and interest,
 * and two flows of paged news items. Equality, hashing and the text form cover all five fields, so
 * snapshots built from equal values compare equal. The no-argument constructor gives an empty
 * starting state.
 */
package app.section;

import com.r7.domain.model.ArcNewsItem;
import com.r7.domain.model.Interest;
import com.r7.domain.model.SectionCategory;

import java.util.List;

import androidx.paging.PagingData;

public final class SectionScreenState {
    public final List<SectionCategory> categories;
    public final kotlinx.coroutines.flow.Flow<PagingData<ArcNewsItem>> newsListState;
    public final kotlinx.coroutines.flow.Flow<PagingData<ArcNewsItem>> subCategoryPager;
    public final SectionCategory selectedCategory;
    public final Interest selectedInterest;

    public SectionScreenState() {
        // Chains to the int constructor, which yields an empty category list, no selection and two
        // empty flows.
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
        // The flows are compared with equals as well, so two states holding separately created
        // flows can differ even if the flows emit the same data.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categories, sectionScreenState.categories)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedCategory, sectionScreenState.selectedCategory)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedInterest, sectionScreenState.selectedInterest)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.newsListState, sectionScreenState.newsListState)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subCategoryPager, sectionScreenState.subCategoryPager)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31 as (((c*31+sc)*31+si)*31+n)*31+s, where a null
        // selection counts as 0. For example, c=1 with everything else 0 gives 923521. int
        // overflow wraps silently.
        int hashCode = this.categories.hashCode() * 31;
        SectionCategory sectionCategory = this.selectedCategory;
        int i = 0;
        int hashCode2 = (hashCode + (sectionCategory == null ? 0 : sectionCategory.hashCode())) * 31;
        Interest interest = this.selectedInterest;
        if (interest != null) {
            i = interest.hashCode();
        }
        int hashCode3 = (this.newsListState.hashCode() + (hashCode2 + i) * 31) * 31;
        return this.subCategoryPager.hashCode() + hashCode3;
    }

    public final String toString() {
        return "SectionScreenState(categories=" + this.categories + ", selectedCategory=" + this.selectedCategory + ", selectedInterest=" + this.selectedInterest + ", newsListState=" + this.newsListState + ", subCategoryPager=" + this.subCategoryPager + ")";
    }

    public SectionScreenState(int i) {
        // emptyFlow emits nothing and completes, so no paged items appear until real flows are
        // supplied.
        this(kotlin.collections.CollectionsKt.emptyList(), (SectionCategory) null, (Interest) null, kotlinx.coroutines.flow.FlowKt.emptyFlow(), kotlinx.coroutines.flow.FlowKt.emptyFlow());
    }

    public SectionScreenState(List<SectionCategory> categories, SectionCategory sectionCategory, Interest interest, kotlinx.coroutines.flow.Flow<PagingData<ArcNewsItem>> newsListState, kotlinx.coroutines.flow.Flow<PagingData<ArcNewsItem>> subCategoryPager) {
        // A null category list or a null flow throws here; only the two selections may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categories, "categories");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsListState, "newsListState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subCategoryPager, "subCategoryPager");
        this.categories = categories;
        this.selectedCategory = sectionCategory;
        this.selectedInterest = interest;
        this.newsListState = newsListState;
        this.subCategoryPager = subCategoryPager;
    }
}
